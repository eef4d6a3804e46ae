/*
 * Shows an inventory item that has a cooldown, with a thin progress bar under it. Each frame, act
 * advances the item's cooldown counter (if _autoCoolDown is set) and fills the bar from 0 to the
 * item's maximum counter.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.inventorysystem.CooldownItem;
import com.valralio.inventorysystem.ui.ItemObject;

public class CooldownItemObject extends ItemObject {

	private CooldownItem _cooldownItem = null;
	private ProgressBar _progressBar = null;
	/**
	 * When false, the counter is not advanced here; it changes only through SetCounter, CoolDown
	 * or other code.
	 */
	public boolean _autoCoolDown = true;
	
	public CooldownItemObject(TextureAtlas tm,
								CooldownItem item,
								float width) {
		super(item);
		
		_cooldownItem = item;
		_progressBar = new ProgressBar(tm, width, 2,
				new Color(0.4f, 0.4f, 0.4f, 1),
				new Color(1, 1, 0, 1));
		
		// Put at index 0 so the bar is drawn behind the item's other children.
		addActorAt(0, _progressBar);
	}
	
	public void CoolDown() {
		_cooldownItem.CoolDown();
	}
	
	public void SetCounter(float counter) {
		_cooldownItem.SetCounter(counter);
	}
	
	@Override
	public void act(float delta) {
		
		if (_autoCoolDown == true)
			_cooldownItem.update(delta);
		
		_progressBar.SetValue(_cooldownItem.GetCounter(),
							  0, _cooldownItem.GetMaxCounter());
		
		super.act(delta);
	}
}
