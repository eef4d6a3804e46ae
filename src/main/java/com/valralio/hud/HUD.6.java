package com.valralio.hud;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.Weapon.Weapon;
import com.valralio.achievements.Achievement;
import com.valralio.achievements.AchievementBar;
import com.valralio.achievements.AchievementPanel;
import com.valralio.achievements.AchievementSystem;
import com.valralio.entities.CoinStack;
import com.valralio.entities.Hero;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.inventorysystem.ui.MainInventory;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.mode.IMode;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.Skill;
import com.valralio.skills.SkillSystem;
import com.valralio.skills.SpellSkillBar;
import com.valralio.tasks.MissionHandler;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.ContentBar;
import com.valralio.ui.comps.PrestigePanel;
import com.valralio.ui.comps.RestoreConnDisplay;
import com.valralio.ui.comps.Shop;
import com.valralio.ui.comps.ShopSlotObject;
import com.valralio.ui.comps.SkillBar;
import com.valralio.ui.comps.SkillPanel;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.ValueDisplay;
import com.valralio.utils.MathHelper;
import java.util.List;

/**
 * Top-level HUD group holding the menu buttons and their panels. Each panel exists only while
 * open: the show methods create it on open and null it on close, so a non-null panel field means
 * that panel is showing.
 */
public class HUD extends Group {
	
	//buttons
	private Button _inventoryButton;
	private Button _storeButton;
	private Button _shopButton;
	private Button _skillButton;
	private Button _achievementButton;
	private Button _prestigeButton;
	private MainInventory _mainInventory;
	//panels
	private Store _store;
	private Shop _shop;
	private SkillPanel _skillPanel;
	private AchievementPanel _achievementPanel;
	private PrestigePanel _prestigePanel;
	private Sofa _sofa;
	private CoinStack _coinStack;
	private GameValues _gameValues;
	private RestoreConnDisplay _restoreConnDisplay;
	private List<Condition> _conditions;
	//ranks
	private Ranks _ranks;
	private Ranks _bossesRanks;
	private Ranks _holyRanks;
	private int _tempRank;
	private int _tempBossRank;
	private int _tempHolyRank;
	//systems
	private AchievementSystem _achievementSystem;
	private TrophySystem _trophySystem;
	private SkillSystem _skillSystem;
	//other
	private Context _context;
	private Music _soundtrack1Music;
	private IMode _mode;
	public MissionHandler _missionHandler;
	private boolean _missionFeedback;

	private boolean _holyWeaponsAvailable;
	private Group _panelLayer;
	
