package com.valralio.hud;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valralio.Globals;
import com.valralio.Weapon.HelmetPreview;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.ItemPreview;
import com.valralio.Weapon.Weapon;
import com.valralio.Weapon.WeaponPreview;
import com.valralio.actions.CounterAction;
import com.valralio.actions.MoveEffect;
import com.valralio.actions.ShakeEffect;
import com.valralio.entities.AtomCloud;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.RoomObject;
import com.valralio.game.Context;
import com.valralio.game.Room;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.SpawnAction;
import com.valralio.savegame.GameValues;
import com.valralio.sound.SoundObject;
import com.valralio.tasks.DLCMessageTask;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.ContextMenu;
import com.valralio.ui.comps.StateDisplay;
import com.valralio.ui.comps.Store;

public class HUD extends Group
{
   private View _view = null;
   
   private TextureAtlas _textureAtlas = null;
   /**
    * Inner play area in scaled units: x 17, y 36, 176 wide, 61 high; the clip bounds during the
    * explosion are derived from it.
    */
   private Rectangle _innerFrame = new Rectangle(17.0f * Globals.SCALE, 36.0f * Globals.SCALE, 176.0f * Globals.SCALE, 61.0f * Globals.SCALE);
   
   private SoundObject _explosionSound;
   
   private Rectangle _tmpRect1;
   private Button _achievementButton;
   private Store _store;
   private StateDisplay _stateDisplay;
   private SpawnAction _spawnAction;
   private boolean _restoreConnectionActive;
   
   private GameValues _gameValues;
   private Context _context;
   private Room _room;
   public  TaskHandler<Context> _messageHandler;
   
   private ContextMenu _lootChooseMenu;
   private Group _overlayLayer;
   public Group _gui_group;
   private Group _frontLayer;
   
   protected SlotObject _weaponSlotObject;
   protected SlotObject _helmetSlotObject;
   protected SlotObject _ringSlotObject;
   protected SlotObject _jewlSlotObject;
   
   private Music _soundtrack1Music;
   
   private Group _spellSlotsGroup;
   
   private boolean _finished;
   private ShakeEffect _shakeEffect;
   private boolean _shakeReset;
   private Color _bgColor;
   
   /**
    * State of the explosion flash and shake, driven by the per-frame action in ExplodeFinish.
    */
   private Color _atomExplosionStartColor;
   private Color _atomExplosionEndColor;
   private float _atomExplosionFadeCounter;
   private float _atomExplosionFadeCounter2;
   private float _atomExplosionShakeTimer;
   private int _tempAtomExplosionShakeTimer;
   private Group _backgroundGroup;

   public  void ApplyServiceNotAvailable()
   {
      _soundtrack1Music.setVolume(0.0f);
      
      _shakeReset = false;
      _finished = true;
    	_restoreConnectionActive = false;
      ShowRestoreConnDisplay(false);
      
      _spawnAction.Pause(true);
      _spawnAction.ClearArena();
      _tmpRect1.set(_innerFrame);
      // Here the clip is raised by 500, more than during the explosion, to show the monster placed
      // above the frame.
      _tmpRect1.height += 500.0f * Globals.SCALE;
      _tmpRect1.x -= 100.0f * Globals.SCALE;
      _tmpRect1.width += 100.0f * Globals.SCALE * 2.0f;
      _view.SetClipBounds(_tmpRect1);

      GameObjectFactory gameObjectFactory = GameObjectFactory.GetInstance(); 
      Item monster = gameObjectFactory.GetMonster(GameObjectFactory.MonsterType.SERVICENOTAVAILABLE);
      // _serviceDamage accumulates through the hit listener below, so the monster comes back with
      // the damage dealt on earlier visits already taken off. If that kills it, it is not added at
      // all.
      monster.SetHealth(monster.health() - _gameValues._serviceDamage);
      if(monster.IsDeath() == false)
      {
         monster._room = _context.GetRoom();
         ((CharacterItem)monster).AddHitListener(new CharacterItem.IHitListener()
         {
            @Override
            public void OnHit(CharacterItem characterItem, Item item, HitResult hitResult)
            {
               _context.GetHud().CreateHit(hitResult);
               _gameValues._serviceDamage += hitResult._damage;
            }
            @Override
            public void OnPreHit(CharacterItem characterItem, Item item) {}
            @Override
            public void OnSlash(CharacterItem characterItem, Item item, HitResult hitResult) {}
            @Override
            public void OnPreSlash(CharacterItem characterItem, Item item) {}            
         });
         _room.GetRoomObject().GetLayer(2).addActor(monster);
         monster.setX(30.0f * Globals.SCALE);
         monster.setY(145.0f * Globals.SCALE);
      }
      setY(-145.0f * Globals.SCALE);
      // The shake effect returns to _defaultPos, so it must match the shifted position or each
      // shake would snap the HUD back to y = 0.
      _shakeEffect._defaultPos.y = getY();
   }
   
