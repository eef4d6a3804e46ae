/*
 * Shows a multi-item with a cooldown and a progress bar under it. Each frame, act advances the
 * cooldown and sets the bar from 0 to the item's maximum counter.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.inventorysystem.CooldownMultiItem;
import com.valralio.inventorysystem.ui.MultiItemObject;

public class CooldownMultiItemObject extends MultiItemObject {

	private CooldownMultiItem _cooldownMultiItem = null;
	private ProgressBar _progressBar = null;
	
	public CooldownMultiItemObject(TextureAtlas tm,
								CooldownMultiItem multiItem,
								float width) {
		super(multiItem);
		
		_cooldownMultiItem = multiItem;
		_progressBar = new ProgressBar(tm, width, 2,
				new Color(0.4f, 0.4f, 0.4f, 1),
				new Color(1, 1, 0, 1));
		
		addActorAt(0, _progressBar);
	}
	
	public void CoolDown() {
		_cooldownMultiItem.CoolDown();
	}
	
	@Override
	public void act(float delta) {
		
		// Unlike CooldownItemObject, there is no flag here, so the counter advances on every act
		// call.
		_cooldownMultiItem.update(delta);
		_progressBar.SetValue(_cooldownMultiItem.GetCounter(),
							  0, _cooldownMultiItem.GetMaxCounter());
		
		super.act(delta);
	}
}
