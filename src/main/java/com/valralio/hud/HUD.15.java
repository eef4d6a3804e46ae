package com.valralio.hud;
import aurelienribon.tweenengine.equations.Sine;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HelmetLootObject;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.HonorLootObject;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.JewlLootObject;
import com.valralio.Weapon.PotionLootObject;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.RingLootObject;
import com.valralio.Weapon.Weapon;
import com.valralio.Weapon.WeaponLootObject;
import com.valralio.actions.HelmetUpEffect;
import com.valralio.actions.HonorUpEffect;
import com.valralio.actions.JewlUpEffect;
import com.valralio.actions.RingUpEffect;
import com.valralio.actions.WeaponUpEffect;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.CoinStack;
import com.valralio.entities.Hero;
import com.valralio.entities.Potion;
import com.valralio.game.Context;
import com.valralio.game.RarityType;
import com.valralio.game.Room;
import com.valralio.inventorysystem.CooldownItem;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.ui.MultiItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.lootsystem.LootObject;
import com.valralio.lootsystem.LootTable;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.mode.IMode;
import com.valralio.modifier.IntegerValueStack;
import com.valralio.modifier.ValueStack;
import com.valralio.savegame.GameValues;
import com.valralio.tasks.HelmetUpMessageTask;
import com.valralio.tasks.HonorUpMessageTask;
import com.valralio.tasks.JewlUpMessageTask;
import com.valralio.tasks.RingUpMessageTask;
import com.valralio.tasks.WeaponUpMessageTask;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.CooldownItemObject;
import com.valralio.ui.comps.HealthProgressBar;
import com.valralio.ui.comps.HelmetUpDisplay;
import com.valralio.ui.comps.HonorUpDisplay;
import com.valralio.ui.comps.JewlUpDisplay;
import com.valralio.ui.comps.NewArrow;
import com.valralio.ui.comps.RestoreConnDisplay;
import com.valralio.ui.comps.RingUpDisplay;
import com.valralio.ui.comps.Star;
import com.valralio.ui.comps.WeaponUpDisplay;
import java.util.List;

public class HUD extends Group {

	private TextureAtlas _textureAtlas = null;
	private BitmapFont _bitmapFont = null;
	private RestoreConnDisplay _restoreConnDisplay;

	public NewArrow _newArrow;

	private boolean _enableGoldCoinLoot;
	private boolean _enableBlueCoinLoot;
	private boolean _enableLoot;
	private boolean _autoUsePotion;

	private WeaponUpDisplay _weaponUpDisplay;
	private HelmetUpDisplay _helmetUpDisplay;
	private JewlUpDisplay _jewlUpDisplay;
	private RingUpDisplay _ringUpDisplay;
	private HonorUpDisplay _honorUpDisplay;

	private HealthProgressBar _healthProgressBar;
	private GameValues _gameValues;
	private Context _context;
	private Actor _mouseOverActor;
	private SnapshotArray<Actor> _tmpActors;

	private IntegerValueStack _expValueStack;

	private Room _room;

	private List<IMouseOverObjectListener> _mouseOverObjectListeners;

	public TaskHandler<Context> _messageHandler;

	private int _tempRank;

	private WeaponUpEffect _weaponUpEffect;
	private HelmetUpEffect _helmetUpEffect;
	private JewlUpEffect _jewlUpEffect;
	private RingUpEffect _ringUpEffect;
	private HonorUpEffect _honorUpEffect;

	private boolean _isOnSofa;

	private Group _frontLayer;

	protected SlotObject _ringSlotObject;

	protected SlotObject _jewlSlotObject;

	private Star _star;

	private Vector2 _tmpVec2;

	private boolean _deactivate;

	private Item _focusItem;

	private CoinStack _coinStack;

	private IntegerValueStack _blueCoinsValueStack;

	private IntegerValueStack _goldCoinsValueStack;

	private Vector2 _tmpVec0aa;

	private IMode _mode;

	private boolean _disableEnemyHealthBar;

	/**
	 * While the HUD is deactivated, this reports no hovered actor, whatever _mouseOverActor still
	 * holds.
	 */
	public Actor mouseOverActor() {
		if (_deactivate)
			return null;
		return _mouseOverActor;
	}

