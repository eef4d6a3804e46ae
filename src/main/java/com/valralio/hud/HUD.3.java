package com.valralio.hud;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.Hero;
import com.valralio.game.Context;
import com.valralio.game.Room;
import com.valralio.manager.Assets;
import com.valralio.questsystem.Quest;
import com.valralio.questsystem.Trope;
import com.valralio.questsystem.TrophyPanel;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.sound.SoundObject;
import com.valralio.ui.comps.StateDisplay;

/**
 * Scene2d group for the in-game HUD. It owns the HUD sounds, the trophy panel and the six trope
 * quests tracked by the trophy system.
 */
public class HUD extends Group {
	
	private TrophySystem _trophySystem;
	
	private GameValues _gameValues;
	private Context _context;
	
	private Room _room;
	private boolean _isOnSofa;

	protected TrophyPanel _trophyPanel;
	
	private Color _hudColor;
	
	private boolean _disableEnemyHealthBar;
	private boolean _disableConnectionLost;
	
	private float _speed;
	
	private Group _backgroundGroup;
	
	public Group getBackgroundGroup() {
		return _backgroundGroup;
	}
	
	public void disableEnemyHealthBar(boolean disable) {
		_disableEnemyHealthBar = disable;
	}
	
	
	public void disableConnectionLost(boolean disable) {
		_disableConnectionLost = disable;
	}
	

	/**
	 * Requires _trophySystem to be set and to hold at least six tropes, and _achievementSound to
	 * be created before any quest is achieved.
	 */
	public TrophyPanel initTrophyPanel(TextureAtlas atlas) {
		_trophySystem.AddQuestSystemListener(new TrophySystem.IQuestSystemListener() {				
			@Override
			public void OnAchieved(Quest quest) {						
				// Stopping first makes back-to-back achievements restart the sound from the start.
				_achievementSound.Stop();
				_achievementSound.Play();
			}
		});
		
		// The trophy system runs as an action of this group, so it is updated only while the HUD
		// is on stage and acting.
		addAction(_trophySystem);
		
		TrophyPanel trophyPanel = new TrophyPanel(atlas);
		// Position is given in base units and scaled by Globals.SCALE.
		trophyPanel.setX(Globals.SCALE * 196.0f);
		trophyPanel.setY(Globals.SCALE * 30.0f);
		// Keeps the panel from catching touches meant for the game underneath.
		trophyPanel.setTouchable(Touchable.disabled);
		
		
		Trope trope1 = new Trope(atlas, "tropebg1", "trope1");
		
		Trope[] tropes = new Trope[] { trope1, 
				new Trope(atlas, "tropebg2", "trope2"),
				new Trope(atlas, "tropebg3", "trope3"),
				new Trope(atlas, "tropebg4", "trope4"),
				new Trope(atlas, "tropebg5", "trope5"),
				new Trope(atlas, "tropebg6", "trope6")
				};
		
		// Widget i shows quest i; GetTropes() throws an index error if it holds fewer than six
		// entries.
		for (int i = 0; i < tropes.length; i++) {
			Trope trope = tropes[i];
			trope.SetQuest(_trophySystem.GetTropes().get(i));
			trophyPanel.AddTrope(trope);
		}
		
		_trophyPanel = trophyPanel;
		
		return trophyPanel;
	}
	
	private SoundObject _hitSound;
	private SoundObject _criticalHitSound;
	private SoundObject _blockHitSound;
	private SoundObject _smashSound;
	private SoundObject _achievementSound;
	private SoundObject _missionSuccessSound;
	private SoundObject _coinSound;
	private SoundObject _skillPointSound;
	private SoundObject _levelUpSound;
	private SoundObject _itemFoundSound;
	private SoundObject _itemCollectedSound;
	private SoundObject _explosionSound;
	private StateDisplay _stateDisplay;
	
	/**
	 * The color is kept even when no state display exists yet.
	 */
	public void setStateBarColor(Color color) {		
		_hudColor = color;
		if (_stateDisplay != null) {
			_stateDisplay.getBackground().setColor(_hudColor);
		}
	}
	
	public void setSpeed(float value) {
		_speed = value;
	}
	
