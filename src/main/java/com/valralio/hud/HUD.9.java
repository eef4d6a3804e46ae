package com.valralio.hud;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.ItemPreview;
import com.valralio.Weapon.JewlPreview;
import com.valralio.Weapon.RingPreview;
import com.valralio.achievements.Achievement;
import com.valralio.achievements.AchievementSystem;
import com.valralio.entities.CoinStack;
import com.valralio.entities.Hero;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.InventorySystemManager;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.mode.IMode;
import com.valralio.questsystem.QuestViewer;
import com.valralio.savegame.GameValues;
import com.valralio.skills.Skill;
import com.valralio.skills.SkillSystem;
import com.valralio.sound.SoundObject;
import com.valralio.tasks.CoinAwardMessageTask;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.AwardMedal;
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.ContextMenu;
import com.valralio.ui.comps.FlickerSymbolValueDisplay;
import com.valralio.ui.comps.HealthProgressBar;
import com.valralio.ui.comps.HelmetUpDisplay;
import com.valralio.ui.comps.HonorUpDisplay;
import com.valralio.ui.comps.JewlUpDisplay;
import com.valralio.ui.comps.LevelUpDisplay;
import com.valralio.ui.comps.ProgressBar;
import com.valralio.ui.comps.RingUpDisplay;
import com.valralio.ui.comps.Star;
import com.valralio.ui.comps.StateDisplay;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.UnlockDisplay;
import com.valralio.ui.comps.ValueDisplay;
import com.valralio.ui.comps.WeaponUpDisplay;

public class HUD extends Group
{
	private View _view=null;
	
	private SoundObject _achievementSound;
	private AchievementSystem _achievementSystem;
	private SkillSystem _skillSystem;
	
	private boolean _autoUsePotion;
	private SymbolValueDisplay _smashDisplay;
	private AwardsDisplay _smashAwardsDisplay;
	private ProgressBar _bossProgressBar;
	private LevelUpDisplay _levelUpDisplay;
	private UnlockDisplay _unlockDisplay;
	private WeaponUpDisplay _weaponUpDisplay;
	private HelmetUpDisplay _helmetUpDisplay;
	private JewlUpDisplay _jewlUpDisplay;
	private RingUpDisplay _ringUpDisplay;
	private HonorUpDisplay _honorUpDisplay;
	private CoinDisplay _coinDisplay;
	
	private Button _skillButton;
	
	private StateDisplay _stateDisplay;
	private HealthProgressBar _healthProgressBar;
	private QuestViewer _questViewer;
	private GameValues _gameValues;
	private Context _context;
	private Sofa _sofa;
	private Ranks _ranks;
	private Ranks _bossesRanks;
	private Ranks _holyRanks;
	public TaskHandler<Context> _awardCoinHandler;

	private InventorySystemManager _inventorySystemManager;
	private SlotGroup _potionSlotGroup; //Only one slot in group - potion slot
	private SlotGroup _weaponSlotGroup;
	private SlotGroup _helmetSlotGroup;
	private SlotGroup _jewlSlotGroup;
	private SlotGroup _ringSlotGroup;
	private SlotGroup _spellSlotGroup;
	