	/**
	 * Calling this repeatedly is harmless: the display is created only once and removed only if
	 * present. It is centred on the HUD's size at creation and sits in the front layer, so it
	 * draws above other HUD content.
	 */
	public void ShowRestoreConnDisplay(boolean yes) {
		if (yes) {
			if (_restoreConnDisplay == null) {
				_restoreConnDisplay = new RestoreConnDisplay(_textureAtlas, _bitmapFont);
				_restoreConnDisplay.setX(getWidth() / 2.0f - _restoreConnDisplay.getWidth() / 2.0f);
				_restoreConnDisplay.setY(getHeight() / 2.0f - _restoreConnDisplay.getHeight() / 2.0f);
				_frontLayer.addActor(_restoreConnDisplay);
			}
		} else {
			if (_restoreConnDisplay != null) {
				_restoreConnDisplay.remove();
				_restoreConnDisplay = null;
			}
		}
	}

	public Room GetRoom() {
		return _room;
	}

	public void AddMouseOverObjectListener(IMouseOverObjectListener listener) {
		_mouseOverObjectListeners.add(listener);
	}

	public void SetFocus(Item item) {
		_focusItem = item;

		SetAsHealthBarFocus(item);
	}

	/**
	 * Hiding is always applied, but showing is applied only when enemy health bars are enabled.
	 * The bar still receives the item either way, so a later visibility change shows the current
	 * target.
	 */
	private void SetAsHealthBarFocus(Item item) {
		boolean visible = item != null;

		if (!visible || visible && !_disableEnemyHealthBar) {
			_healthProgressBar.setVisible(visible);
			_star.setVisible(visible);

			if (visible) {
				RarityType type = item.GetRarity();
				_star.SetRarityType(type);
			}
		}

		_healthProgressBar.SetItem(item);
	}

	/**
	 * Nothing changes unless the balance covers the whole price; a failed payment returns false
	 * with all values untouched.
	 */
	public boolean payCoins(int neededCoins) {
		boolean coinsToPay = _gameValues._coins >= neededCoins;
		if (coinsToPay) {
			_gameValues._coins -= neededCoins;
			_gameValues._payedCoins += neededCoins;

			// The dragon attract count drops by the coins paid and is clamped at zero; for
			// example, a count of 5 and a payment of 8 gives -3, which is stored as 0.
			int dragonAttractCount = _mode.getDragonAttractCount();
			_mode.setDragonAttractCount(dragonAttractCount - neededCoins);
			if (_mode.getDragonAttractCount() < 0) {
				_mode.setDragonAttractCount(0);
			}

			if (_coinStack != null) {
				updateCoinStack(_coinStack);
			}

			return true;
		}
		return false;
	}

	/**
	 * The potion is always shown in the potion slot, but it is handed to the hero only when
	 * auto-use is on.
	 */
	public void applyPotion(Potion potion) {

		final Hero hero = _context.GetHero();

		final SlotObject slotObject = GetPotionSlotObject();
		slotObject.setVisible(true);

		Actor imageActor = potion.GetImageActor();
		imageActor.setX(slotObject.getWidth() / 2.0F - imageActor.getWidth() / 2.0F);
		imageActor.setY(slotObject.getHeight() / 2.0F - imageActor.getHeight() / 2.0F);

		// Automatic cooldown is disabled on the slot object, so its counter moves only through
		// OnConsume values reported by the potion.
		final CooldownItem cooldownItem = new CooldownItem(1.0f, 1.0f);
		TextureAtlas imageGroup = Assets.GetInstance().GetImageTextureAtlas();
		final CooldownItemObject itemObject = new CooldownItemObject(imageGroup, cooldownItem, slotObject.getWidth());
		itemObject._autoCoolDown = false;
		itemObject.addActorAt(0, imageActor);
		slotObject.SetItemObject(itemObject);

		potion.SetPotionListener(new Potion.IPotionListener() {
			@Override
			public void OnEmpty() {
				// The slot is hidden only if the item object is still attached, so a slot already
				// reused by something else is left alone.
				if (itemObject.hasParent()) {
					slotObject.setVisible(false);
				}

				itemObject.RemoveItem();

				hero.RemovePotion();
			}

			@Override
			public void OnConsume(float value) {
				cooldownItem.SetCounter(value);
			}
		});

		potion.SetPotionHandlerListener(new Potion.IPotionHandlerListener() {
			@Override
			public boolean CanConsume() {
				return !_isOnSofa;
			}
		});

		if (_autoUsePotion) {
			hero.SetPotion(potion);
		}
	}