	/**
	 * Builds the six trope quests. The order of the AddQuest calls at the end fixes the index that
	 * initTrophyPanel uses to pair each quest with its Trope widget.
	 */
	private void createTrophies(TrophySystem trophySystem) {

		
		final Quest trope1Quest = new Quest("Trope1");
		trope1Quest.SetQuestListener(new Quest.IQuestListener() {

			int _value = 6;
			int _count = 0;
			
			private CharacterItem.IHitListener _hitListener = null;
			
			@Override
			public void Init() {
				_hitListener = new CharacterItem.IHitListener() {
					@Override
					public void OnSlash(CharacterItem sender, Item item, HitResult result) {
						if (_room != null) {
							// An item counts as left when its horizontal center lies left of half
							// the room width. An item centered exactly on the middle counts as
							// right.
							boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;
							
							// Only kills in the left half raise the streak. Any slash in the right
							// half, kill or not, resets it. A left slash that does not kill leaves
							// it unchanged.
							if (left ) {
								if (item.IsDeath()) {
									OnCount(_count = _count + 1);
								}								
							} else {
								OnCount(_count = 0);
							}
						}
					}
					
					@Override
					public void OnPreSlash(CharacterItem sender, Item item) { }
					
					private void OnCount(int count) {
						// Progress is count / _value. Example: 3 of 6 gives 0.5.
						float value = 1.0f / (float)_value * (float)count;
						trope1Quest._successValue = value;
					}
					
					@Override
					public void OnPreHit(CharacterItem sender, Item item) {}
					
					@Override
					public void OnHit(CharacterItem sender, Item item, HitResult result) {}
				};
				
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}
			}
			
			@Override
			public boolean IsAccomblished() {
				// Once the saved flag is set, the quest stays accomplished across sessions,
				// whatever the current count is.
				if (_gameValues._trope1) {
					return true;
				}
				
				return (_count >= _value);				
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope1 = true;
			}

			@Override
			public void Deinit() {
				// Shows full progress once the quest is torn down.
				trope1Quest._successValue = 1.0f;
				
				Hero hero = _context.GetHero();

				// The listener is unhooked and cleared only when a hero exists at teardown.
				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}								
			}

			@Override
			public String GetValue() {
				return "Trope1";
			}
		});

		final Quest trope2Quest = new Quest("Trope2");
		trope2Quest.SetQuestListener(new Quest.IQuestListener() {

			int _value = 6;
			int _count = 0;
			
			private CharacterItem.IHitListener _hitListener = null;
			
			@Override
			public void Init() {
				_hitListener = new CharacterItem.IHitListener() {
					@Override
					public void OnSlash(CharacterItem sender, Item item, HitResult result) {
						if (_room != null) {
							boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;
							
							// Mirror of Trope1: right-half kills build the streak, and any
							// left-half slash resets it.
							if (left ) {
								OnCount(_count = 0);
							} else {
								if (item.IsDeath()) {
									OnCount(_count = _count + 1);
								}
							}
						}
					}
									
					private void OnCount(int count) {
						float value = 1.0f / (float)_value * (float)count;
						trope2Quest._successValue = value;
					}
					
					@Override
					public void OnPreHit(CharacterItem sender, Item item) {}
					
					@Override
					public void OnHit(CharacterItem sender, Item item, HitResult result) {}

					@Override
					public void OnPreSlash(CharacterItem sender, Item item) {}
				};
				
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}
			}
			
			@Override
			public boolean IsAccomblished() {
				if (_gameValues._trope2) {
					return true;
				}
				
				return (_count >= _value);				
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope2 = true;
			}

			@Override
			public void Deinit() {
				trope2Quest._successValue = 1.0f;
				
				Hero hero = _context.GetHero();

				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}								
			}

			@Override
			public String GetValue() {
				return "Trope1";
			}
		});

		final Quest trope3Quest = new Quest("Trope3");
		trope3Quest.SetQuestListener(new Quest.IQuestListener() {
			int _value = 6;
			int _maxDir = 1;
			
			int _count = 0;
			int _dir = 0;
			int _dirCount = 0;
			
			private CharacterItem.IHitListener _hitListener = null;
			
			@Override
			public void Init() {
				_hitListener = new CharacterItem.IHitListener() {
					@Override
					public void OnSlash(CharacterItem sender, Item item, HitResult result) {
						if (_room != null) {
							boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;

							if (left ) {
								if (item.IsDeath()) {
									
									if (_dir != -1) {
										// With _maxDir at 1 the kills have to alternate sides. A
										// first kill, or a switch after the full number of kills
										// on one side, keeps the streak going. A second kill on
										// the same side passes _maxDir, so the streak restarts at
										// 1. Example: L,R,L,R,L,R gives counts 1 to 6; L,L gives
										// 1, then 1.
										if (_dirCount < _maxDir) {
											// Chained assignment that clears both _count and _dir.
											// _dir is set again right after, so in effect only
											// _count matters here.
											_dir = _count = 0;
										}
										
										_dirCount = 0;
									}
									
									_dir = -1;
									
									_dirCount++;
									++_count;
									
									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = -1;
									}
									
									OnCount(_count);
								}
							} else {    
								if (item.IsDeath()) {
									
									if (_dir != 1) {
										if (_dirCount < _maxDir) {
											_dir = _count = 0;
										}
										
										_dirCount = 0;
									}
									
									_dir = 1;
									
									_dirCount++;
									++_count;
									
									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = 1;
									}		
									
									OnCount(_count);
								}
							}							
						}						
					}
					
					private void OnCount(int count) {
						float value = 1.0f / (float)_value * (float)count;
						trope3Quest._successValue = value;
					}
					
					@Override
					public void OnPreHit(CharacterItem sender, Item item) {}
					
					@Override
					public void OnHit(CharacterItem sender, Item item, HitResult result) {}

					@Override
					public void OnPreSlash(CharacterItem sender, Item item) {}
				};
				
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}
			}
			
			@Override
			public boolean IsAccomblished() {
				if (_gameValues._trope3) {
					return true;
				}
				
				return (_count >= _value);				
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope3 = true;
			}

			@Override
			public void Deinit() {
				trope3Quest._successValue = 1.0f;
				
				Hero hero = _context.GetHero();

				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}								
			}

			@Override
			public String GetValue() {
				return "Trope3";
			}
		});

		final Quest trope4Quest = new Quest("Trope4");
		trope4Quest.SetQuestListener(new Quest.IQuestListener() {
			int _value = 6;
			int _maxDir = 2;
			
			int _count = 0;
			int _dir = 0;
			int _dirCount = 0;
			
			private CharacterItem.IHitListener _hitListener = null;
			
			@Override
			public void Init() {
				_hitListener = new CharacterItem.IHitListener() {
					@Override
					public void OnSlash(CharacterItem sender, Item item, HitResult result) {
						if (_room != null) {
							boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;

							if (left ) {
								if (item.IsDeath()) {
									
									if (_dir != -1) {
										// With _maxDir at 2 the kills have to come in pairs per
										// side. Switching sides after only one kill drops _count
										// to 0 before it is raised to 1, and a third kill on one
										// side restarts it at 1. Example: L,L,R,R,L,L gives 1 to
										// 6; L,R gives 1, then 1.
										if (_dirCount < _maxDir) {
											_dir = _count = 0;
										}
										
										_dirCount = 0;
									}
									
									_dir = -1;
									
									_dirCount++;
									++_count;
									
									// Only reached on the third same-side kill in a row. The
									// streak restarts with this kill as its first.
									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = -1;
									}
									
									OnCount(_count);
								}
							} else {    
								if (item.IsDeath()) {
									
									if (_dir != 1) {
										if (_dirCount < _maxDir) {
											_dir = _count = 0;
										}
										
										_dirCount = 0;
									}
									
									_dir = 1;
									
									_dirCount++;
									++_count;
									
									if (_dirCount > _maxDir) {
										_count = 1;
										_dirCount = 1;
										_dir = 1;
									}		
									
									OnCount(_count);
								}
							}							
						}						
					}
					
					private void OnCount(int count) {
						float value = 1.0f / (float)_value * (float)count;
						
						// Keeps the progress shown by the trophy panel within 0..1, whatever
						// _count holds.
						if (value < 0) {
							value = 0;
						}
						
						if (value > 1.0f) {
							value = 1.0f;
						}
						
						trope4Quest._successValue = value;
					}
					
					@Override
					public void OnPreHit(CharacterItem sender, Item item) {}
					
					@Override
					public void OnHit(CharacterItem sender, Item item, HitResult result) {}

					@Override
					public void OnPreSlash(CharacterItem sender, Item item) {}
				};
				
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}
			}
			
			@Override
			public boolean IsAccomblished() {
				if (_gameValues._trope4) {
					return true;
				}
				
				return (_count >= _value);				
			}

			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope4 = true;
			}

			@Override
			public void Deinit() {
				trope4Quest._successValue = 1.0f;
				
				Hero hero = _context.GetHero();

				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}								
			}

			@Override
			public String GetValue() {
				return "Trope4";
			}
		});

		final Quest trope5Quest = new Quest("Trope5");
		trope5Quest.SetQuestListener(new Quest.IQuestListener() {

			int _value = 2;
			int _count = 0;
			private float _currTime = 0;
			private boolean _currIsOnSofa = true;
			
			private CharacterItem.IHitListener _hitListener = null;
			
			@Override
			public void Init() {
				_hitListener = new CharacterItem.IHitListener() {
					@Override
					public void OnSlash(CharacterItem sender, Item item, HitResult result) {
						if (_room != null) {
							// Any slash while a room is set restarts the idle timer, so the quest
							// needs two uninterrupted seconds without slashing.
							_currTime = _gameValues._timer;
							OnCount(_count = 0);							
						}
					}
					
					@Override
					public void OnPreSlash(CharacterItem sender, Item item) { }
					
					@Override
					public void OnPreHit(CharacterItem sender, Item item) {}
					
					@Override
					public void OnHit(CharacterItem sender, Item item, HitResult result) {}
				};
				
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}
			}
			
			@Override
			public boolean IsAccomblished() {
				if (_gameValues._trope5) {
					return true;
				}
				
				// Dereferences _room and the hero without a null check. This assumes both exist
				// whenever the quest is polled. Only Init checks the hero.
				float mid = (float)_room.GetRoomObject().getWidth() / 2.0f;

				// This method changes state as well as testing it. When the sofa flag flips, the
				// timer base is re-synced: leaving the sofa starts timing from the current
				// _gameValues._timer.
				if (_currIsOnSofa != _isOnSofa) {
					_currIsOnSofa = _isOnSofa;
					
					if (_currIsOnSofa) {
						_currTime = 0;
					} else {
						_currTime = _gameValues._timer;
					}
				}
				
				// counts the seconds the hero stays in the left half without slashing
				if (!_currIsOnSofa) {
					Hero hero = _context.GetHero();
					
					float posX = hero.getX() + hero.getWidth() / 2;
					if (posX < mid) {
						OnCount(_count = (int)(_gameValues._timer - _currTime));
					} else {    
						_currTime = _gameValues._timer;
						OnCount(_count = 0);
					}
				} else {
					_currTime = _gameValues._timer;
					OnCount(_count = 0);
				}
				
				return (_count >= _value);				
			}

			private void OnCount(int count) {
				float value = 1.0f / (float)_value * (float)count;
				trope5Quest._successValue = value;
			}
			
			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope5 = true;
			}

			@Override
			public void Deinit() {
				trope5Quest._successValue = 1.0f;
				
				Hero hero = _context.GetHero();

				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}								
			}

			@Override
			public String GetValue() {
				return "Trope5";
			}
		});

		final Quest trope6Quest = new Quest("Trope6");
		trope6Quest.SetQuestListener(new Quest.IQuestListener() {

			int _value = 2;
			int _count = 0;
			private float _currTime = 0;
			private boolean _currIsOnSofa = true;
			
			private CharacterItem.IHitListener _hitListener = null;
			
			@Override
			public void Init() {
				_hitListener = new CharacterItem.IHitListener() {
					@Override
					public void OnSlash(CharacterItem sender, Item item, HitResult result) {
						if (_room != null) {
							_currTime = _gameValues._timer;
							OnCount(_count = 0);							
						}
					}
					
					@Override
					public void OnPreSlash(CharacterItem sender, Item item) { }
					
					@Override
					public void OnPreHit(CharacterItem sender, Item item) {}
					
					@Override
					public void OnHit(CharacterItem sender, Item item, HitResult result) {}
				};
				
				Hero hero = _context.GetHero();
				if (hero != null) {
					hero.AddHitListener(_hitListener);
				}
			}
			
			@Override
			public boolean IsAccomblished() {
				if (_gameValues._trope6) {
					return true;
				}
				
				float mid = (float)_room.GetRoomObject().getWidth() / 2.0f;

				if (_currIsOnSofa != _isOnSofa) {
					_currIsOnSofa = _isOnSofa;
					
					if (_currIsOnSofa) {
						_currTime = 0;
					} else {
						_currTime = _gameValues._timer;
					}
				}
				
				// counts the seconds the hero stays in the right half without slashing
				if (!_currIsOnSofa) {
					Hero hero = _context.GetHero();
					
					float posX = hero.getX() + hero.getWidth() / 2;
					if (posX > mid) {
						OnCount(_count = (int)(_gameValues._timer - _currTime));
					} else {    
						_currTime = _gameValues._timer;
						OnCount(_count = 0);
					}
				} else {
					_currTime = _gameValues._timer;
					OnCount(_count = 0);
				}
				
				return (_count >= _value);				
			}

			private void OnCount(int count) {
				float value = 1.0f / (float)_value * (float)count;
				trope6Quest._successValue = value;
			}
			
			@Override
			public void OnSuccess(Quest quest) {
				_gameValues._trope6 = true;
			}

			@Override
			public void Deinit() {
				trope6Quest._successValue = 1.0f;
				
				Hero hero = _context.GetHero();

				if (hero != null) {
					hero.RemoveHitListener(_hitListener);
					_hitListener = null;
				}								
			}

			@Override
			public String GetValue() {
				return "Trope6";
			}
		});

		// Index order here must match the trope1..trope6 widgets in initTrophyPanel.
		trophySystem.AddQuest(trope1Quest);
		trophySystem.AddQuest(trope2Quest);
		trophySystem.AddQuest(trope3Quest);
		trophySystem.AddQuest(trope4Quest);
		trophySystem.AddQuest(trope5Quest);
		trophySystem.AddQuest(trope6Quest);
	}
	
	/**
	 * The assets have to be loaded in the AssetManager beforehand, because get throws for an asset
	 * that is not loaded.
	 */
	private void initSounds() {

		Sound hitSound = Assets.GetInstance()._assetManager.get("sounds/hit3.ogg");
		_hitSound = new SoundObject(hitSound);
		_hitSound.SetIgnorePlaying(true);
		_hitSound.SetSoundClamp(true);
		// The first seven sounds are set up for repeated gameplay feedback and run as actions of
		// this group. The later ones are plain SoundObjects that are not added as actions.
		this.addAction(_hitSound);
				
		Sound criticalHitSound = Assets.GetInstance()._assetManager.get("sounds/criticalhit3.ogg");
		_criticalHitSound = new SoundObject(criticalHitSound);
		_criticalHitSound.SetIgnorePlaying(true);
		_criticalHitSound.SetSoundClamp(true);
		this.addAction(_criticalHitSound);
		
		Sound blockHitSound = Assets.GetInstance()._assetManager.get("sounds/hit9.ogg");
		_blockHitSound = new SoundObject(blockHitSound);
		_blockHitSound.SetIgnorePlaying(true);
		_blockHitSound.SetSoundClamp(true);
		this.addAction(_blockHitSound);
		
		Sound smashSound = Assets.GetInstance()._assetManager.get("sounds/hit2.ogg");
		_smashSound = new SoundObject(smashSound);
		_smashSound.SetIgnorePlaying(true);
		_smashSound.SetSoundClamp(true);
		this.addAction(_smashSound);
		
		Sound coinSound = Assets.GetInstance()._assetManager.get("sounds/coin1.ogg");
		_coinSound = new SoundObject(coinSound);
		_coinSound.SetIgnorePlaying(true);
		_coinSound.SetSoundClamp(true);
		this.addAction(_coinSound);
		
		Sound itemCollectedSound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
		_itemCollectedSound = new SoundObject(itemCollectedSound);
		_itemCollectedSound.SetIgnorePlaying(true);
		_itemCollectedSound.SetSoundClamp(true);
		this.addAction(_itemCollectedSound);
	
		Sound itemFoundSound = Assets.GetInstance()._assetManager.get("sounds/laser1.ogg");
		_itemFoundSound = new SoundObject(itemFoundSound);
		_itemFoundSound.SetIgnorePlaying(true);
		_itemFoundSound.SetSoundClamp(true);
		this.addAction(_itemFoundSound);
		
		Sound achievementSound = Assets.GetInstance()._assetManager.get("sounds/achieve1.ogg");
		_achievementSound = new SoundObject(achievementSound);
		
		Sound missionSound = Assets.GetInstance()._assetManager.get("sounds/explosion3.ogg");
		_missionSuccessSound = new SoundObject(missionSound);
		
		Sound skillPointSound = Assets.GetInstance()._assetManager.get("sounds/wusch1.ogg");
		_skillPointSound = new SoundObject(skillPointSound);
		
		// Uses the same file as the item collected sound.
		Sound levelUpSound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
		_levelUpSound = new SoundObject(levelUpSound);
		
		Sound explosionSound = Assets.GetInstance()._assetManager.get("sounds/explosion4.ogg");
		_explosionSound = new SoundObject(explosionSound);		
	}
	
	

}
