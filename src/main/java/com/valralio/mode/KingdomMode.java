/*
 * Sets up a game mode on a shared HUD: create stores the HUD, which every later call depends on,
 * and init turns on all loot and equipment kinds, raises monster health and builds the coin,
 * button, award, timer, speed and skill widgets with spawning paused. A single mission fires when
 * coins are spent to zero and every spell slot is pressed, which switches the HUD into end-boss
 * mode. The end boss keeps its health across spawns through a hit listener that writes health into
 * the saved game values. One integer, _bossValue, backs the boss value, the boss rank experience
 * and the dragon attract count alike.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementSystem;
import com.valralio.achievements.AchievementsCreator;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.Rat;
import com.valralio.game.BirdBossRanks;
import com.valralio.game.GameRanks;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.SkillSystem;
import com.valralio.store.StoreCreator;
import com.valralio.tasks.Mission;
import com.valralio.tasks.MissionHandler;
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.FlickerSymbolValueDisplay;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.List;

public class KingdomMode implements IMode {

	private HUD	_hud				=	null;
	/**
	 * Shared by getBossValue, getBossRankExp and the dragon attract count accessors; _onBossStart
	 * sets it to 1 and setDragonAttractCount overwrites it.
	 */
	private	int _bossValue			=	0;
	
	@Override
	public void create(HUD hud) {
		this._hud = hud;
		
	}
	
	@Override
	public void init() {
		  
		this._hud.setEnableGoldCoinLoot(true);
		this._hud.setEnableRarityItems(true);
		this._hud.setEnableBlueCoinLoot(true);
		this._hud.setEnableLoot(true);
		this._hud.setWeaponsAvailable(true);
		this._hud.setHelmetsAvailable(true);
		this._hud.setRingsAvailable(true);
		this._hud.setJewlsAvailable(true);
	
		// A multiplier of 250 here, against 1 in the sheep mode, makes monsters far tougher in
		// this mode.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(250);

		
		// Runs after the loot flags are set, so the widgets built in _begin see the mode's
		// settings.
		this._begin();
	}
	
	@Override
	public void lateInit() {
		
	}

	@Override
	public void onRoomSetted(Room room) {
		
		Color	color	=	Color.valueOf("bdbdbd");					//	HUD
		String	path	=	"";
		// Scale 1 uses the backgrounds_r images with a light grey HUD color; scale 2 uses the
		// backgrounds images with a dark brown one.
		if (Globals.SCALE == 1) {
			color		=	Color.valueOf("bdbdbd");
			path		=	"images/backgrounds_r/bg_matrix.png";
		} else if (Globals.SCALE == 2) {
			color		=	Color.valueOf("26180a");
			path		=	"images/backgrounds/bg_matrix.png";
		}
		
		Image			img		=	new Image(Assets.GetInstance().GetTexture(path));
		
		this._hud.getBackgroundGroup().addActor(img);
		this._hud.setHudColor(color);
		
	}

	@Override
	public boolean isSmashCountingActive() {
		// Smash counting follows whether the HUD holds a smash display, rather than being fixed as
		// in the sheep mode.
		return this._hud.smashDisplay() != null;
	}

	@Override
	public void createMissions(MissionHandler mh) {
		
		mh.AddTask(new Mission(){
			@Override
			public boolean isAccomplished() {
				
				int		coins					=	KingdomMode.this._hud.GetGameValues()._coins;
				boolean allSlotsPressed			=	KingdomMode.this._hud.areAllSpellSlotsPressed();
				
				// Both must hold together: for example, 0 coins with one slot unpressed does not
				// complete the mission.
				return coins <= 0 && allSlotsPressed;
			}
			
			@Override
			public void onAccomplished() {
				
				KingdomMode.this._onBossStart();
				
			}
			
			@Override
			public void onStarted() {
				
			}
			
			@Override
			public String getText() {
				
				return	"What Did It Cost?";
			}
		});
		
	}

	protected void _onBossStart() {
		
		this._hud.setEndBossMode(true);
		
		// Only a fresh start sets the value to 1; if a boss is already active, the current
		// _bossValue is left as it is.
		if (this._hud.GetGameValues()._bossActive == false)	{
			this._bossValue			=	1;
		}
	}
	
	protected void _begin() {
		
		// Spawning stays paused while the HUD widgets are added and is only resumed elsewhere.
		this._hud.GetSpawnAction().Pause(true);
		
		
		final TextureAtlas	atlas	=	Assets.GetInstance().GetImageTextureAtlas();
		final BitmapFont	bf		=	Assets.GetInstance().GetBitmapFont();			
		
		CoinDisplay	coins	=	_hud.initCoinsDisplay(atlas, bf);
		this._hud.guiGroup().addActor(coins);
		
		
		Button		bShop	=	this._hud.initShopButton(atlas, bf);
		// Shop and store buttons share the same height: 50 × 2 × SCALE, so 100 at scale 1 and 200
		// at scale 2.
		bShop.setY(50 * 2f * Globals.SCALE);
		this._hud.buttonGroup().addActor(bShop);
		
		Button		bStore	=	this._hud.initStoreButton(atlas, bf);
		bStore.setY(50 * 2f * Globals.SCALE);
		this._hud.buttonGroup().addActor(bStore);
		
		
		
		Button		bAchievements	=	this._hud.initAchievementButton(atlas, bf);
		this._hud.buttonGroup().addActor(bAchievements);
		
		
		
		Group	potionActions	=	_hud.initPotionSlots();
		this._hud.guiGroup().addActor(potionActions);
		
		
		
		SymbolValueDisplay		smashsDisplay	=	_hud.initSmashValueDisplay();
		this._hud.guiGroup().addActor(smashsDisplay);
		
		
		
		AwardsDisplay	smashAwards	=	_hud.initSmashAwardsDisplay(atlas);
		this._hud.guiGroup().addActor(smashAwards);
		// Each awards display starts from a value of 0, with false passed as the second argument.
		smashAwards.handleAwards(0, false);
		
		AwardsDisplay	timerAwards	=	_hud.initTimerAwardsDisplay(atlas);
		this._hud.guiGroup().addActor(timerAwards);		
		timerAwards.handleAwards(0, false);
		
		
		SymbolValueDisplay		timerDisplay	=	_hud.initTimerValueDisplay();
		this._hud.guiGroup().addActor(timerDisplay);
		
		SymbolValueDisplay		speedDisplay	=	_hud.initSpeedDisplay();
		this._hud.guiGroup().addActor(speedDisplay);
		
		SymbolValueDisplay		hitSpeedDisplay	=	_hud.initHitSpeedDisplay();
		this._hud.guiGroup().addActor(hitSpeedDisplay);
		
		
		
		Button		bSkill	=	this._hud.initSkillButton(atlas, bf);
		this._hud.buttonGroup().addActor(bSkill);
		
		FlickerSymbolValueDisplay	skillsDisplay	=	_hud.initSkillPointsDisplay();
		this._hud.guiGroup().addActor(skillsDisplay);
		
	}
	
	@Override
	public void createAchievements(AchievementSystem as) {
		
		new AchievementsCreator(this._hud).create(as);
	}
	
	@Override
	public void createConditions(List<Condition> conditionsList) {

		conditionsList.add(new Condition("?") {
			
			private	int	_value	=	50;
			
			@Override
			public boolean IsAccepted() {
				GameValues 		gameValues				=	KingdomMode.this._hud.GetGameValues();
				int				rank					=	KingdomMode.this._hud.ranks().GetRankByExp(gameValues._currExp);
				// The rank is derived from current experience through the HUD's ranks, so this
				// needs rank 50 or higher.
				return rank >= this._value;
			}
		});
		
		
		
		conditionsList.add(new Condition("Solve 50 Achievements") {
			@Override
			public boolean IsAccepted() {
				// The solved count is compared against a float, so any count of 50 or more passes.
				float				value	=	50;
				return KingdomMode.this._hud.getAchievementSystem().GetSolvedCount() >= value;
			}
		});
		
		conditionsList.add(new Condition("Collect 2000 coins") {
			
			private	int	_value	=	2000;
			
			@Override
			public boolean IsAccepted() {
				return KingdomMode.this._hud.GetGameValues()._coins >= this._value;
			}
		});
		
		conditionsList.add(new Condition("Reach 1000 Smashes") {
	
			private int		_value	=	1000;
			
			@Override
			public boolean IsAccepted() {
				return KingdomMode.this._hud.GetGameValues()._smashCount >= this._value;
			}
		});
		
	}

	@Override
	public void onEndbossKilled() {
		
		this._hud.end();
		// Spawning is paused after end(), so no new monsters arrive once the end boss is dead.
		this._hud.GetSpawnAction().Pause(true);
	}

	@Override
	public void setClipBounds() {

		this._hud.GetView().SetClipBounds(this._hud.innerFrame());
	}

	@Override
	public List<Item> onNextEndBoss(int number) {
		
		GameValues		values			=	this._hud.GetGameValues();
		// An end boss is only spawned while _floppySmashCount is 0; otherwise null is returned and
		// nothing spawns.
		if (values._floppySmashCount == 0) {
		
			List<GameObjectFactory.MonsterType>	actorTypes		=	GameObjectFactory.GetInstance().GetInetEndBossPackActorTypeList();
			List<Item>			actors			=	this._hud.GetSpawnAction().createRoomObjects(actorTypes, 1, true);
		
			if (actors != null && actors.size() != 0) {
				
				Item	actor	=	actors.get(0);
				if (actor instanceof CharacterItem) {
					
					float	floppyHealth	=	values._floppyHealth;
					// A saved health of 0 keeps the spawned health, while a positive one is capped
					// at maxHealth: saved 300 against max 250 gives 250.
					if (floppyHealth > 0f) {
						
						actor.__setHealth(floppyHealth > actor.maxHealth() ? actor.maxHealth() : floppyHealth);
					}
					
					CharacterItem			cActor			=	(CharacterItem)actor;
					CharacterItem.IHitListener	hitListener		=	new CharacterItem.IHitListener() {
						
						@Override
						public void OnSlash(CharacterItem hitItem, Item who, HitResult result) {
							
						}
						
						@Override
						public void OnPreSlash(CharacterItem hitItem, Item who) {
							
						}
						
						@Override
						public void OnPreHit(CharacterItem hitItem, Item who) {
							
						}
						
						@Override
						public void OnHit(CharacterItem hitItem, Item who, HitResult result) {
							
							float		health		=	cActor.health();
							// Writes the health after every hit back into the game values, so the
							// next spawn resumes from the damage already dealt.
							values._floppyHealth	=	health; 
						}
					};
					
					cActor.AddHitListener(hitListener);
				}
				
			}
			
			return actors;
		}
		 
		return null;
	}

	@Override
	public List<Item> onNextBoss(int number) {
		
		return null;
	}

	@Override
	public void onBossKilled() {
		
		
	}

	@Override
	public void createDLCs(Store store) {
		
		new StoreCreator(this._hud).create(store);
	}

	@Override
	public Ranks createRanks() {

		// The regular ranks here are built with 200, against 50 in the sheep mode; this mode has
		// no holy ranks.
		return new GameRanks(200);
	}
	
	@Override
	public Ranks createHolyRanks() {
	
		return null;
	}
	
	@Override
	public Ranks createBossRanks() {
	
		return new BirdBossRanks();
	}

	@Override
	public void rankDown(int rank) {
		
		
	}

	@Override
	public void end() {
		
		GameValues	values	=	this._hud.GetGameValues();
		values.clear();
		// Set after clear(), so whatever clear() resets, the end-game flag ends up true before
		// returning to the title menu.
		values._endGame	=	true;	
		
		this._hud.OnReturnToTitleMenu();
	}

	@Override
	public void createSkills(SkillSystem skillSystem) {
		
		
	}

	@Override
	public void createTrophies(TrophySystem trophySystem) {
		
		
	}

	@Override
	public void onServiceNotAvailableDestroyed() {
		
		
	}

	@Override
	public void config() {
		
		this._hud.setBossBarStartColor(Color.valueOf("ffc90e"));
		this._hud.setBossBarEndColor(Color.valueOf("ffea00"));
		
		final	TextureAtlas	atlas	=	Assets.GetInstance().GetImageTextureAtlas();
		final	JointAtlas		jatlas	=	Assets.GetInstance().GetJointTextureAtlas();
		// The rat is created hidden and ignores touch input, then handed to the HUD and marked
		// active.
		Rat			rat							=	new Rat(atlas, jatlas);
		rat.setTouchable(Touchable.disabled);
		rat.setVisible(false);
		this._hud.setRat(rat);
		this._hud.setRatActive(true);
	}

	@Override
	public int getBossValue() {
		
		return this._bossValue;
	}

	@Override
	public int getBossRankExp() {
		
		return this._bossValue;
	}
	
	@Override
	public void setDragonAttractCount(int	count) {
		// Overwrites the same field that getBossValue and getBossRankExp return.
		this._bossValue		=	count;
	}

	@Override
	public int getDragonAttractCount() {
	
		return this._bossValue;
	}

}