	/**
	 * The casts select the type-specific overload at compile time; without them this method would
	 * call itself. Potions are accepted here but do nothing.
	 */
	public void AddLootObject(Item item) {
		if (item instanceof Weapon) {
			AddLootObject((Weapon) item);
		} else if (item instanceof Helmet) {
			AddLootObject((Helmet) item);
		} else if (item instanceof Ring) {
			AddLootObject((Ring) item);
		} else if (item instanceof Jewl) {
			AddLootObject((Jewl) item);
		} else if (item instanceof Honor) {
			AddLootObject((Honor) item);
		} else if (item instanceof Potion) {
		}
	}

	/**
	 * Unlike the other equipment types, honor is equipped every time with no type check, and the
	 * loot table is not updated.
	 */
	public void AddLootObject(Honor honor) {
		if (honor == null)
			return;

		Equip(honor);

		HonorUpMessageTask task = new HonorUpMessageTask(honor);
		_messageHandler.AddTask(task);
	}

	/**
	 * A helmet of the same type as the one already worn is ignored. After any equip, the loot
	 * table is rebuilt for _tempRank so later drops reflect the new gear.
	 */
	public void AddLootObject(Helmet helmet) {
		if (helmet == null)
			return;

		Hero hero = _context.GetHero();
		Helmet helmetLast = hero.GetHelmet();
		if (helmetLast != null) {
			if (helmetLast.GetHelmetType() != helmet.GetHelmetType()) {
				Equip(helmet);
				updateLootTable(_tempRank);

				HelmetUpMessageTask task = new HelmetUpMessageTask(helmet);
				_messageHandler.AddTask(task);
			}
		} else {
			Equip(helmet);
			updateLootTable(_tempRank);

			HelmetUpMessageTask task = new HelmetUpMessageTask(helmet);
			_messageHandler.AddTask(task);
		}
	}

	public void AddLootObject(Ring ring) {
		if (ring == null)
			return;

		Hero hero = _context.GetHero();
		Ring ringLast = hero.GetRing();
		if (ringLast != null) {
			if (ringLast.GetRingType() != ring.GetRingType()) {
				Equip(ring);
				updateLootTable(_tempRank);

				RingUpMessageTask task = new RingUpMessageTask(ring);
				_messageHandler.AddTask(task);
			}
		} else {
			Equip(ring);
			updateLootTable(_tempRank);

			RingUpMessageTask task = new RingUpMessageTask(ring);
			_messageHandler.AddTask(task);
		}
	}

	public void AddLootObject(Jewl jewl) {
		if (jewl == null)
			return;

		Hero hero = _context.GetHero();
		Jewl jewlLast = hero.GetJewl();
		if (jewlLast != null) {
			if (jewlLast.GetJewlType() != jewl.GetJewlType()) {
				Equip(jewl);
				updateLootTable(_tempRank);

				JewlUpMessageTask task = new JewlUpMessageTask(jewl);
				_messageHandler.AddTask(task);
			}
		} else {
			Equip(jewl);
			updateLootTable(_tempRank);

			JewlUpMessageTask task = new JewlUpMessageTask(jewl);
			_messageHandler.AddTask(task);
		}
	}

	/**
	 * The arrow is created and placed only on the first call that shows it. While it exists, later
	 * calls with other coordinates or another parent neither move nor re-parent it. It returns
	 * null once hidden.
	 */
	public NewArrow showNewArrow(boolean show, float x, float y, Group parent) {

		if (show) {
			if (_newArrow == null) {
				_newArrow = new NewArrow(_textureAtlas, _bitmapFont);
				// The arrow does not take input, so it never blocks clicks on the actor it points
				// at.
				_newArrow.setTouchable(Touchable.disabled);

				_newArrow.setX(x - _newArrow.getWidth() / 2.0f);
				_newArrow.setY(y);

				_newArrow.setTouchable(Touchable.disabled);
				parent.addActor(_newArrow);
			}
		} else if (_newArrow != null) {
			_newArrow.remove();
			_newArrow = null;
		}

		return _newArrow;
	}

