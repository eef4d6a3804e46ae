package com.valralio.hud;

import aurelienribon.tweenengine.equations.Bounce;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.achievements.Achievement;
import com.valralio.actions.ShakeEffect;
import com.valralio.entities.Ability;
import com.valralio.entities.Hero;
import com.valralio.entities.Spell;
import com.valralio.game.Context;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.savegame.GameValues;
import com.valralio.skills.Skill;
import com.valralio.skills.SkillSystem;
import com.valralio.skills.SpellSkillBar;
import com.valralio.tasks.AchievementMessageTask;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.ValueDisplay;
import com.valralio.utils.MathHelper;
import java.util.List;

/**
 * Root HUD group. It owns the soundtrack, the skill bars and their stat readouts, the achievement
 * message queue, and the screen-shake offset of the whole group.
 */
public class HUD extends Group {

	private Music _soundtrack1Music;

	private Context _context;

	private boolean _holyWeaponsAvailable;

	private GameValues _gameValues;

	private SlotGroup _spellSlotGroup;

	private Vector2 _tmpVec0;

	private ShakeEffect _shakeEffect;

	private boolean _shakeReset;

	public TaskHandler<Context> _achievementHandler;

	private int _tempRank;

	private void initMusic() {
		/*
		 * Init the music controls.
		 */
		AssetManager assets = Assets.GetInstance()._assetManager;
		_soundtrack1Music = (Music) assets.get("music/quar2.ogg");
		_soundtrack1Music.setLooping(true);
		_soundtrack1Music.play();
		// Playback starts before the volume is set to zero, so the looping track runs but stays
		// silent until something raises the volume.
		_soundtrack1Music.setVolume(0.0f);
	}

	public void createAchievementTask(Achievement achievement) {
		AchievementMessageTask task = new AchievementMessageTask(achievement);
		// Achievement messages are queued as non-abortable, so a queued message is not dropped in
		// favour of a later one.
		task.SetAbortable(false);
		_achievementHandler.AddTask(task);
	}

	/**
	 * Replaces the spell of the bar's current level with the spell for the given level. Every slot
	 * holding that spell type is cleared, then the new spell goes into the first free slot.
	 */
	private void LvlUpSkill(final ItemObject itemObject, final Skill skill, int level) {
		// Find the spell type of the skill's current item...

		Item skobjItem = itemObject.GetItem();
		GameObjectFactory.SpellType preservedSpellType = null;
		if (skobjItem != null) {
			if (skobjItem instanceof Spell) {
				Spell spell = (Spell) skobjItem;
				preservedSpellType = spell.GetSpellType();
			}
		}

		// Remove spells of that type from the spell slots.

		if (preservedSpellType != null) {
			List<Slot> slots = _spellSlotGroup.GetSlots();
			// The whole group is scanned rather than stopping at the first match, so duplicate
			// copies of the old spell are all cleared. Only the slot objects are changed, not the
			// list.
			for (int i = slots.size() - 1; i >= 0; --i) {
				Slot slot = slots.get(i);
				SlotObject slotObject = (SlotObject) slot.GetExternData_generic();

				if (slotObject != null) {
					ItemObject iobj = slotObject.GetItemObject();
					if (iobj != null) {
						Item item = iobj.GetItem();
						if (item instanceof Spell) {
							Spell currentSpell = (Spell) item;
							if (currentSpell.GetSpellType() == preservedSpellType) {
								// Remove item object from slot.
								slotObject.RemoveItemObject();
							}
						}
					}
				}
			}
		}

		// Find a free slot.

		Slot slot = _spellSlotGroup.GetFreeSlot();
		// With no free slot the old spell has already been removed and the new one is not
		// equipped, so the skill ends up in no slot.
		if (slot != null) {
			SlotObject slotObject = (SlotObject) slot.GetExternData_generic();
			if (slotObject != null) {
				Item item = skill.CreateItem(level);

				// Equip the new spell in the free slot.
				int index = slotObject.GetSlot().GetIndex();

				// A slot index of -1 means the slot has no usable position, and the spell is then
				// not equipped.
				if (index != -1) {
					EquipSpell(index, (Spell) item);
				}
			}
		}
	}

	/**
	 * Swaps the hero's ability of the bar's current level for the ability of the given level.
	 * Ability types are per level (e.g. HIT_SPEED_LVL1), so the removal targets exactly the
	 * previous level.
	 */
	private void LvlUpAbility(final ItemObject itemObject, final Skill skill, int level) {
		// Remove the hero's ability of the same type.

		Item skobjItem = itemObject.GetItem();
		if (skobjItem != null) {
			if (skobjItem instanceof Ability) {
				Ability ability = (Ability) skobjItem;
				GameObjectFactory.AbilityType type = ability.GetAbilityType();
				RemoveAbilityByType(type);
			}
		}

		// Equip the ability of the new level.

		Item item2 = skill.CreateItem(level);
		// CreateItem returns null for levels it has no case for. In that case the old ability is
		// still removed and nothing replaces it.
		if (item2 != null && item2 instanceof Ability) {
			Ability ability = (Ability) item2;
			EquipAbility(ability);
		}
	}