	private ContextMenu _lootChooseMenu;
	public Group _gui_group;
	private Group _panelLayer;
	/**
	 * _inventorySystemManager, all slot groups, _mode, _view and _gameValues must already be set,
	 * or this throws. The achievement and skill systems run as actions of this group, so they only
	 * advance while the HUD is acting.
	 */
	private void initGUI(Group gui_group) {
		final TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		final BitmapFont font=Assets.GetInstance().GetBitmapFont(); 
		
		_unlockDisplay=initUnlockDisplay(font, atlas);
		_unlockDisplay.setX(10*Globals.SCALE);
		_unlockDisplay.setY(116*Globals.SCALE);
		gui_group.addActor(_unlockDisplay);
		
		_levelUpDisplay=initLevelUpDisplay(font);
		_levelUpDisplay.setTouchable(Touchable.disabled);
		_levelUpDisplay.setVisible(false);
		gui_group.addActor(_levelUpDisplay);
		
		
		_weaponUpDisplay=initWeaponUpDisplay(font);
		_weaponUpDisplay.setTouchable(Touchable.disabled);
		_weaponUpDisplay.setVisible(false);
		gui_group.addActor(_weaponUpDisplay);

		_helmetUpDisplay=initHelmetUpDisplay(font);
		_helmetUpDisplay.setTouchable(Touchable.disabled);
		_helmetUpDisplay.setVisible(false);
		gui_group.addActor(_helmetUpDisplay);

		_ringUpDisplay=initRingUpDisplay(font);
		_ringUpDisplay.setTouchable(Touchable.disabled);
		_ringUpDisplay.setVisible(false);
		gui_group.addActor(_ringUpDisplay);

		_jewlUpDisplay=initJewlUpDisplay(font);
		_jewlUpDisplay.setTouchable(Touchable.disabled);
		_jewlUpDisplay.setVisible(false);
		gui_group.addActor(_jewlUpDisplay);
		
		_honorUpDisplay=initHonorUpDisplay(font);
		_honorUpDisplay.setTouchable(Touchable.disabled);
		_honorUpDisplay.setVisible(false);
		gui_group.addActor(_honorUpDisplay);
		
		_healthProgressBar=initEnemyExpBar(atlas, font);
		_healthProgressBar.setVisible(false);
		
		_star=new Star(atlas);
		_star.setTouchable(Touchable.disabled);
		// Right-aligns the star with the health bar and places it 2 units above it. That is why
		// the bar has to be created first.
		_star.setX(_healthProgressBar.getX()+_healthProgressBar.getWidth()-_star.getWidth());
		_star.setY(_healthProgressBar.getY()+_healthProgressBar.getHeight()+2);
		_star.setVisible(false);
		
		_bossProgressBar=initBossProgressBar(atlas);
		
		// Actors added later draw on top, so the boss bar overlaps the star and the health bar.
		gui_group.addActor(_healthProgressBar);
		gui_group.addActor(_star);
		gui_group.addActor(_bossProgressBar);
		
		_inventorySystemManager.RegisterSlotGroup(_potionSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_weaponSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_helmetSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_jewlSlotGroup);
		_inventorySystemManager.RegisterSlotGroup(_ringSlotGroup);
		_gui_group.addActor(_inventorySystemManager);

		{
			SlotObject weapon_slot_object=(SlotObject)_weaponSlotGroup.GetFreeSlot_generic();
			if (weapon_slot_object!=null) {
				InvItem inv_item=new InvItem();
				
				ItemObject item_object=new ItemObject(inv_item);
				
				Item item_big_axe;
				item_big_axe=GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.BIG_AXE4);
				
				item_object.addActor(item_big_axe);
			}
		}
		
		fitSideFrame(_view);
    
        _lootChooseMenu=initLootChooseMenu();

		_achievementSystem=new AchievementSystem();
		_achievementSystem.AddAchievementSystemListener(new AchievementSystem.IAchievementSystemListener() {
			
			@Override
			public void OnAchieved(Achievement achievement) {
				// Stops first so every new achievement restarts the sound from its beginning.
				_achievementSound.Stop();
				_achievementSound.Play();
			}
		});
		addAction(_achievementSystem);
		
		_skillSystem=new SkillSystem();
		_skillSystem.SetSkillSystemListener(new SkillSystem.ISkillSystemListener() {
			
			@Override
			public int GetSkillPoints() {
				// Skill points live only in _gameValues. The skill system reads and writes them
				// through this listener, so the saved value stays the single source.
				return _gameValues._skillPoints;
			}
			
			@Override
			public void SetSkillPoints(int skill_points) {
				_gameValues._skillPoints=skill_points;
			}
			
			@Override
			public void OnAchieved(Skill skill) {
				
			}
		});
		
		addAction(_skillSystem);
		