	private void loadStates()
	{
		if(_gameValues._hasHolyPack)
		{
			//upgrade hero if holy pack is owned
			Hero hero = _context.GetHero();
			hero.Upgrade(1);
			hero.GetAnimatedActor().setAnimation(hero.GetSitAnimation());
		}
		
		//calc temp ranks
		_tempRank = _ranks.GetRankByExp(_gameValues._currExp);
		// Boss rank experience comes from the mode, not from the saved values.
		int bossRankExp = _mode.getBossRankExp();
		// If there are no boss or holy ranks, the temp rank keeps its previous value, which starts
		// at 0.
		if(_bossesRanks != null)
			_tempBossRank = _bossesRanks.GetRankByExp(bossRankExp);
		if(_holyRanks != null)
			_tempHolyRank = _holyRanks.GetRankByExp(_gameValues._holyExp);
		
		//equip hero items
		if(!(_gameValues._currentWeapon.isEmpty()) && _gameValues._currentWeapon != "")
		{
			// valueOf throws IllegalArgumentException if the saved name matches no enum constant.
			// The same applies to the helmet, ring, jewl and spell lookups below.
			GameObjectFactory.WeaponType wpType = GameObjectFactory.WeaponType.valueOf(_gameValues._currentWeapon);
			// Holy weapons are enabled only for this lookup, so a saved holy weapon can be
			// restored even when holy weapons are otherwise unavailable. The flag is reset right
			// after, so later GetWeapon calls follow _holyWeaponsAvailable again.
			GameObjectFactory.GetInstance()._enableHolyWeapons = true;
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(wpType);
			GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;
			if(weapon == null)
				System.out.println("ERROR: loadStates():: weapon == null");
			// FIST goes through the two-argument Equip with false, the same call the fallback
			// below uses.
			if(wpType == GameObjectFactory.WeaponType.FIST)
				Equip(weapon, false);
			else
				Equip(weapon);
		}
		else
		{
			// With no saved weapon, the hero falls back to the fist.
			GameObjectFactory.WeaponType wpType = GameObjectFactory.WeaponType.FIST;
			Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(wpType);
			Equip(weapon, false);
		}
		if(!(_gameValues._currentHelmet.isEmpty()) && _gameValues._currentHelmet != "")
		{
			GameObjectFactory.HelmetType type = GameObjectFactory.HelmetType.valueOf(_gameValues._currentHelmet);
			Equip(GameObjectFactory.GetInstance().GetHelmet(type));
		}
		if(!(_gameValues._currentRing.isEmpty()) && _gameValues._currentRing != "")
		{
			GameObjectFactory.RingType type = GameObjectFactory.RingType.valueOf(_gameValues._currentRing);
			Equip(GameObjectFactory.GetInstance().GetRing(type));
		}
		if(!(_gameValues._currentJewl.isEmpty()) && _gameValues._currentJewl != "")
		{
			GameObjectFactory.JewlType type = GameObjectFactory.JewlType.valueOf(_gameValues._currentJewl);
			Equip(GameObjectFactory.GetInstance().GetJewl(type));
		}
		// Spell slot i is restored from entry i. Empty entries leave that slot as it is.
		for(int i = 0; i < _gameValues._currentSpell.length; ++i)
		{
			if(!(_gameValues._currentSpell[i].isEmpty()) && _gameValues._currentSpell[i] != "")
			{
				GameObjectFactory.SpellType type = GameObjectFactory.SpellType.valueOf(_gameValues._currentSpell[i]);
				EquipSpell(i, GameObjectFactory.GetInstance().GetSpell(type));
			}
		}
		
		//activate skills
		if(_gameValues._skill_hitspeed != 0)
		{
			Skill s = _skillSystem.GetSkillByName("Hit Speed");
			if(s != null)
			{
				SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
				LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
			}
		}
		if(_gameValues._skill_movespeed != 0)
		{
			Skill s = _skillSystem.GetSkillByName("Move Speed");
			if(s != null)
			{
				SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
				LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
			}
		}
		if(_gameValues._skill_manaPool != 0)
		{
			Skill s = _skillSystem.GetSkillByName("Mana Pool");
			if(s != null)
			{
				SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
				LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
			}
		}
		if(_gameValues._skill_conterAttack != 0)
		{
			Skill s = _skillSystem.GetSkillByName("Conter Attack");
			if(s != null)
			{
				SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
				LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
			}
		}
		if(_gameValues._skill_criticalChance != 0)
		{
			Skill s = _skillSystem.GetSkillByName("Critical Chance");
			if(s != null)
			{
				SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
				LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
			}
		}
		
		//music volume
		if(_gameValues._musicOn)
			_soundtrack1Music.setVolume(1);
		else
			_soundtrack1Music.setVolume(0);
		
		//update coin stack and sofa
		if(_coinStack != null)
		{
			updateCoinStack(_coinStack, false);
		}
		if(_sofa != null)
		{
			updateSofa(_sofa, false);
		}
		//init loot table
		updateLootTable(_tempRank);
		if(_trophySystem != null)
			_trophySystem.update(false);
		if(_achievementSystem != null)
			_achievementSystem.update(false);
		if(_skillSystem != null)
			_skillSystem.update(false);
		// The flag is off only during this zero-delta mission frame run at load time, and is
		// always switched back on afterwards.
		_missionFeedback = false;
		if(_missionHandler != null)
			_missionHandler.OnFrame(_context, 0);
		_missionFeedback = true;
		// Boss mode is restored last and uses _tempBossRank computed above.
		if(_gameValues._bossActive)
		{
			ActivateBossMode();
			_onNextBoss(_tempBossRank);
		}
	}
	