	public Item GetFocusItem() {
		return _focusItem;
	}

	/**
	 * The same type rule applies as for helmets, but equipping the first weapon, when none was
	 * held before, queues no up message.
	 */
	public void AddLootObject(Weapon weapon) {
		if (weapon == null)
			return;

		Hero hero = _context.GetHero();
		Weapon weaponLast = hero.GetWeapon();
		if (weaponLast != null) {
			if (weaponLast.GetWeaponType() != weapon.GetWeaponType()) {
				Equip(weapon);
				updateLootTable(_tempRank);

				WeaponUpMessageTask task = new WeaponUpMessageTask(weapon);
				_messageHandler.AddTask(task);
			}
		} else {
			Equip(weapon);
			updateLootTable(_tempRank);
		}
	}

	public boolean IsOnSofa() {
		return _isOnSofa;
	}

	public SlotObject GetRingSlotObject() {
		return _ringSlotObject;
	}

	public SlotObject GetJewlSlotObject() {
		return _jewlSlotObject;
	}

	private WeaponUpDisplay initWeaponUpDisplay(BitmapFont bitmapFont) {
		WeaponUpDisplay weaponUpDisplay = new WeaponUpDisplay(bitmapFont);

		weaponUpDisplay.setX(getWidth() / 2.0f - weaponUpDisplay.getWidth() / 2.0f);
		weaponUpDisplay.setY(getHeight() / 2.0f - weaponUpDisplay.getHeight() / 2.0f);

		WeaponUpEffect weaponUpEffect = new WeaponUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
		// The display is kept after the effect ends so it can be shown again; OnFinished only
		// hides it.
		weaponUpEffect._removeActorOnFinished = false;
		_weaponUpEffect = weaponUpEffect;

		_weaponUpEffect.AddTransitionEffectListener(new WeaponUpEffect.ITransitionEffectListener() {

			@Override
			public void OnFinished() {
				_weaponUpDisplay.setVisible(false);
			}
		});

		weaponUpDisplay.addAction(weaponUpEffect);

		return weaponUpDisplay;
	}

	private HonorUpDisplay initHonorUpDisplay(BitmapFont bitmapFont) {
		HonorUpDisplay honorUpDisplay = new HonorUpDisplay(bitmapFont);

		honorUpDisplay.setX(getWidth() / 2.0f - honorUpDisplay.getWidth() / 2.0f);
		honorUpDisplay.setY(getHeight() / 2.0f - honorUpDisplay.getHeight() / 2.0f);

		HonorUpEffect weaponUpEffect = new HonorUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 3f);
		weaponUpEffect._removeActorOnFinished = false;
		_honorUpEffect = weaponUpEffect;

		_honorUpEffect.AddTransitionEffectListener(new HonorUpEffect.ITransitionEffectListener() {

			@Override
			public void OnFinished() {
				_honorUpDisplay.setVisible(false);
			}
		});

		honorUpDisplay.addAction(weaponUpEffect);