		_ranks=_mode.createRanks();
		_bossesRanks=_mode.createBossRanks();
		_holyRanks=_mode.createHolyRanks();
		
	}
	
	public QuestViewer initQuestViewer(TextureAtlas atlas) {
		QuestViewer qv=new QuestViewer();
		qv.setTouchable(Touchable.disabled);
		_questViewer=qv;
		return qv;
	}
	
	private SlotObject initWeaponSlot() {
		SlotObject slotobject=new SlotObject(new Slot());
		
		slotobject.GetSlot().AddSlotListener(new Slot.ISlotListener() {
			
			@Override
			public void OnItemAttached(InvItem item) {
				// Detaching passes null so the state display clears instead of keeping the old
				// item.
				_updateStateDisplay(item);
			}

			@Override
			public void OnItemDetached(InvItem item) {
				_updateStateDisplay(null);
			}

			@Override
			public boolean OnItemAdded(InvItem item) {
				// Accepts every item; this slot places no type restriction of its own.
				return true;
			}


			@Override
			public boolean OnItemRemoved(InvItem item) {
				return true;
			}
		});
		
		_weaponSlotGroup.AddSlot(slotobject.GetSlot());
		return slotobject;
	}
	
	private Group initSpellSlots(int n,float space) {
		Group group=new Group();
		final float scale=0.8f;
		group.setX(57*Globals.SCALE);
		group.setY(20*Globals.SCALE);
		group.setScale(scale);
		for(int i=0;i<n;i++) {
			final SlotObject slotObject=new SlotObject(new Slot());
			
			
			slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() {
				
				@Override
				public boolean OnItemAdded(InvItem item) {
					return true;
				}

				@Override
				public boolean OnItemRemoved(InvItem item) {
					return true;
				}

				@Override
				public void OnItemAttached(InvItem item) {
					
				}

				@Override
				public void OnItemDetached(InvItem item) {
					
				}
			});
			
			slotObject.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					// Returning true claims the touch. Without it scene2d would never deliver the
					// matching touchUp below.
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Empty slots and slots on cooldown ignore the tap. The cooldown starts even
					// when the item cannot be duplicated, but _spellCount only counts casts that
					// reached the hero.
					ItemObject io=slotObject.GetItemObject();
					if (io==null)
						return;
					if(io.IsCooldown()) {
						return;
					}
					
					Item item_pattern=io.GetItem();
					if (item_pattern==null)
						return;
					Hero hero=_context.GetHero();
					Item invoked_item=item_pattern.CreateInstance();
					if (invoked_item!=null) {
					hero.AddItem(invoked_item);
					_gameValues._spellCount++;
					}
					else {
						System.out.println("HUD:CantDuplicateItem");
					}
					io.Cooldown();
				}
			});
			
			
			_spellSlotGroup.AddSlot(slotObject.GetSlot());
			
			// Slots sit side by side at i*(width+space). With width 40 and space 5, slot 2 lands
			// at x=90. The group's 0.8 scale then shrinks the whole row.
			slotObject.setX(slotObject.getWidth()*i+space*i);
			
			group.addActor(slotObject);
		}
		return group;
	}
	
	public boolean areAllSpellSlotsPressed() {
		// Every child is cast to SlotObject, so only slot objects may be added to this group.
		// Empty slots are skipped, so this also returns true when no slot holds an item.
		for(Actor actor:_spellSlotsGroup.getChildren()) {
			SlotObject sobject=(SlotObject)actor;
			ItemObject item_object=sobject.GetItemObject();
			if (item_object!=null) {
				if (!item_object.IsCooldown())
					return false;
			}
		}
		
		return true;
	}
	
	public FlickerSymbolValueDisplay initSkillPointsDisplay() {
		final FlickerSymbolValueDisplay fsvd=new FlickerSymbolValueDisplay("skillpointsymbol");
		fsvd.setTouchable(Touchable.disabled);
		fsvd.setScale(0.4f*Globals.SCALE);
		// If the skill button exists, the counter sits just below it, so the button has to be
		// positioned before this call. Otherwise fixed coordinates are used.
		if(_skillButton!=null) {
			fsvd.setX(_skillButton.getX());
			fsvd.setY(_skillButton.getY()-5.5f*Globals.SCALE);
		}
		else {
			fsvd.setX(21*Globals.SCALE);
			fsvd.setY(21.5f*Globals.SCALE);
		}
		
		fsvd.addAction(new Action() {
			
			@Override
			public boolean act(float delta) {
				// Flickers only while some skill still lacks points and the player has points to
				// spend. Returning false keeps this action attached for the display's whole life,
				// because scene2d removes an action once act returns true.
				if (_skillSystem.GetMissingSkilledSkillPoints()>0 && _gameValues._skillPoints!=0)
					fsvd._active=true;
				else
					fsvd._active=false;
				return false;
			}
		});
		
		fsvd.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			
			@Override
			public String GetValue() {
				// Pulled on every read, so the display follows _gameValues without any explicit
				// update.
				return ""+_gameValues._skillPoints;
			}
		});

		return fsvd;
		
	}
	
	private SlotObject initHelmetSlot() {
		SlotObject slotobject=new SlotObject(new Slot());
			
		slotobject.GetSlot().AddSlotListener(new Slot.ISlotListener() {
			
			@Override
			public void OnItemAttached(InvItem item) {
			}

			@Override
			public void OnItemDetached(InvItem item) {
				
			}

			@Override
			public boolean OnItemAdded(InvItem item) {
				return true;
			}
			

			@Override
			public boolean OnItemRemoved(InvItem item) {
				return true;
			}
		});
		
		_helmetSlotGroup.AddSlot(slotobject.GetSlot());
		return slotobject;
	}

	public SlotGroup GetPotionSlotGroup() {return _potionSlotGroup;}
	public SlotGroup GetJewlSlotGroup() {return _jewlSlotGroup;}
	public SlotGroup GetRingSlotGroup() {return _ringSlotGroup;}
	public SlotGroup GetWeaponSlotGroup() {return _weaponSlotGroup;}
	public SlotGroup GetSpellSlotGroup() {return _spellSlotGroup;}
	
	protected void _updateStateDisplay(InvItem item) {
		if (_stateDisplay==null)
			return;
		ItemObject item_object=null;
		if (item!=null) {
			// Extern data of an attached item is expected to be its ItemObject; any other type
			// fails this cast.
			item_object=(ItemObject)item.GetExternData_generic();
		}
	}
	
	protected SlotObject _jewlSlotObject;
	protected SlotObject _ringSlotObject;
	
	private Group initJewlSlots() {
		final Group group=new Group();
		final float scale=0.8f;
		group.setX(4*Globals.SCALE);
		group.setY(20*Globals.SCALE);
		group.setScale(scale);
		Slot slot=new Slot();
		SlotObject slotObject=new SlotObject(slot);
		_jewlSlotObject=slotObject;
		 _jewlSlotObject.addListener(new InputListener() {
			 @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 // Must return true for touchUp to arrive.
				 return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// An empty slot shows no preview.
				ItemObject io=_jewlSlotObject.GetItemObject();
				if (io==null)
					return;
				JewlPreview ip=new JewlPreview();
				ip.SetItem(io.GetItem());
				ShowPreview(ip);
			}
		});
		
		slotObject.setY(slotObject.getHeight()*(0)+0);
		slotObject.setX(-4*Globals.SCALE);
		group.addActor(slotObject);
		_jewlSlotGroup.AddSlot(slotObject.GetSlot());
		
		return group;
	}

	private Group initRingSlots() {
		final Group group=new Group();
		final float scale=0.8f;
		group.setX(4*Globals.SCALE);
		group.setY(20*Globals.SCALE);
		group.setScale(scale);
		Slot slot=new Slot();
		SlotObject slotObject=new SlotObject(slot);
		_ringSlotObject=slotObject;
		 _ringSlotObject.addListener(new InputListener() {
			 @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 return true;
				 
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				ItemObject io=_ringSlotObject.GetItemObject();
				if (io==null)
					return;
				RingPreview ip=new RingPreview();
				ip.SetItem(io.GetItem());
				ShowPreview(ip);
			}
		});
		
		// The ring group uses the same origin as the jewel group. Offsetting by one slot height
		// plus 1 stacks the ring slot just above the jewel slot.
		slotObject.setY(slotObject.getHeight()*(1)+1);
		slotObject.setX(-4*Globals.SCALE);
		group.addActor(slotObject);
		_ringSlotGroup.AddSlot(slotObject.GetSlot());
		return group;
	}
	
	protected void ShowPreview(ItemPreview itempreview) {
		// Only one panel is visible at a time. The preview ignores touches so that taps reach
		// whatever lies under it.
		hideAllPanels();
		_itemPreview=itempreview;
		// Centers the preview inside the HUD's current size.
		_itemPreview.setX(getWidth()/2f-_itemPreview.getWidth()/2f);
		_itemPreview.setY(getHeight()/2f-_itemPreview.getHeight()/2f);
		_itemPreview.setTouchable(Touchable.disabled);
		_panelLayer.addActor(_itemPreview);
		// A zero-time act lets the preview settle its state before updatePos reads it.
		_itemPreview.act(0);
		_itemPreview.updatePos();
	}
	
	protected void HidePreview() {
		// Safe to call repeatedly; it does nothing once the preview is gone.
		if (_itemPreview!=null) {
			_itemPreview.remove();
			_itemPreview = null;
		}
	}
	
	private ItemPreview _itemPreview;
	
	private Group _spellSlotsGroup;

	private Star _star;
	private CoinStack _coinStack;

	private IMode _mode;
	
	public SlotObject GetPotionSlotObject() {
		// The potion group holds exactly one slot. Its extern data must be the SlotObject, and an
		// empty group makes this call fail.
		return (SlotObject)_potionSlotGroup.GetSlot(0).GetExternData_generic();
	}
	
    public Group initPotionSlots() {
        Group potion_group = new Group();
        potion_group.setX(-13 * Globals.SCALE);
        potion_group.setY(75 * Globals.SCALE);
        Slot slot = new Slot();
        
        SlotObject potion_slot_object = new SlotObject(slot);

        potion_slot_object.setY(potion_slot_object.getHeight() * 0 + 0);
        potion_slot_object.setX(14 * Globals.SCALE);
        // The potion slot exists for the inventory logic but is never drawn.
        potion_slot_object.setVisible(false);
        potion_group.addActor(potion_slot_object);
   
        _potionSlotGroup.AddSlot(potion_slot_object.GetSlot());
        
        // The accept-all listener is attached only when potions are used manually.
        if (!_autoUsePotion) {
        potion_slot_object.GetSlot().AddSlotListener(new Slot.ISlotListener() {
            @Override
            public void OnItemAttached(InvItem item) {
            }

            @Override
            public boolean OnItemAdded(InvItem item) {
                return true;
            }

            @Override
            public boolean OnItemRemoved(InvItem item) {
                return true;
            }

			@Override
			public void OnItemDetached(InvItem item) {
				
			}
        });
        }
        return potion_group;
    }
    
    public CoinDisplay initCoinsDisplay(TextureAtlas atlas,BitmapFont font) {
		CoinDisplay coinsdisplay=new CoinDisplay(atlas,font);
		coinsdisplay.setTouchable(Touchable.disabled);
		coinsdisplay.setX(165*Globals.SCALE);
        coinsdisplay.setY(115*Globals.SCALE);
        coinsdisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {

			@Override
			public int GetValue() {
				// Read on every query, so coin changes show up without a push.
				return _gameValues._coins;
			}
		});
        
        _coinDisplay=coinsdisplay;
		return coinsdisplay;
	}
    

    
    public SymbolValueDisplay initSmashValueDisplay() {
    	final SymbolValueDisplay sv_display=new SymbolValueDisplay("fistsymbol");
    	sv_display.setTouchable(Touchable.disabled);
    	sv_display.setTouchable(Touchable.disabled);
    	sv_display.setX(105*Globals.SCALE);
    	sv_display.setY(12.5f*Globals.SCALE);
   		sv_display.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

			@Override
			public String GetValue() {
				return ""+_gameValues._smashCount;
			}
		});
    	
    	_smashDisplay=sv_display;
    	
    	return sv_display;
    }

    public void initCoinStack() {
    	TextureAtlas atlas=Assets.GetInstance().GetImageTextureAtlas();
    	_coinStack=new CoinStack(atlas);
    	_coinStack.setTouchable(Touchable.disabled);

    	Room room=_context.GetRoom();
    	// Centers the stack horizontally on the sofa, which needs _sofa and the current room
    	// already set.
    	_coinStack.setX(_sofa.getX()+_sofa.getWidth()/2);
    	_coinStack.setY(7*Globals.SCALE);
    	// Lives in room layer 1, not in the HUD, so it moves with the room.
    	room.GetRoomObject().GetLayer(1).addActor(_coinStack);
    	updateCoinStack(_coinStack,false);
    }
    public AwardsDisplay initSmashAwardsDisplay(TextureAtlas atlas) {
    	// Six medals are spread over the 0..1 progress value below.
    	final int length=6;
    	AwardsDisplay awards_display=new AwardsDisplay(atlas,length,Globals.SCALE*1);
    	awards_display.setTouchable(Touchable.disabled);
    	
    	awards_display.setX(140*Globals.SCALE);
    	awards_display.setY(12*Globals.SCALE);
    	awards_display._multi=true;
    	awards_display.setScale(0.75f);

    	
    	awards_display.SetValueProxy(new AwardsDisplay.IFloatProxy() {

            @Override
			public float GetValue() {
				// The factor is about 1/700, so the bar fills at roughly 700 smashes; 350 smashes
				// give 0.5. The result is clamped to 0..1, so a negative count shows empty and
				// anything past about 700 stays full.
				final float percent=0.0014285714f;
				float value=percent*_gameValues._smashCount;
				if (value<0)
					value=0;
				if (value>1)
					value=1;
				return value;
			}
		});
    	
    	awards_display.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener() {
			
			@Override
			public void OnCoinAdded(int index, int length,AwardMedal am) {
				 // Each medal earned grants exactly one skill point and queues its own coin
				 // message task.
				 _onSkillPointAdded(1);
				 CoinAwardMessageTask cat=new CoinAwardMessageTask(index,length,am);
				 _awardCoinHandler.AddTask(cat);
			}
		});
    	_smashAwardsDisplay=awards_display;
    	return awards_display;
    }
	
	
}
