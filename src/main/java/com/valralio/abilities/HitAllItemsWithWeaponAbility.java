/*
 * On each unblocked slash against the item affected by the parent action group, asks the HUD to
 * hit all items with probability _percent. The item it passes is the slashed character itself.
 * OnEnter registers the listener and stores it in _hitListener, and OnExit detaches that stored
 * instance. Enter and exit must therefore alternate for each listener to be detached.
 */
package com.valralio.abilities;

import com.badlogic.gdx.math.MathUtils;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Weapon;
import com.valralio.entities.CharacterItem;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;

public class HitAllItemsWithWeaponAbility extends ActionTask {
	protected float _percent = 0;
	private CharacterItem.IHitListener _hitListener = null;
	private Weapon _weapon = null;
	
	public HitAllItemsWithWeaponAbility(final float percent, Weapon weapon) {
		_percent = percent;
		_weapon = weapon;
	}

	@Override
	public String GetDescription() {
		return "+" + (int)(_percent * 100) + "% Chance To Hit All";
	}

	@Override
	public void OnEnter(final Context context) { 
		// The parent must be an ActionGroup, or the cast throws ClassCastException; a
		// non-character item gets no listener.
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null && item instanceof CharacterItem) {
			CharacterItem characterItem = (CharacterItem) item;
			// The HUD is captured once here and used by the listener on every later slash.
			final HUD hud = context.GetHud();
			characterItem.AddHitListener(_hitListener = new CharacterItem.IHitListener() {
				@Override public void OnPreSlash(CharacterItem hitItem, Item slashItem) {}
				@Override public void OnPreHit(CharacterItem hitItem, Item damageItem) {}
				@Override
				public void OnHit(CharacterItem hitItem, Item damageItem, HitResult result) {}
				@Override
				public void OnSlash(CharacterItem hitItem, Item slashingItem, HitResult result) {
					// With _percent 0.1, about one unblocked slash in ten passes; a blocked slash
					// is skipped before rolling.
					if (!result._blocked && MathUtils.randomBoolean(_percent)){
						hud.HitAllItems(hitItem);
					}
				} 
			});
		}
	}

	@Override
	public void OnExit(Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null && item instanceof CharacterItem) {
			CharacterItem characterItem = (CharacterItem) item;
			characterItem.RemoveHitListener(_hitListener);
		}
	}

	@Override
	public String toString() { return "<HitAllItemsAbility> _percent: " + _percent * 100; } 
}
