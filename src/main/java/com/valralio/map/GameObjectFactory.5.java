package com.valralio.map;

import com.valralio.Weapon.Item;
import com.valralio.Weapon.Weapon;
import com.valralio.abilities.ConterChanceAbility;
import com.valralio.abilities.EachXSecondsXWeaponDamageAddAbility;
import com.valralio.effects.FlameDropEffect;
import com.valralio.effects.FlameRainEffect;
import com.valralio.effects.IceSplittersEffect;
import com.valralio.effects.IceWallEffect;
import com.valralio.effects.SheepEffect;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.DotItem;
import com.valralio.entities.Spell;
import com.valralio.game.ActionGroup;

/**
 * Creates spells and damage-over-time items from enum keys. Each call returns a newly constructed
 * object.
 */
public class GameObjectFactory {

	/**
	 * Grouped by spell family, then level. Each constant needs a matching case in GetSpell, or
	 * that method returns null for it.
	 */
	public static enum SpellType {
		ICE_WALL_LVL0, 
		ICE_WALL_LVL1,
		ICE_WALL_LVL2,
		
		ICE_SPLITTERS_LVL0,
		ICE_SPLITTERS_LVL1,
		ICE_SPLITTERS_LVL2,
		ICE_SPLITTERS_LVL3,
		
		FLAME_DROP_LVL0,
		FLAME_DROP_LVL1,
		FLAME_DROP_LVL2,
		
		FLAME_RAIN_LVL0,
		FLAME_RAIN_LVL1,
		FLAME_RAIN_LVL2,
		FLAME_RAIN_LVL3,
		
		SHEEP_LVL0,
		SHEEP_LVL1,
	};
	
	/**
	 * DEFAULT and JUSTICE have no matching case in GetDot, which returns null for them.
	 */
	public static enum DamageType {
		DEFAULT,
		ICE,
		FIRE,
		POISON,
		HOLY,
		UNHOLY,
		JUSTICE,
	}
	