   protected   void ExplodeFinish()
   {
      _shakeReset = false;
      _finished = true;
      _restoreConnectionActive = false;
      ShowRestoreConnDisplay(false);
      setX(0.0f * Globals.SCALE);
      setY(0.0f * Globals.SCALE);
      
      AtomCloud atomCloud = new AtomCloud(_textureAtlas);
      atomCloud.setScale(2.5f);
      RoomObject roomObject = _room.GetRoomObject();
      // Centers the cloud on the room using its scaled width, because setScale does not change
      // getWidth.
      atomCloud.setX(roomObject.getWidth() / 2.0f - atomCloud.getWidth() * atomCloud.getScaleX() / 2.0f);
      atomCloud.setY(5.0f * Globals.SCALE);
      
      roomObject.GetLayer(1).addActor(atomCloud);
      
      // Widens the clip by 100 scaled units on each side and raises it by 200 so the shaken and
      // shifted HUD is not cut off.
      _tmpRect1.set(_innerFrame);
      _tmpRect1.height += 200.0f * Globals.SCALE;
      _tmpRect1.x -= 100.0f * Globals.SCALE;
      _tmpRect1.width += 100.0f * Globals.SCALE * 2.0f;
      _view.SetClipBounds(_tmpRect1);
      // Slides the HUD down by 145 scaled units. ApplyServiceNotAvailable later fixes it at that
      // same offset.
      MoveEffect moveEffect = new MoveEffect(new Vector2(0.0f, 0.0f), new Vector2(0.0f, -145.0f * Globals.SCALE), 1.4f, Quad.IN, 0.1f);
      moveEffect.AddMoveEffectListener(new MoveEffect.IMoveEffectListener()
      {
         @Override
         public void OnFinished()
         {
            CounterAction counterAction = new CounterAction(1.5f, 1);
            counterAction.AddCounterListener(new CounterAction.ICounterListener()
            {
               @Override
               public void OnCount(Action action, long count, long max) {}
               @Override
               public void OnFinished(Action action)
               {
                  // Offsets the HUD's -145 shift so the front layer, which holds the restore
                  // display, appears back at its unshifted position.
                  _frontLayer.setY(145.0f * Globals.SCALE);
                  ShowRestoreConnDisplay(true);
                  // The restore display stays up for 5 s before the service screen is applied.
                  CounterAction counterAction2 = new CounterAction(5.0f, 1);
                  counterAction2.AddCounterListener(new CounterAction.ICounterListener()
                  {
                     @Override
                     public void OnFinished(Action action)
                     {
                       	ShowRestoreConnDisplay(false);
                        ApplyServiceNotAvailable();
                     }
                     @Override
                     public void OnCount(Action action, long count, long max)  {}
                  });
                  counterAction2.start();
                  addAction(counterAction2);
               }
            });
            counterAction.start();
            addAction(counterAction);
         }
      });
      addAction(moveEffect);
      moveEffect.start();
      
      // Copies _bgColor before the flash starts, since the lerp above writes into _bgColor itself.
      _atomExplosionStartColor = new Color(_bgColor);
      _atomExplosionEndColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
      _atomExplosionFadeCounter2 = 5.0f;
      // flashes the background towards white and shakes the HUD while the explosion fades out
      addAction(new Action()
      {
         @Override
         public boolean act(float deltaTime)
         {
            // Counter2 starts at 5 and drops 2.5 per second, so it reaches 0 after 2 s;
            // fadeCounter (counter2 - 1) stays non-negative only for the first 1.6 s and shrinks
            // from 4 to 0.
            _atomExplosionFadeCounter2 -= deltaTime * 2.5f;
            if(_atomExplosionFadeCounter2 < 0.0f)
            {
               _atomExplosionFadeCounter2 = 0.0f;
            }

            float fadeCounter = _atomExplosionFadeCounter2 - 1.0f;
            if(fadeCounter >= 0.0f)
            {
               fadeCounter *= 1.0f;
               // The shake timer advances 5 * fadeCounter per second, 20 at the start. Each change
               // of its integer part triggers one shake and resets the flash to full white, so
               // shakes get rarer and weaker as the fade runs out.
               _atomExplosionShakeTimer += 5.0f * deltaTime * fadeCounter;
               if((int)_atomExplosionShakeTimer != _tempAtomExplosionShakeTimer)
               {
                  _tempAtomExplosionShakeTimer = (int)_atomExplosionShakeTimer;
                  ShakeHud(2.0f * fadeCounter);
                  _atomExplosionFadeCounter = 1.0f;
               }
               // The flash decays at 4 * fadeCounter per second between shakes, e.g. from 1 to 0
               // in 0.25 s when fadeCounter is 1.
               _atomExplosionFadeCounter -= deltaTime * fadeCounter * 4.0f;
               if(_atomExplosionFadeCounter < 0.0f)
               {
                  _atomExplosionFadeCounter = 0.0f;
               }
               _bgColor.set(_atomExplosionStartColor).lerp(_atomExplosionEndColor, _atomExplosionFadeCounter);
            }
            else
            {
               // act always returns false, so this action stays on the HUD; once the fade ends it
               // writes the start color into _bgColor every frame, overriding any other change to
               // it.
               _bgColor.set(_atomExplosionStartColor);
            }
            
            return false;
         }
      });
      
      // Spawning, items and the hero are stopped 0.2 s after the explosion starts, not at once.
      CounterAction counterAction = new CounterAction(0.2f, 1);
      counterAction.AddCounterListener(new CounterAction.ICounterListener()
      {
         @Override
         public void OnCount(Action actione, long count, long max)  {}
         @Override
         public void OnFinished(Action actione)
         {
            _spawnAction.Pause(true); 
            _spawnAction.DestroyAllItems();
            _context.GetHero().GetHeroAction()._pause = true;
         }
      });
      counterAction.start();
      addAction(counterAction);
      
      // Stop before Play restarts the sound from the beginning if it is still playing.
      _explosionSound.Stop();
      _explosionSound.Play();
   }

