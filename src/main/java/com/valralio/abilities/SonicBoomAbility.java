/*
 * On each unblocked slash against the affected character, tells the HUD's spawn action to destroy
 * all items, with probability _percent. OnEnter attaches the listener and keeps it in
 * _hitListener, and OnExit detaches that same instance. Both calls find the character through the
 * parent ActionGroup, so the parent must still report the same affected item at exit.
 */
package com.valralio.abilities;

import com.badlogic.gdx.math.MathUtils;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.entities.CharacterItem;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;

public class SonicBoomAbility extends ActionTask {
	protected float _percent = 0;
	private CharacterItem.IHitListener _hitListener = null;
	
	public SonicBoomAbility(float percent) {
		_percent = percent;
	}

	@Override
	public String GetDescription() {
		// The (int) cast truncates, so 0.3 reads "+30% Chance To Make A Sonic Boom On Hit".
		return "+" + (int)(_percent * 100) + "% Chance To Make A Sonic Boom On Hit";
	}

	@Override
	public void OnEnter(final Context context) { 
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null && item instanceof CharacterItem) {
			CharacterItem characterItem = (CharacterItem) item;
			// The HUD is captured once at enter time and reused by the listener on every later
			// slash.
			final HUD hud = context.GetHud();
			characterItem.AddHitListener(_hitListener = new CharacterItem.IHitListener() {
				@Override public void OnPreSlash(CharacterItem hitItem, Item slashItem) {}
				@Override public void OnPreHit(CharacterItem hitItem, Item damageItem) {}
				@Override
				public void OnHit(CharacterItem hitItem, Item damageItem, HitResult result) {}
				@Override
				public void OnSlash(CharacterItem hitItem, Item slashingItem, HitResult result) {
					// With _percent 0.05, this triggers on about one unblocked slash in twenty; a
					// blocked slash never rolls.
					if (!result._blocked && MathUtils.randomBoolean(_percent)){
						hud.GetSpawnAction().DestroyAllItems();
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
	public String toString() { return "<SonicBoomAbility> _percent: " + _percent * 100; } 
}
