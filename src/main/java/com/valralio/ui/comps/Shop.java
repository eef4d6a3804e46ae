/*
 * An inventory panel whose bars are shop slots. Clicking an applyable slot opens, in the overlay,
 * either a timed not-enough-coins notice or a buy confirmation. Confirming pays through the HUD,
 * and only if the payment succeeds does it apply the slot and notify every registered shop
 * listener in the order added.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valralio.actions.CounterAction;
import com.valralio.game.Context;

import java.util.ArrayList;
import java.util.List;

public class Shop extends InventoryPanel<ShopSlotObject> {

	private List<IShopListener> _listeners = null;
	
	public Shop(Context context, TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		super(context, textureAtlas, bitmapFont, "shopbackground", "achievementbutton", "achievementbutton");

		_listeners = new ArrayList<IShopListener>();
	}

	protected void _onPage(int index) {
		// Turning a page discards any open buy panel or notice.
		_overlay.clear();
	}

	public void AddBar(final ShopSlotObject shopSlotObject) {
		super.AddBar(shopSlotObject);
		
		shopSlotObject.addListener(new InputListener() {
			// Claims the touch by returning true; the click itself is handled by the ClickListener
			// below.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		
		shopSlotObject.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				
				// Slots with no apply listener, or whose listener refuses, ignore clicks.
				if (!shopSlotObject.IsApplyable()) {
					return;
				}
				
				// Compared against the coins held at click time; the payment is checked again when
				// the buy is confirmed.
				boolean showNotEnoughCoins = _context.GetHud().GetGameValues()._coins < shopSlotObject.GetPrice();				
				if (showNotEnoughCoins) {
					final NotEnoughCoinsPanel notEnoughCoinsPanel = new NotEnoughCoinsPanel(_textureAtlas, _bitmapFont);
					notEnoughCoinsPanel.setX(getWidth() / 2 - notEnoughCoinsPanel.getWidth() / 2);
					notEnoughCoinsPanel.setY(getHeight() / 2 - notEnoughCoinsPanel.getHeight() / 2);
					
					CounterAction counterAction = new CounterAction(0.5f, 1L);
					// When the counter action finishes, the notice removes itself from the
					// overlay.
					counterAction.AddCounterListener(new CounterAction.ICounterListener() {
						@Override
						public void OnFinished(Action action) {
							notEnoughCoinsPanel.remove();
						}
						@Override
						public void OnCount(Action action, long cur, long end) {
						}
					});
					counterAction.start();
					notEnoughCoinsPanel.addAction(counterAction);
					
					_overlay.addActor(notEnoughCoinsPanel);
				} else {
					int price = shopSlotObject.GetPrice();
					
					final BuyPanel buyPanel = new BuyPanel(_textureAtlas, _bitmapFont, "buypanel", shopSlotObject.GetItemObject().CloneActor(), price);
					buyPanel._yesNoListener = new BuyPanel.IYesNoListener() {
						@Override
						public void OnYes() {
							// The price is read again at confirm time, and payCoins decides
							// whether the purchase goes through.
							int price = shopSlotObject.GetPrice();
							if (_context.GetHud().payCoins(price)) {
								
								// Now you can apply this item to your inventory.
								shopSlotObject.Apply();

								// A listener added twice is notified twice.
								for (IShopListener listener : _listeners) {
									listener.OnBought(shopSlotObject);
								}
							}
						}
						@Override
						public void OnNo() {
						}
					};
					buyPanel.setX(getWidth() / 2 - buyPanel.getWidth() / 2);
					buyPanel.setY(getHeight() / 2 - buyPanel.getHeight() / 2);
					
					_overlay.addActor(buyPanel);
				}
			}
		});
		
		updateStore();
	}
	
	public void AddShopListener(IShopListener listener) {
		_listeners.add(listener);
	}
	
	public void updateStore() {
	}
	
	public interface IShopListener {
		void OnBought(ShopSlotObject shopSlotObject);
	}
	
}