   public void enableAnimalPack()
   {
      // Shows the message only once and only when the pack is not owned; the available flag blocks
      // repeats.
      if(_gameValues._hasAnimalPack == false && _gameValues._animalPackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("animaldlclabel");
         // The message cannot be dismissed early.
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._animalPackAvailable = true;
         updateStore();
      }
   }
   
   public void enableHolyPack()
   {
      if(_gameValues._hasHolyPack == false && _gameValues._holyPackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("holydlclabel");
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._holyPackAvailable = true;
         updateStore();
      }
   }

   public void enableRetroPack()
   {
      if(_gameValues._hasRetroPack == false && _gameValues._retroPackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("retrodlclabel");
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._retroPackAvailable = true;
         updateStore();
      }
   }

   
   public void enableAlienPack()
   {
      if(_gameValues._hasAlienPack == false && _gameValues._alienPackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("aliendlclabel");
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._alienPackAvailable = true;
         updateStore();
      }
   }
   public void enableZombiePack()
   {
      if(_gameValues._hasZombiePack == false && _gameValues._zombiePackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("zombiedlclabel");
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._zombiePackAvailable = true;
         updateStore();
      }
   }
   
   public void enableFemininPack()
   {
      if(_gameValues._hasFemininPack == false && _gameValues._femininPackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("feminindlclabel");
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._femininPackAvailable = true;
         updateStore();
      }
   }

   public void enableContentPack()
   {
      if(_gameValues._hasContentPack == false && _gameValues._contentPackAvailable == false)
      {
         DLCMessageTask dlcMessageTask = new DLCMessageTask("contentdlclabel");
         dlcMessageTask.SetAbortable(false);
         _messageHandler.AddTask(dlcMessageTask);
         _gameValues._contentPackAvailable = true;
         updateStore();
      }
   }
   