		return honorUpDisplay;
	}

	private HelmetUpDisplay initHelmetUpDisplay(BitmapFont bitmapFont) {
		HelmetUpDisplay helmetUpDisplay = new HelmetUpDisplay(bitmapFont);

		helmetUpDisplay.setX(getWidth() / 2.0f - helmetUpDisplay.getWidth() / 2.0f);
		helmetUpDisplay.setY(getHeight() / 2.0f - helmetUpDisplay.getHeight() / 2.0f);

		HelmetUpEffect weaponUpEffect = new HelmetUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
		weaponUpEffect._removeActorOnFinished = false;
		_helmetUpEffect = weaponUpEffect;

		_helmetUpEffect.AddTransitionEffectListener(new HelmetUpEffect.ITransitionEffectListener() {
			@Override
			public void OnFinished() {
				_helmetUpDisplay.setVisible(false);
			}
		});

		helmetUpDisplay.addAction(weaponUpEffect);

		return helmetUpDisplay;
	}

	private JewlUpDisplay initJewlUpDisplay(BitmapFont bitmapFont) {
		JewlUpDisplay jewlUpDisplay = new JewlUpDisplay(bitmapFont);

		jewlUpDisplay.setX(getWidth() / 2.0f - jewlUpDisplay.getWidth() / 2.0f);
		jewlUpDisplay.setY(getHeight() / 2.0f - jewlUpDisplay.getHeight() / 2.0f);

		JewlUpEffect weaponUpEffect = new JewlUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
		weaponUpEffect._removeActorOnFinished = false;
		_jewlUpEffect = weaponUpEffect;

		_jewlUpEffect.AddTransitionEffectListener(new JewlUpEffect.ITransitionEffectListener() {
			@Override
			public void OnFinished() {
				_jewlUpDisplay.setVisible(false);
			}
		});

		jewlUpDisplay.addAction(weaponUpEffect);

		return jewlUpDisplay;
	}

	private RingUpDisplay initRingUpDisplay(BitmapFont bitmapFont) {
		RingUpDisplay ringUpDisplay = new RingUpDisplay(bitmapFont);

		ringUpDisplay.setX(getWidth() / 2.0f - ringUpDisplay.getWidth() / 2.0f);
		ringUpDisplay.setY(getHeight() / 2.0f - ringUpDisplay.getHeight() / 2.0f);

		RingUpEffect weaponUpEffect = new RingUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
		weaponUpEffect._removeActorOnFinished = false;
		_ringUpEffect = weaponUpEffect;

		_ringUpEffect.AddTransitionEffectListener(new RingUpEffect.ITransitionEffectListener() {
			@Override
			public void OnFinished() {
				_ringUpDisplay.setVisible(false);
			}
		});

		ringUpDisplay.addAction(weaponUpEffect);

		return ringUpDisplay;
	}

	public ValueStack<Integer> GetValueStack_exp() {
		return _expValueStack;
	}

	/**
	 * Experience goes through the value stack so that modifiers apply to the item's base exp.
	 * Rewards are created before OnDestroy runs.
	 */
	public void OnSmashItem(Item item) {
		CreateSmash(1);
		_expValueStack.Set(item.exp());
		CreateExp(_expValueStack.GetResult());

		CreateHolyExp(1);

		item.OnDestroy(_context);

		RarityType rarityType = item.GetRarity();
		// Only UNCOMMON, RARE and EPIC smashes are counted; COMMON and any other rarity add
		// nothing.
		if (rarityType != RarityType.COMMON) {
			if (rarityType == RarityType.UNCOMMON) {
				_gameValues._smashUncommonCount++;
			} else if (rarityType == RarityType.RARE) {
				_gameValues._smashRareCount++;
			} else if (rarityType == RarityType.EPIC) {
				_gameValues._smashEpicCount++;
			}
		}
	}

	public void OnLoot(Item item) {
		// targetPos aliases the shared _tmpVec2, and localToAscendantCoordinates writes into it,
		// giving the item's centre in room-object coordinates. It is recomputed before each coin
		// spawn, and item holders below use whatever value it holds last.
		Vector2 targetPos = _tmpVec2;
		targetPos.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f);
		targetPos = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), targetPos);

		CreatePixelSplash(targetPos.x, targetPos.y, 100);

		if (_enableBlueCoinLoot) {

			// Both bounds are inclusive; for example, a range of 0 to 3 yields 0, 1, 2 or 3, and a
			// draw of 0 spawns no coins.
			int blueCoins = MathUtils.random(item._minBlueCoins, item._maxBlueCoins);

			if (blueCoins != 0) {

				_blueCoinsValueStack.Set(blueCoins);

				targetPos = _tmpVec2;
				targetPos.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f);
				targetPos = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), targetPos);

				CreateBlueCoins(targetPos.x, targetPos.y, _blueCoinsValueStack.GetResult());
			}
		}

		if (_enableGoldCoinLoot) {

			int goldCoins = MathUtils.random(item._minGoldCoins, item._maxGoldCoins);

			if (goldCoins != 0) {

				_goldCoinsValueStack.Set(goldCoins);

				targetPos = _tmpVec2;
				targetPos.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f);
				targetPos = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), targetPos);

				CreateGoldCoins(targetPos.x, targetPos.y, _goldCoinsValueStack.GetResult());
			}
		}

		// Coins and the splash are granted even when item loot is disabled.
		if (!_enableLoot) {
			return;
		}

		LootTable lootTable = item.GetLootTable(_context);

		if (lootTable == null)
			return;

		List<LootObject> lootObjects = lootTable.GetResult(item);

		if (lootObjects == null)
			return;

		for (LootObject obj : lootObjects) {

			// check weapon
			if (obj instanceof WeaponLootObject) {

				Weapon weapon = (Weapon) obj.CreateObject();
				// A null result skips the whole loot object, including any later type checks.
				if (weapon == null)
					continue;

				CreateItemHolder(targetPos.x, targetPos.y, weapon);
			}

			// check helmet
			if (obj instanceof HelmetLootObject) {

				Helmet helmet = (Helmet) obj.CreateObject();
				if (helmet == null)
					continue;

				CreateItemHolder(targetPos.x, targetPos.y, helmet);
			}

			// check ring
			if (obj instanceof RingLootObject) {

				Ring ring = (Ring) obj.CreateObject();
				if (ring == null)
					continue;

				CreateItemHolder(targetPos.x, targetPos.y, ring);
			}

			// check jewl
			if (obj instanceof JewlLootObject) {

				Jewl jewl = (Jewl) obj.CreateObject();
				if (jewl == null)
					continue;

				CreateItemHolder(targetPos.x, targetPos.y, jewl);
			}

			// check honor
			if (obj instanceof HonorLootObject) {

				Honor honor = (Honor) obj.CreateObject();
				if (honor == null)
					continue;

				CreateItemHolder(targetPos.x, targetPos.y, honor);
			}

			// check potion
			if (obj instanceof PotionLootObject) {

				PotionLootObject potionLootObject = (PotionLootObject) obj;

				GameObjectFactory.PotionType potionType = potionLootObject.GetPotionType();

				// The first potion ever looted sets the flag and refreshes the loot table before
				// this potion is handled.
				if (!_gameValues._firstPotionEquiped) {
					_gameValues._firstPotionEquiped = true;
					refreshLootTable();
				}
				
				if (!_autoUsePotion) {
					// The slot index is the potion type's ordinal, so the PotionType order must
					// match the potion slot order. If that slot holds no item, the potion is
					// dropped without being counted.
					int slotIndex = potionType.ordinal();
					InvItem item2 = GetPotionSlotGroup().GetSlot(slotIndex).GetItem();
					if (item2 != null) {
						MultiItemObject multiObject = (MultiItemObject) item2.GetExternData_generic();
						if (multiObject != null) {
							multiObject.Increment();

							_gameValues._potionCount[slotIndex] = multiObject.GetAmmount();
						}
					}

					continue;
				}
				
				Potion potion = (Potion) potionLootObject.CreateObject();

				applyPotion(potion);

				continue;
			}
		}

	}

	/**
	 * Children are copied into _tmpActors first so the loop is unaffected if a hit changes the
	 * layer's children. Only MONSTER items on layer 2 are hit, and nothing happens if that layer
	 * is absent.
	 */
	public void HitAllItems(CharacterItem source) {
		Room room = _context.GetRoom();
		Group layer = room.GetRoomObject().GetLayer(2);
		if (layer != null) {
			SnapshotArray<Actor> children = layer.getChildren();
			SnapshotArray<Actor> tmpActors = _tmpActors;
			tmpActors.clear();
			tmpActors.addAll(children);

			for (int i = tmpActors.size - 1; i >= 0; i--) {
				Actor actor = tmpActors.get(i);
				if (actor instanceof Item) {
					Item item = (Item) actor;

					Item.ItemType type = item.GetType();
					if (type != Item.ItemType.MONSTER)
						continue;

					source.HitItem(item);
				}
			}
		}
	}

}