	/**
	 * Builds a new Spell on each call, wired so that its effect removes it when done. The cases
	 * differ in name, third constructor value, level, effect class and effect weapon.
	 */
	public Spell GetSpell(SpellType which){
			switch(which){
			case ICE_SPLITTERS_LVL0:
				// The third argument shrinks or holds as the level rises: ice splitters 450, 450,
				// 360, 300; ice wall 360, 300, 240; flame drop 360, 300, 240; flame rain 360, 360,
				// 300, 240; sheep 2100 at both levels.
				final Spell spell = new Spell("icesplitters", which, 450);
				// The effect's weapon type also steps with level. The first one or two levels use
				// BASE_HAMMER1, then BREAK_IRON1, then SCHAUFEL1 where a further level exists.
				// Both sheep levels use THE_HOLY.
				IceSplittersEffect effect = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
				// When the effect finishes, the spell removes itself and then detaches from its
				// parent item. The anonymous listener captures the local, which is why each case
				// declares its spell final.
				effect.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					
					@Override
					public void OnFinished() {
						spell.remove();
						spell.RemoveItemFromParent();
					}
				});
				spell.AddEffectMakerTask(effect);
				return spell;
			case ICE_SPLITTERS_LVL1:
				final Spell spell2 = new Spell("icesplitters", which, 450);
				// Only levels 1 and up set _lvl. The LVL0 cases leave it as the Spell constructor
				// set it.
				spell2._lvl = 1;
					IceSplittersEffect effect2 = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
					effect2.AddFinishListener(new IceSplittersEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell2.remove();
							spell2.RemoveItemFromParent();
						}
					});
				spell2.AddEffectMakerTask(effect2);
				return spell2;
			case ICE_SPLITTERS_LVL2:
				final Spell spell3 = new Spell("icesplitters", which, 360);
				spell3._lvl = 2;
					IceSplittersEffect effect3 = new IceSplittersEffect(WeaponType.BREAK_IRON1);
					effect3.AddFinishListener(new IceSplittersEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell3.remove();
							spell3.RemoveItemFromParent();
						}
					});
				spell3.AddEffectMakerTask(effect3);
				return spell3;
			case ICE_SPLITTERS_LVL3:
				final Spell spell4 = new Spell("icesplitters", which, 300);
				spell4._lvl = 3;
					IceSplittersEffect effect4 = new IceSplittersEffect(WeaponType.SCHAUFEL1);
					effect4.AddFinishListener(new IceSplittersEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell4.remove();
							spell4.RemoveItemFromParent();
						}
					});
				spell4.AddEffectMakerTask(effect4);
				return spell4;
			case ICE_WALL_LVL0:
				final Spell spell5 = new Spell("icewall", which, 360);
					IceWallEffect effect5 = new IceWallEffect(WeaponType.BASE_HAMMER1);
					effect5.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell5.remove();
							spell5.RemoveItemFromParent();
						}
					});
				spell5.AddEffectMakerTask(effect5);
				return spell5;
			case ICE_WALL_LVL1:
				final Spell spell6 = new Spell("icewall", which, 300);
				spell6._lvl = 1;
					IceWallEffect effect6 = new IceWallEffect(WeaponType.BREAK_IRON1);
					effect6.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell6.remove();
							spell6.RemoveItemFromParent();
						}
					});
				spell6.AddEffectMakerTask(effect6);
					return spell6;
			case ICE_WALL_LVL2:
				final Spell spell7 = new Spell("icewall", which, 240);
				spell7._lvl = 2;
					IceWallEffect effect7 = new IceWallEffect(WeaponType.SCHAUFEL1);
					effect7.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell7.remove();
							spell7.RemoveItemFromParent();
						}
					});
				spell7.AddEffectMakerTask(effect7);
					return spell7;	
			case FLAME_DROP_LVL0:
				final Spell spell8 = new Spell("flamedrop", which, 360);
					FlameDropEffect effect8 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
					effect8.AddFinishListener(new FlameDropEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell8.remove();
							spell8.RemoveItemFromParent();
						}
					});
				spell8.AddEffectMakerTask(effect8);
				return spell8;
			case FLAME_DROP_LVL1:
				final Spell spell9 = new Spell("flamedrop", which, 300);
				spell9._lvl = 1;
					FlameDropEffect effect9 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
					effect9.AddFinishListener(new FlameDropEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell9.remove();
							spell9.RemoveItemFromParent();
						}
					});
				spell9.AddEffectMakerTask(effect9);
				return spell9;
			case FLAME_DROP_LVL2:
				final Spell spell10 = new Spell("flamedrop", which, 240);
				spell10._lvl = 2;
					FlameDropEffect effect10 = new FlameDropEffect(WeaponType.BREAK_IRON1);
					effect10.AddFinishListener(new FlameDropEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell10.remove();
							spell10.RemoveItemFromParent();
						}
					});
				spell10.AddEffectMakerTask(effect10);
				return spell10;
			case FLAME_RAIN_LVL0:
				final Spell spell11 = new Spell("flamerain", which, 360);
					FlameRainEffect effect11 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
					effect11.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell11.remove();
							spell11.RemoveItemFromParent();
						}
					});
				spell11.AddEffectMakerTask(effect11);
				return spell11;
			case FLAME_RAIN_LVL1:
				final Spell spell12 = new Spell("flamerain", which, 360);
				spell12._lvl = 1;
					FlameRainEffect effect12 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
					effect12.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell12.remove();
							spell12.RemoveItemFromParent();
						}
					});
				spell12.AddEffectMakerTask(effect12);
				return spell12;
			case FLAME_RAIN_LVL2:
				final Spell spell13 = new Spell("flamerain", which, 300);
				spell13._lvl = 2;
					FlameRainEffect effect13 = new FlameRainEffect(WeaponType.BREAK_IRON1);
					effect13.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell13.remove();
							spell13.RemoveItemFromParent();
						}
					});
				spell13.AddEffectMakerTask(effect13);
				return spell13;
			case FLAME_RAIN_LVL3:
				final Spell spell14 = new Spell("flamerain", which, 240);
				spell14._lvl = 3;
					FlameRainEffect effect14 = new FlameRainEffect(WeaponType.SCHAUFEL1);
					effect14.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell14.remove();
							spell14.RemoveItemFromParent();
						}
					});
				spell14.AddEffectMakerTask(effect14);
				return spell14;
			case SHEEP_LVL0:
				final Spell spell15 = new Spell("sheep", which, 2100);
					IceWallEffect effect15 = new IceWallEffect(WeaponType.THE_HOLY);
					effect15.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell15.remove();
							spell15.RemoveItemFromParent();
						}
					});
				spell15.AddEffectMakerTask(effect15);
				return spell15;
			case SHEEP_LVL1:
				final Spell spell16 = new Spell("sheep", which, 2100);
				spell16._lvl = 1;
					SheepEffect effect16 = new SheepEffect(WeaponType.THE_HOLY);
					effect16.AddFinishListener(new SheepEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell16.remove();
							spell16.RemoveItemFromParent();
						}
					});
				spell16.AddEffectMakerTask(effect16);
				return spell16;
			}
		// Every SpellType constant has a case, so null comes back only for a constant added to the
		// enum without one. A null argument throws NullPointerException at the switch.
		return null;
	}
	
	/**
	 * Builds a damage-over-time item for the given damage type. All five handled types share one
	 * setup: 6.f for the item, a 1.5f damage ability, a 1.f counter chance buff and a FIST weapon.
	 * They differ only in the damage type given to the item and its weapon.
	 */
	public DotItem GetDot(DamageType which) {
		switch(which){
		case POISON:
			final DotItem dotItem = new DotItem("potion1", GameObjectFactory.DamageType.POISON, 6.f);
			dotItem.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			// ag is declared in the POISON case but stays in scope for the whole switch, so the
			// HOLY, ICE, FIRE and UNHOLY cases assign and reuse it. Moving or deleting the POISON
			// case breaks the later cases at compile time.
			ActionGroup ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem.AddBuffTask(ag);
			// w follows the same rule as ag: it is declared here and reassigned in each later case
			// before use.
			Weapon w = GetWeapon(WeaponType.FIST);
			// The weapon's damage type matches the one passed to DotItem above. Keep the two in
			// step when adding a case.
			w.SetDamageType(GameObjectFactory.DamageType.POISON);
			dotItem.SetWeapon(w);
			// OnEmpty removes the dot only when the parent is a CharacterItem. With no parent or
			// another parent type, nothing happens. OnConsume does nothing.
			dotItem.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem;
		case HOLY:
			final DotItem dotItem2 = new DotItem("potion1", GameObjectFactory.DamageType.HOLY, 6.f);
			dotItem2.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem2.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.HOLY);
			dotItem2.SetWeapon(w);
			dotItem2.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem2.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem2;
		case ICE:
			final DotItem dotItem3 = new DotItem("potion1", GameObjectFactory.DamageType.ICE, 6.f);
			dotItem3.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem3.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.ICE);
			dotItem3.SetWeapon(w);
			dotItem3.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem3.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem3;
		case FIRE:
			final DotItem dotItem4 = new DotItem("potion1", GameObjectFactory.DamageType.FIRE, 6.f);
			dotItem4.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem4.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.FIRE);
			dotItem4.SetWeapon(w);
			dotItem4.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem4.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem4;
		case UNHOLY:
			final DotItem dotItem5 = new DotItem("potion1", GameObjectFactory.DamageType.UNHOLY, 6.f);
			dotItem5.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem5.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.UNHOLY);
			dotItem5.SetWeapon(w);
			dotItem5.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem5.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem5;
		}
		// DEFAULT and JUSTICE have no case, so they reach this line and the caller gets null. A
		// null argument throws NullPointerException at the switch instead.
		return null;
	}
}