	public Button initStoreButton(TextureAtlas atlas, BitmapFont bitmapFont)
	{
		String s1 = "storelabel";
		String s2 = "storelabelgray";
		Button button = new Button(atlas, bitmapFont, s1, s2,  null, "STORE");
		button._raster = true;
		button.setScale(0.7f);
		// Positions are in unscaled units multiplied by Globals.SCALE.
		button.setX(160 * Globals.SCALE);
		button.setY(88 * Globals.SCALE);
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button source) {
				hideAllPanels();
				// Every press closes all panels first, then reopens the store only if the button
				// reads as pressed. A new store gets a fresh listener, so listeners never pile up.
				// Installing content closes the store.
				if(showStore(source.IsPressed()) != null)
				{
					_store.AddStoreListener(new Store.IStoreListener() {
						
						@Override
						public void OnInstall(ContentBar source) {
							showStore(false);
						}
					});
					// DLC entries are created only after the install listener is attached.
					_mode.createDLCs(_store);
				}
			}
			
			@Override
			public void OnDown(Button source) {
				
			}
			
			@Override
			public void OnUp(Button source) {
				
			}
			
			@Override
			public void OnHold(Button source, float durationInS) {
				
			}
		});
		_storeButton = button;
		return button;
	}
	
	public SymbolValueDisplay initSpeedDisplay()
	{
		String s1 = "speedsymbol";
		SymbolValueDisplay s = new SymbolValueDisplay(s1);
		s.setTouchable(Touchable.disabled);
		s.setX(59 * Globals.SCALE);
		s.setY(2.5f * Globals.SCALE);
		s.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			
			@Override
			public String GetValue() {
				// Shows 60 divided by the move-speed result, e.g. a result of 0.5 shows 120. A
				// result of 0 gives infinity and shows "infinity". GetResult must yield a Float:
				// another type throws ClassCastException, and null throws on unboxing.
				float dmgRatio = 1f/(Float)_context.GetHero().GetValueStack_moveSpeed().GetResult();
				float combatFrequency = 60f * dmgRatio;
				if(Float.isInfinite(combatFrequency))
					return "infinity";
				return "" + MathHelper.RoundDezi2(combatFrequency);
			}
		});
		return s;
	}
	
	public SymbolValueDisplay initHitSpeedDisplay()
	{
		String s1 = "hammersymbol";
		SymbolValueDisplay s = new SymbolValueDisplay(s1);
		s.setTouchable(Touchable.disabled);
		s.setX(59 * Globals.SCALE);
		s.setY(11.5f * Globals.SCALE);
		s.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {
			
			@Override
			public String GetValue() {
				Hero hero = _context.GetHero();
				float tempCap = hero._durationCap;
				float hitspeed = hero.GetTotalHitSpeed();
				float dps = hero.GetDamagePerSecond();
				String combatFrequency = "" + MathHelper.RoundDezi2(dps); 
				// Shows "godspeed" when damage per second is infinite or total hit speed is at or
				// below the hero's _durationCap. Otherwise it shows damage per second rounded by
				// RoundDezi2.
				return "" + (Float.isInfinite(dps) || hitspeed <= tempCap ? "godspeed" : combatFrequency);
			}
		});
		return s;
	}
	
	/**
	 * True while any of these panel fields is non-null. Each is non-null exactly while its panel
	 * is open.
	 */
	public boolean IsOverlayActive()
	{
		return  _shop != null ||
				_store != null || 
				_achievementPanel != null || 
				_skillPanel != null || 
				_prestigePanel != null||
				_restoreConnDisplay != null;
	}
	
	public Button initShopButton(TextureAtlas atlas, BitmapFont bitmapFont)
	{
		String s1 = "shoplabel";
		String s2 = "shoplabelgray";
		Button button = new Button(atlas, bitmapFont, s1, s2,  null, "SHOP");
		button._raster = true;
		button.setScale(0.7f);
		button.setX(21 * Globals.SCALE);
		button.setY(88 * Globals.SCALE);
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button source) {
				hideAllPanels();
				// Same toggle pattern as the store button. Buying an item closes the shop.
				if(showShop(source.IsPressed()) != null)
				{
					_shop.AddShopListener(new Shop.IShopListener() {
						
						@Override
						public void OnBought(ShopSlotObject source) {
							showShop(false);
						}
					});
				}
			}
			
			@Override
			public void OnDown(Button source) {
				
			}
			
			@Override
			public void OnUp(Button source) {
				
			}
			
			@Override
			public void OnHold(Button source, float durationInS) {
				
			}
		});
		_shopButton = button;
		return button;
	}
	
	public Button initPrestigeButton(TextureAtlas atlas, BitmapFont bitmapFont)
	{
		String s1 = "prestigelabel";
		String s2 = "prestigelabel";
		Button button = new Button(atlas, bitmapFont, s1, s2,  null, "ENDGAME");
		button._raster = true;
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button source) {
				hideAllPanels();
				showPrestigePanel(source.IsPressed());
			}
			
			@Override
			public void OnDown(Button source) {
				
			}
			
			@Override
			public void OnUp(Button source) {
				
			}
			
			@Override
			public void OnHold(Button source, float durationInS) {
				
			}
		});
		_prestigeButton = button;
		return button;
	}
	
	public Button initSkillButton(TextureAtlas atlas, BitmapFont bitmapFont)
	{
		String s1 = "skilllabel";
		String s2 = "skilllabelgray";
		Button button = new Button(atlas, bitmapFont, s1, s2, null, "SKILL");
		button._raster = true;
		button.setScale(0.7f);
		button.setX(21 * Globals.SCALE);
		button.setY(27 * Globals.SCALE);
		button.AddButtonListener(new Button.IButtonListener() {

			@Override
			public void OnPressed(Button source) {
				hideAllPanels();
				showSkillPanel(source.IsPressed());
			}
			
			@Override
			public void OnDown(Button source) {
				
			}
			
			@Override
			public void OnUp(Button source) {
				
			}
			
			@Override
			public void OnHold(Button source, float durationInS) {
				
			}
		});
		_skillButton = button;
		return button;
	}	
		
	/**
	 * Opening creates the panel only once. Repeated opens return the existing panel, and closing
	 * removes it and clears the field.
	 */
	protected MainInventory showMainInventory(boolean pressed) {
		if(pressed)
		{
			if(_mainInventory == null)
			{
				TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bf = Assets.GetInstance().GetBitmapFont();

				_mainInventory = new MainInventory(_context, i, bf);
				// Centres the panel in the HUD, e.g. a HUD width of 200 and a panel width of 100
				// give x = 50.
				_mainInventory.setX((getWidth() / 2) - (_mainInventory.getWidth() / 2));
				_mainInventory.setY((getHeight() / 2) - (_mainInventory.getHeight() / 2));
				_panelLayer.addActor(_mainInventory);
				_inventoryButton._pressed = true;
			}
			
		}else {
			if(_mainInventory != null)
			{
				_mainInventory.remove();
				_mainInventory = null;
				_inventoryButton._pressed = false;
			}
		}
		return _mainInventory;
	}
	
	public AchievementPanel showAchievementPanel(boolean pressed)
	{
		if(pressed)
		{
			if(_achievementPanel == null)
			{
				TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bf = Assets.GetInstance().GetBitmapFont();
				
				_achievementPanel = new AchievementPanel(i, bf);
				float relX = (getWidth() / 2) - (_achievementPanel.getWidth() / 2);
				_achievementPanel.setX(relX);
				_achievementPanel.setY((getHeight() / 2) - (_achievementPanel.getHeight() / 2));
				_panelLayer.addActor(_achievementPanel);
				_achievementButton._pressed = true;
				
				for(Achievement a : _achievementSystem.GetAchievements())
				{
					String s1 = "achievementpack";
					String s2 = "achievementpackna";
					AchievementBar bar = new AchievementBar(i, bf, s1, s2, a);
					_achievementPanel.AddBar(bar);
				}
				// The first page is selected only after all bars have been added.
				_achievementPanel.SetPage(0);
			}
		}else {
			if(_achievementPanel != null)
			{
				_achievementPanel.remove();
				_achievementPanel = null;
				_achievementButton._pressed = false;
			}
		}
		return _achievementPanel;
	}
	
	public Store showStore(boolean pressed)
	{
		if(pressed)
		{
			if(_store == null)
			{
				TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bf = Assets.GetInstance().GetBitmapFont();
				_store = new Store(i, bf, _context);
				float relX = (getWidth() / 2) - (_store.getWidth() / 2);
				_store.setX(relX);
				_store.setY((getHeight() / 2) - (_store.getHeight() / 2));
				_store.SetPage(0);
				_panelLayer.addActor(_store);
				_storeButton._pressed = true;		
			}
		}else {
			if(_store != null)
			{
				_store.remove();
				_store = null;
				_storeButton._pressed = false;
			}
		}
		return _store;
	}
	
	public PrestigePanel showPrestigePanel(boolean pressed)
	{
		if(pressed)
		{
			if(_prestigePanel == null)
			{
				TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bf = Assets.GetInstance().GetBitmapFont();
				// The panel receives the mode id plus one.
				_prestigePanel = new PrestigePanel(i, bf, _gameValues._modeId + 1, _conditions);
				float relX = (getWidth() / 2) - (_prestigePanel.getWidth() / 2);
				_prestigePanel.setX(relX);
				// Sits 5.5 scaled units below centre.
				_prestigePanel.setY((getHeight() / 2) - (_prestigePanel.getHeight() / 2) - 5.5f * Globals.SCALE);
				_panelLayer.addActor(_prestigePanel);
				_prestigeButton._pressed = true;
				
				_prestigePanel.AddAcceptPrestigePanelListener(new PrestigePanel.IAcceptPrestigePanelListener() {
					
					@Override
					public void OnCancel() {					
					}

					@Override
					public void OnAccept(int index) {
						// The index argument is ignored. Nothing happens unless 2000 coins are
						// paid, and the panel then stays open.
						if(payCoins(2000))
						{
							// This must run before _prestigeButton is nulled, because closing the
							// panel writes _prestigeButton._pressed.
							showPrestigePanel(false);
							_prestigeButton.remove();
							_prestigeButton = null;
							_context.GetHero().GetHeroAction()._pause = true;
							_storeButton.setTouchable(Touchable.disabled);
							_shopButton.setTouchable(Touchable.disabled);
							_skillButton.setTouchable(Touchable.disabled);
							_achievementButton.setTouchable(Touchable.disabled);
							// After paying, the hero is paused, the other menu buttons stop taking
							// touches, and the mode id is set to 1.
							_gameValues._modeId = 1;
						}
					}
				});
			}
		}else {
			if(_prestigePanel != null)
			{
				_prestigePanel.remove();
				_prestigePanel = null;
				_prestigeButton._pressed = false;
			}
		}
		return _prestigePanel;
	}
	
	public SkillPanel showSkillPanel(boolean pressed)
	{
		if(pressed)
		{
			if(_skillPanel == null)
			{
				TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bf = Assets.GetInstance().GetBitmapFont();

				_skillPanel = new SkillPanel(_context, i, bf, _skillSystem);
				float relX = (getWidth() / 2) - (_skillPanel.getWidth() / 2);
				_skillPanel.setX(relX);
				// Sits 9 scaled units above centre.
				_skillPanel.setY((getHeight() / 2) - (_skillPanel.getHeight() / 2) + 9 * Globals.SCALE);
				_panelLayer.addActor(_skillPanel);
				_skillButton._pressed = true;
				
				// The panel reuses each skill's existing bar from its user data. Skills without a
				// bar are left out.
				for(Skill s : _skillSystem.GetSkills())
				{
					SkillBar bar = (SkillBar)s.GetUserData();
					if(bar != null)
					{
						_skillPanel.AddSkillBar(bar);
					}
				}
			}
		}else {
			if(_skillPanel != null)
			{
				_skillPanel.remove();
				_skillPanel = null;
				_skillButton._pressed = false;
			}
		}
		return _skillPanel;
	}

}