	/**
	 * Lazily creates the helmet slot; the weapon slot must already exist because the helmet is
	 * placed just to its right.
	 */
	public SlotObject ShowHelmetSlot(boolean val)
	{
		if(val == true)
		{
			if(_helmetSlotObject == null)
			{
				SlotObject helmetSlotObject = initHelmetSlot();
				_helmetSlotObject = helmetSlotObject;
				_helmetSlotObject.addListener(new InputListener()
		      {
		         @Override
		         public void touchUp(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
		         {
		            ItemObject itemObject = _helmetSlotObject.GetItemObject();
		            if(itemObject != null)
		            {
		               ItemPreview itemPreview = new HelmetPreview();
		               itemPreview.SetItem(itemObject.GetItem());
		               ShowPreview(itemPreview);
		            }
		         }
		         
		         @Override
		         public boolean touchDown(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
		         {
		            return true;
		         }
		      });
				
				_helmetSlotObject.setScale(0.9f);
				// x = weapon x + scaled weapon width + 0.5 scaled units of gap.
				_helmetSlotObject.setX(_weaponSlotObject.getX() + _weaponSlotObject.getWidth() * _weaponSlotObject.getScaleX() + 0.5f * Globals.SCALE);
				_helmetSlotObject.setY(3.0f * Globals.SCALE);
				
				_gui_group.addActor(_helmetSlotObject);
			}
		}
		else
		{
			// Hiding drops the slot, so the next show builds a new one with a fresh listener.
			if(_helmetSlotObject != null)
			{
				_helmetSlotObject.remove();
				_helmetSlotObject = null;
			}
		}
		return _helmetSlotObject;
	}
   
   private void hideAllPanels()
   {
      HidePreview();
      showMainInventory(false);
      showAchievementPanel(false);
      showShop(false);
      showStore(false);
      showSkillPanel(false);
      showPrestigePanel(false);
   }
   

   
	public SlotObject getWeaponSlotObject()
	{
		return _weaponSlotObject;
	}

	public SlotObject getHelmetSlotObject()
   {
      return _helmetSlotObject;
   }

	/**
	 * The weapon slot is created by initBottomBar as a side effect; the spell slots are created
	 * once, with 5 slots, and start hidden.
	 */
	public SlotObject ShowWeaponSlot(boolean val)
	{
      if(val == true)
      {
         if(_weaponSlotObject == null)
         {
            Group bottomBar = initBottomBar();
            _backgroundGroup.addActor(bottomBar);

            if(_spellSlotsGroup == null)
            {
               _spellSlotsGroup = initSpellSlots(5, 2.0f);
               _gui_group.addActor(_spellSlotsGroup);
               _spellSlotsGroup.setVisible(false);
            }
         }
      }
      else
      {
         // Only the weapon slot is removed; the bottom bar and its state display stay in
         // _backgroundGroup, and showing again adds another bar.
         if(_weaponSlotObject != null)
         {
            _weaponSlotObject.remove();
            _weaponSlotObject = null;
         }
      }
      return _weaponSlotObject;
	}
	
	/**
	 * Requires ShowWeaponSlot(true) to have run first, since that creates _spellSlotsGroup.
	 */
	public Group ShowSpellSlots(boolean show)
	{
	   if(show)
      {
         _spellSlotsGroup.setVisible(true);
      }
      else
      {
         _spellSlotsGroup.setVisible(false);
      }
	   return _spellSlotsGroup;
	}
	
	public SlotObject ShowRingSlot(boolean val)
	{		
      if(val == true)
      {
         // initRingSlots is expected to set _ringSlotObject, which starts hidden; hiding later
         // removes only that slot, not the rings group.
         if(_ringSlotObject == null)
         {
            Group rings = initRingSlots();
            _gui_group.addActor(rings);
            _ringSlotObject.setVisible(false);
         }
      }
      else
      {
         if(_ringSlotObject != null)
         {
            _ringSlotObject.remove();
            _ringSlotObject = null;
         }
      }
      return _ringSlotObject;
	}
	
	public SlotObject ShowJewlSlot(boolean val)
   {
      if(val == true)
      {
         // initJewlSlots is expected to set _jewlSlotObject, which starts hidden; hiding later
         // removes only that slot, not the jewel group.
         if(_jewlSlotObject == null)
         {
            Group jewels = initJewlSlots();
            _gui_group.addActor(jewels);
            _jewlSlotObject.setVisible(false);
         }
      }
      else
      {
         if(_jewlSlotObject != null)
         {
            _jewlSlotObject.remove();
            _jewlSlotObject = null;
         }
      }
      return _jewlSlotObject;
   }
	
	public Button initAchievementButton(TextureAtlas textureAtlas, BitmapFont font)
   {
      Button achievementButton = new Button(textureAtlas, font, "achievelabel", "achievelabelgray", null, "ACHIEVE");
      achievementButton._raster = true;
      achievementButton.setScale(0.7f);
      achievementButton.setX(152.0f * Globals.SCALE);
      achievementButton.setY(27.0f * Globals.SCALE);
      achievementButton.AddButtonListener(new Button.IButtonListener()
      {
         @Override
         public void OnPressed(Button btn)
         {
            // All panels close first, so the achievement panel opens only while the button reads
            // as pressed and otherwise stays closed.
            hideAllPanels();
            showAchievementPanel(btn.IsPressed());
         }
         
         @Override
         public void OnHold(Button btn, float time) {}
         
         @Override
         public void OnDown(Button btn) {}

         @Override
         public void OnUp(Button btn) {}
      });
      _achievementButton = achievementButton;
      return achievementButton;
   }
	
	protected  Group initBottomBar()
	{
	   Group bottomBar = new Group();
	   // The bar sits 21 scaled units up, and the weapon slot at -19 inside it, which puts the
	   // slot 2 scaled units above the HUD bottom.
	   bottomBar.setY(21.0f * Globals.SCALE);
	   
	   _stateDisplay = initStateDisplay();
	   _stateDisplay.setX(17.0f * Globals.SCALE);
	   _stateDisplay.setY(0.0f * Globals.SCALE);
	   
	   SlotObject weaponSlot = initWeaponSlot();
	   _weaponSlotObject = weaponSlot;
	   weaponSlot.addListener(new InputListener()
	   {
	      @Override
	      public void touchUp(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
	      {
	         ItemObject itemObject = _weaponSlotObject.GetItemObject();
	         if(itemObject != null)
	         {
	            ItemPreview itemPreview = new WeaponPreview();
	            itemPreview.SetItem(itemObject.GetItem());
	            ShowPreview(itemPreview);
	         }
	      }
	      
	      @Override
	      public boolean touchDown(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
	      {
	         return true;
	      }
	   });
	   
	   weaponSlot.setX(_stateDisplay.getX());
	   weaponSlot.setY(-19.0f  * Globals.SCALE);
      
      // Adding the weapon slot first draws the state display above it.
      bottomBar.addActor(_weaponSlotObject);
      bottomBar.addActor(_stateDisplay);
      return bottomBar;
	}

	/**
	 * Visibility doubles as the record of whether the menu is in the overlay layer, so repeated
	 * calls with the same value do nothing.
	 */
	public ContextMenu ShowLootContextMenu(boolean show)
	{
		if(show)
		{
			if(_lootChooseMenu.isVisible() == false)
			{
				_overlayLayer.addActor(_lootChooseMenu);
				_lootChooseMenu.setX(getWidth() / 2.0f - _lootChooseMenu.getWidth() / 2.0f);
				_lootChooseMenu.setY(getHeight() / 2.0f - _lootChooseMenu.getHeight() / 2.0f);
				_lootChooseMenu.setVisible(true);
			}
		}
		else
		{
			if(_lootChooseMenu.isVisible() == true)
			{
				_overlayLayer.removeActor(_lootChooseMenu);
				_lootChooseMenu.setVisible(false);
				// The menu is reset on hiding, so each opening starts fresh.
				_lootChooseMenu.reset();
			}
		}
		return _lootChooseMenu;
	}

	protected void updateStore()
   {
      if(_store != null)
      {
         _store.updateStore();
      }
   }
   
	/**
	 * Returns null when the hero holds no weapon.
	 */
	public GameObjectFactory.WeaponType getCurrentHeroWeapon()
	{
		Weapon weapon = _context.GetHero().GetWeapon();
		GameObjectFactory.WeaponType weaponType = null;
		if(weapon != null)
		{
			weaponType = weapon.GetWeaponType();
		}
		return weaponType;
	}

}