	/**
	 * Does nothing when there is no hero, or when the hero has no ability of that type.
	 */
	private void RemoveAbilityByType(GameObjectFactory.AbilityType type) {
		Hero hero = _context.GetHero();
		if (hero != null) {
			Ability ability = hero.GetAbilityByType(type);
			if (ability != null) {
				hero.RemoveAbility(ability);
			}
		}
	}

	/**
	 * Does nothing when there is no hero.
	 */
	private void EquipAbility(Ability ability) {
		Hero hero = _context.GetHero();
		if (hero != null) {
			hero.AddAbility(ability);
		}
	}

	/**
	 * Builds the nine skill bars, places them in rows, links the dependent spells, and registers
	 * every skill with the skill system.
	 */
	private void createSkills(SkillSystem skillSystem) {
		/*
		 * Init the skill chapter.
		 */

		TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont font = Assets.GetInstance().GetBitmapFont();

		// Icewall skill icon.
		SpellSkillBar icwSkill = new SpellSkillBar(imageAtlas, font, "Ice Wall", "icewalllabel", "skilllabelna", 2) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_iceWall = value;
				// The new level is stored before LvlUpSkill runs, because GetValue() reads the
				// stored field. Swapping the two lines would re-equip the old level.
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_iceWall;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL2);
				}
				return null;
			}
		};

		// Icewall splitters skill icon.
		SpellSkillBar icwSplSkill = new SpellSkillBar(imageAtlas, font, "Ice Splitters", "icesplitterslabel",
				"skilllabelna", 3) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_iceSplitter = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_iceSplitter;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL2);
				} else if (value == 3) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL3);
				}
				return null;
			}
		};

		// Flamerain skill icon.
		SpellSkillBar flmSkill0 = new SpellSkillBar(imageAtlas, font, "Flame Rain", "flamerainlabel", "skilllabelna", 2) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_flameRain = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_flameRain;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL2);
				}
				return null;
			}
		};

		// Flamedrop skill icon.
		SpellSkillBar flmSkill1 = new SpellSkillBar(imageAtlas, font, "Flame Drop", "flamedroplabel", "skilllabelna", 2) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_flameDrop = value;
				LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_flameDrop;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL2);
				}
				return null;
			}
		};

		// HitSpeed skill icon.
		SpellSkillBar abHitSpeed = new SpellSkillBar(imageAtlas, font, "Hit Speed", "hitspeedlabel", "skilllabelna", 4) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_hitspeed = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_hitspeed;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL2);
				} else if (value == 3) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL3);
				} else if (value == 4) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL4);
				}
				return null;
			}
		};
		SymbolValueDisplay dispAbHitSpeed = new SymbolValueDisplay("hammersymbol");
		dispAbHitSpeed.setTouchable(Touchable.disabled);
		dispAbHitSpeed.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				// Shows "godsp." when damage per second is infinite or when total hit speed has
				// reached the hero's duration cap or gone below it. Otherwise it shows DPS rounded
				// to two decimals.
				float cap = hero._durationCap;
				float v = hero.GetTotalHitSpeed();
				float d = hero.GetDamagePerSecond();
				String dsp = "" + MathHelper.RoundDezi2(d);
				if (Float.isInfinite(d) || v <= cap) {
					dsp = "godsp.";
				}

				return dsp;
			}
		});
		dispAbHitSpeed.setTouchable(Touchable.disabled);
		dispAbHitSpeed.setScale(0.80f);
		dispAbHitSpeed.setX(Globals.SCALE * 22.0f);
		dispAbHitSpeed.setY(Globals.SCALE * 2.0f);

		abHitSpeed.addActor(dispAbHitSpeed);

		// MoveSpeed skill icon.
		SpellSkillBar abMoveSpeed = new SpellSkillBar(imageAtlas, font, "Move Speed", "movespeedlabel", "skilllabelna",
				4) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_movespeed = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_movespeed;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL2);
				} else if (value == 3) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL3);
				} else if (value == 4) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL4);
				}
				return null;
			}
		};
		final SpellSkillBar thisBar0 = abMoveSpeed;
		SymbolValueDisplay dispAbMoveSpeed = new SymbolValueDisplay("speedsymbol");
		dispAbMoveSpeed.setTouchable(Touchable.disabled);
		dispAbMoveSpeed.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				// Converts the move-speed stack result into a per-second figure, e.g. a result of
				// 0.5 gives 1 / 0.5 * 60 = 120. A result of 0 divides to Infinity and is shown as
				// "infinity".
				float v = 1.0f / (Float) _context.GetHero().GetValueStack_moveSpeed().GetResult();
				v *= 60.0f;
				String dsp = "infinity";

				if (!Float.isInfinite(v)) {
					dsp = "" + MathHelper.RoundDezi2(v);
				}

				return dsp;
			}
		});
		dispAbMoveSpeed.setTouchable(Touchable.disabled);
		dispAbMoveSpeed.setScale(0.80f);
		dispAbMoveSpeed.setX(Globals.SCALE * 22.0f);
		dispAbMoveSpeed.setY(Globals.SCALE * 2.0f);

		abMoveSpeed.addActor(dispAbMoveSpeed);

		// ManaPool skill icon.
		SpellSkillBar abManaPool = new SpellSkillBar(imageAtlas, font, "Mana Pool", "manapoollabel", "skilllabelna", 2) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_manaPool = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_manaPool;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL2);
				}
				return null;
			}
		};

		// Conter-attack skill icon.
		SpellSkillBar abConterAttack = new SpellSkillBar(imageAtlas, font, "Conter Attack", "conterattacklabel",
				"skilllabelna", 2) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_conterAttack = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_conterAttack;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL2);
				}
				return null;
			}
		};
		SymbolValueDisplay dispConterAttack = new SymbolValueDisplay("conterattackemblem");
		dispConterAttack.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				// The chance is rounded to two decimals, capped at 1, then truncated to a whole
				// percent, e.g. 0.256 gives 0.26 and shows "26%", and 1.3 shows "100%".
				float c = MathHelper.RoundDezi2(hero.GetConterChance());
				if (c > 1.0f) {
					c = 1.0f;
				}
				return "" + (int) (c * 100.0f) + "%";
			}
		});
		dispConterAttack.setTouchable(Touchable.disabled);
		dispConterAttack.setScale(0.80f);
		dispConterAttack.setX(Globals.SCALE * 22.0f);
		dispConterAttack.setY(Globals.SCALE * 2.0f);

		abConterAttack.addActor(dispConterAttack);

		// Critical chance skill icon.
		SpellSkillBar abCritical = new SpellSkillBar(imageAtlas, font, "Critical Chance", "criticallabel",
				"skilllabelna", 3) {

			@Override
			public void OnValueChanged(int value) {
				_gameValues._skill_criticalChance = value;
				LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
			}

			@Override
			public int GetValue() {
				return _gameValues._skill_criticalChance;
			}

			@Override
			public Item CreateItem(int value) {
				if (value == 0) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL0);
				} else if (value == 1) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL1);
				} else if (value == 2) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL2);
				} else if (value == 3) {
					return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL3);
				}
				return null;
			}
		};
		final SpellSkillBar thisBar1 = abCritical;
		SymbolValueDisplay dispAbCritical = new SymbolValueDisplay("criticalemblem");
		dispAbCritical.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				// Same rounding and cap as the counter-attack readout, e.g. 0.5 shows "50%".
				float c = MathHelper.RoundDezi2(hero.GetCriticalChance());
				if (c > 1.0f) {
					c = 1.0f;
				}
				return "" + (int) (c * 100) + "%";
			}
		});
		dispAbCritical.setTouchable(Touchable.disabled);
		dispAbCritical.setScale(0.80f);
		dispAbCritical.setX(Globals.SCALE * 22.0f);
		dispAbCritical.setY(Globals.SCALE * 2.0f);

		abCritical.addActor(dispAbCritical);

		// Icon configurations.

		icwSkill.setX(Globals.SCALE * 2.0f);
		icwSkill.setY(Globals.SCALE * 1.0f);
		icwSkill.setScale(0.8f);

		// Placement uses the neighbour's scaled width plus a gap. The neighbour's scale must
		// therefore be set before this line reads it.
		icwSplSkill.setX(icwSkill.getX() + icwSkill.getWidth() * icwSkill.getScaleX() + Globals.SCALE * 9.0f);
		icwSplSkill.setY(icwSkill.getY());
		icwSplSkill.setScale(0.8f);

		flmSkill0.setX(Globals.SCALE * 2.0f);
		flmSkill0.setY(icwSkill.getY() + icwSkill.getHeight() * icwSkill.getScaleY() + Globals.SCALE * 2.0f);
		flmSkill0.setScale(0.8f);

		flmSkill1.setX(flmSkill0.getX() + flmSkill0.getWidth() * flmSkill0.getScaleX() + Globals.SCALE * 9.0f);
		flmSkill1.setY(flmSkill0.getY());
		flmSkill1.setScale(0.8f);

		abHitSpeed.setX(Globals.SCALE * 2.0f);
		abHitSpeed.setY(flmSkill1.getY() + flmSkill1.getHeight() * flmSkill1.getScaleY() + Globals.SCALE * 8.0f);
		abHitSpeed.setScale(0.8f);

		abMoveSpeed.setX(abHitSpeed.getX() + abHitSpeed.getWidth() * abHitSpeed.getScaleX() + Globals.SCALE * 9.0f);
		abMoveSpeed.setY(abHitSpeed.getY());
		abMoveSpeed.setScale(0.8f);

		abManaPool.setX(abMoveSpeed.getX() + abMoveSpeed.getWidth() * abMoveSpeed.getScaleX() + Globals.SCALE * 9.0f);
		// Mana Pool sits at y 0 rather than on the row of Hit Speed and Move Speed, and Critical
		// Chance takes its x.
		abManaPool.setY(Globals.SCALE * 0.0f);
		abManaPool.setScale(0.8f);

		abCritical.setX(abManaPool.getX());
		abCritical.setY(abMoveSpeed.getY());
		abCritical.setScale(0.8f);

		// The scale is set before the position here, because the y below subtracts the scaled
		// height of this same bar.
		abConterAttack.setScale(0.8f);
		abConterAttack.setX(abCritical.getX());
		abConterAttack.setY(abCritical.getY() - abConterAttack.getHeight() * abConterAttack.getScaleY() - Globals.SCALE
				* 5.0f);

		// Tie skills together.
		icwSplSkill.Connect(icwSkill);
		flmSkill1.Connect(flmSkill0);

		// Add all created skill to the skill system.
		skillSystem.AddSkill(icwSkill.GetSkill());
		skillSystem.AddSkill(icwSplSkill.GetSkill());
		skillSystem.AddSkill(flmSkill0.GetSkill());
		skillSystem.AddSkill(flmSkill1.GetSkill());
		skillSystem.AddSkill(abHitSpeed.GetSkill());
		skillSystem.AddSkill(abMoveSpeed.GetSkill());
		skillSystem.AddSkill(abManaPool.GetSkill());
		skillSystem.AddSkill(abConterAttack.GetSkill());
		skillSystem.AddSkill(abCritical.GetSkill());

		icwSkill.UpdateSlotItem();
		icwSplSkill.UpdateSlotItem();
		flmSkill0.UpdateSlotItem();
		flmSkill1.UpdateSlotItem();
		abHitSpeed.UpdateSlotItem();
		abMoveSpeed.UpdateSlotItem();
		abManaPool.UpdateSlotItem();
		abConterAttack.UpdateSlotItem();
		abCritical.UpdateSlotItem();
	}

	public void becomeHoly() {
		/*
		 * Upgrade the hero to the holy archetype.
		 */

		// Update hero archetype.
		Hero hero = _context.GetHero();
		// The sit animation is set right after the upgrade, so the hero is shown in the new
		// archetype's pose.
		hero.Upgrade(1);
		hero.GetAnimatedActor().setAnimation(hero.GetSitAnimation());

		// The holy weapon flag is switched on only while the holy fist is fetched and equipped,
		// and only while _firstHolyWeaponEquiped is false.
		if (!_gameValues._firstHolyWeaponEquiped) {
			enableHolyWeapons(true);
			Item holyFist = GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.HOLY_FIST);
			Equip(holyFist, true);
			enableHolyWeapons(false);
		}

		// Add the holy weapons to the item loot table.
		enableHolyWeapons(true);
		updateLootTable(_tempRank);
	}

	/**
	 * Keeps the HUD's flag and the factory's flag equal. Set them only through this method.
	 */
	private void enableHolyWeapons(boolean enable) {
		_holyWeaponsAvailable = enable;
		GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;
	}

	public void ShakeHud(float factor, float directionX, float directionY) {
		// When _shakeReset is set, the group snaps back to the origin first, so a new shake starts
		// from rest and not from a displaced position.
		if (_shakeReset) {
			setX(Globals.SCALE * 0.0f);
			setY(Globals.SCALE * 0.0f);
		}
		_tmpVec0 = _tmpVec0.set(directionX, directionY);
		// nor() turns the direction into a unit vector, so only factor sets the shake strength. A
		// zero direction stays zero and gives no displacement.
		_tmpVec0.nor();
		_shakeEffect.set(_tmpVec0, Globals.SCALE * factor, 0.1f, Bounce.OUT, 0.0f);
		_shakeEffect.start(true);
	}

	public void ShakeHud(float factor) {
		// MathUtils.random(int, int) includes both ends, so this picks a whole degree from 0 to
		// 360, where 0 and 360 give the same direction. For example, 90 degrees gives roughly (0,
		// 1), already unit length.
		final double randomDegree = MathUtils.random(0, 360);
		final float randX = (float) Math.cos(Math.toRadians(randomDegree));
		final float randY = (float) Math.sin(Math.toRadians(randomDegree));
		ShakeHud(factor, randX, randY);
	}
}
