/*
 * Gives the item affected by the parent action group a chance, on each unblocked slash against it,
 * to ask the HUD to hit all items. The item passed to the HUD is a private spell-type character
 * item that carries the configured weapon. OnEnter attaches a hit listener to the affected item
 * and keeps it in _hitListener, so that OnExit can detach that same instance. Enter and exit are
 * expected to come in pairs.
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

public class HitAllItemsAbility extends ActionTask {
	protected float _percent = 0;
	private CharacterItem.IHitListener _hitListener = null;
	private CharacterItem _characterItem = null;
	
	public HitAllItemsAbility(final float percent, Weapon weapon) {
		_percent = percent;
		// The anonymous item reports SPELL type and zero animation frames, and it ignores
		// hit-duration updates; it is only ever handed to the HUD, along with the weapon set just
		// below.
		_characterItem = new CharacterItem() {
			@Override
			public Item.ItemType GetType() { return Item.ItemType.SPELL; }
			@Override
			public int GetAnimationFrameLength() { return 0; }
			@Override
			public void OnUpdateHitDuration(float actionTimeAsPercent) {} 
		};
		_characterItem.SetWeapon(weapon);
	}

	@Override
	public String GetDescription() {
		// The (int) cast truncates, so _percent 0.25 reads "+25% Chance To Hit All Items".
		return "+" + (int)(_percent * 100) + "% Chance To Hit All Items";
	}

	@Override
	public void OnEnter(final Context context) { 
		// The parent must be an ActionGroup, or this cast throws ClassCastException.
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null && item instanceof CharacterItem) {
			final CharacterItem characterItem = (CharacterItem) item;
			final HUD hud = context.GetHud();
			characterItem.AddHitListener(_hitListener = new CharacterItem.IHitListener() {
				@Override public void OnPreSlash(CharacterItem hitItem, Item slashItem) {}
				@Override public void OnPreHit(CharacterItem hitItem, Item damageItem) {}
				@Override
				public void OnHit(CharacterItem hitItem, Item damageItem, HitResult result) {}
				@Override
				public void OnSlash(CharacterItem hitItem, Item slashingItem, HitResult result) {
					// randomBoolean(_percent) is true with probability _percent, so 0.25 fires on
					// about one unblocked slash in four; a blocked slash short-circuits before any
					// roll.
					if (!result._blocked && MathUtils.randomBoolean(_percent )){
						// Copies the slashed character's room onto the private item, so the item
						// handed to the HUD reports the same room as the character that was
						// slashed.
						_characterItem._room = hitItem._room;
						hud.HitAllItems(_characterItem);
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
