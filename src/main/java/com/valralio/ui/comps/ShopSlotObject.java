/*
 * A slot that carries a fixed price, shows it with a coin display, and hands apply checks and
 * actions to an optional apply listener that the shop consults.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.Globals;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.ui.SlotObject;

public class ShopSlotObject extends SlotObject {

	private IApplyListener _applyListener = null;
	private int _price = 0;
	
	public ShopSlotObject(TextureAtlas textureAtlas, BitmapFont bitmapFont, Slot slot, final int coins, int packageSize) {
		super(slot);
		
		_price = coins;
		
		CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		coinDisplay.setScale(.55f);
		// Places the coin display at the bottom right, using its scaled width and an 11 * SCALE
		// inset.
		coinDisplay.setX(getWidth() - coinDisplay.getWidth() * coinDisplay.getScaleX() - Globals.SCALE * 11f);
		coinDisplay.setY(Globals.SCALE * 1f);
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
			@Override
			public int GetValue() {
				// Always the constructor price, so the displayed value never changes.
				return coins;
			}
		});
		
		addActor(coinDisplay);
	}
	
	public void Apply() {
		if (_applyListener != null) {
			_applyListener.OnApply();
		}
	}
	
	public boolean IsApplyable() {
		if (_applyListener != null) {
			return _applyListener.IsApplyable();
		}
		// Without a listener the slot is never applyable, so Shop ignores clicks on it.
		return false;
	}
	
	public void SetApplyListener(IApplyListener listener) {
		_applyListener = listener;
	}
	
	public int GetPrice() {
		return _price;
	}
	
	public static interface IApplyListener {
		void OnApply();
		boolean IsApplyable();
	}
	
}
