package com.valralio.hud;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Pool;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementSystem;
import com.valralio.actions.CounterAction;
import com.valralio.entities.Dragon;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.PooledTextActor;
import com.valralio.entities.Rat;
import com.valralio.entities.RoomObject;
import com.valralio.entities.Sofa;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.gui.stageChoosePanel.GameStagePanel;
import com.valralio.map.GameObjectFactory;
import com.valralio.mode.EndgameMode;
import com.valralio.mode.IMode;
import com.valralio.modifier.ValueStack;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.SkillSystem;
import com.valralio.sound.SoundObject;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.ProgressBar;
import com.valralio.ui.comps.SymbolValueDisplay;

import java.util.ArrayList;
import java.util.List;

/**
  * Hud design, every interface stuff in the play mode of the game
 */
public class HUD extends Group {
	
	private View				 			_view = null;
	/**
	 * All values are multiplied by Globals.SCALE. For example, with SCALE 2 this gives x 34, y 72,
	 * width 352, height 122.
	 */
	private Rectangle 		 		_innerFrame = new Rectangle(17 * Globals.SCALE, 36 * Globals.SCALE, 176 * Globals.SCALE, 61 * Globals.SCALE);
	private Vector2 		 			_mouseViewPos = new Vector2(0, 0);
	private Rat 				 			_rat = null;
	private Dragon 			 		_dragon = null;
	
	private SoundObject 				_hitSound;
	private SoundObject 				_criticalHitSound;
	private SoundObject 				_blockHitSound;
	private SoundObject 				_smashSound;
	private SoundObject 				_achievementSound;
	private SoundObject 				_missionSuccessSound;
	private SoundObject 				_coinSound;
	private SoundObject 				_skillPointSound;
	private SoundObject 				_levelUpSound;
	private SoundObject 				_itemFoundSound;
	private Pool<PooledEffect>	_pooledActorPool; // a pool of PooledEffect objects

	private AchievementSystem		_achievementSystem; // achievement system of the game
	private TrophySystem 				_trophySystem;
	private SkillSystem					_skillSystem;
	
	private boolean 						_enableGoldCoinLoot;
	private boolean 						_enableBlueCoinLoot;
	private boolean 						_enableLoot;
	private boolean 						_enableRarityItems;
	private boolean 						_enableTheHoly;
	
	private SymbolValueDisplay 	_smashDisplay;
	private ProgressBar 				_bossProgressBar;
	private HolyProgressBar 		_holyProgressBar;
	private GameValues 					_gameValues;
	private Actor 							_mouseOverActor;
	private Room 								_room;
	private Sofa 								_sofa;
	private Ranks 							_bossesRanks;
	private boolean 						_attractDragon;
	private Item 								_currDragon;
	private GameStagePanel 			_stageOverlay; // stage panel with mode informations
	private List<IHudListener> 	_hudListener;
	private int 								_tempHolyRank;
	private List<PooledEffect> 	_effects;
	private List<PooledEffect> 	_tmpEffects;
	private boolean 						_weaponsAvailable;
	private boolean 						_helmetsAvailable;
	private boolean 						_ringsAvailable;
	private boolean 						_jewlsAvailable;
	public Group 								_gui_group;
	private Group 							_feedbackLayer;
	private Music 							_soundtrack1Music;
	private boolean 						_endBossMode;
	private boolean 						_finished;
	private boolean 						_ratActive;
	private boolean 						_dragonActive;
	private ValueStackManager 	_valueStackManager;
	private Vector2 						_tmpVec0cc; // temporary vector for coordinate conversion
	private IMode 							_mode;
	private Color 							_bossBarStartColor;
	private Color 							_bossBarEndColor;
	private boolean 						_bossActiveTrigger;
	private float 							_tmpDragonHealth;
	private PooledTextActor 		_comboTextActor;
	private CounterAction 			_counterAction;
	private Group 							_backgroundGroup;

	
	
	public static interface IHudListener
	{
		void OnReturnToTitleMenu();
		void OnRestartGame();
	}
	
	public void CreateComboNumber(int value, GameObjectFactory.DamageType type)
	{
		// Only one combo text is kept here. The previous one gets _time -1 and the field is
		// cleared, so the new number replaces it instead of stacking.
		if (_comboTextActor != null)
		{
			_comboTextActor._time = -1.0f;
			_comboTextActor = null;
		}
		
		if (_comboTextActor == null)
		{
			RoomObject actor = _room.GetRoomObject();
			float width = actor.getWidth();
			float height = actor.getHeight();

			// The centre of the room object is converted into _feedbackLayer space so the combo
			// number appears over it. For example, a 100 by 60 object gives local (50, 30) before
			// conversion. _tmpVec0cc is reused to avoid allocating on every hit.
			Vector2 c = actor.localToAscendantCoordinates(_feedbackLayer, _tmpVec0cc.set(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f));

			_comboTextActor = CreateComboHit(c.x, c.y, value, true, type);
		}
		
		// A new record is taken only when the value is strictly greater, so equalling the current
		// maximum does not fire the record callback.
		if (value > _gameValues._maxComboDamage)
		{
			_gameValues._maxComboDamage = value;
			_onNewComboDamageRecord(value);
		}
	}

	
	public PooledEffect			GetEffectObject()
	{
		return _pooledActorPool.obtain();
	}
	
	/**
	 * An effect taken from GetEffectObject is shown in the view and tracked in both lists.
	 */
	public void						ApplyEffectObject(PooledEffect e)
	{
		_view.addActor(e);
		_effects.add(e);
		_tmpEffects.add(e);
	}
	
	public void AddHudListener(IHudListener ls)
	{
		_hudListener.add(ls);
	}
	
	
	public void RemoveHudListener(IHudListener ls)
	{
		_hudListener.remove(ls);
	}
	
	
	/**
	 *  Stops the music and the sound instances held by the HUD
	 */
	public void dispose()
	{
		// Every field is null-checked because any sound may never have been created. Sounds and
		// music are only stopped here, not freed.
		if (_soundtrack1Music != null)
			_soundtrack1Music.stop();
		
		if (_hitSound != null)
			_hitSound.Stop();
		
		if (_criticalHitSound != null)
			_criticalHitSound.Stop();
	
		if (_blockHitSound != null)
			_blockHitSound.Stop();
		
		if (_smashSound != null)
			_smashSound.Stop();
		
		if (_achievementSound != null)
			_achievementSound.Stop();

		if (_missionSuccessSound != null)
			_missionSuccessSound.Stop();
		
		if (_coinSound != null)
			_coinSound.Stop();
		
		if (_skillPointSound != null)
			_skillPointSound.Stop();
		
		if (_levelUpSound != null)
			_levelUpSound.Stop();

		if (_itemFoundSound != null)
			_itemFoundSound.Stop();
	}
	
	
	public Group GetGuiGroup()
	{
		return _gui_group;
	}
	
	
	public ValueStack GetValueStack(String typeName)
	{
		return _valueStackManager.GetValueStack(typeName);
	}
	
	public void enableGoldCoinLoot(boolean e)
	{
		_enableGoldCoinLoot = e;
	}
	
	public void enableRarityItems(boolean e)
	{
		_enableRarityItems = e;
	}
	
	public void setWeaponsAvailable(boolean e)
	{
		_weaponsAvailable = e;
	}
	
	public void setHelmetsAvailable(boolean e)
	{
		_helmetsAvailable = e;
	}

	public void setRingsAvailable(boolean e)
	{
		_ringsAvailable = e;
	}

	public void setJewlsAvailable(boolean e)
	{
		_jewlsAvailable = e;
	}

	public void setEnableBlueCoinLoot(boolean e)
	{
		_enableBlueCoinLoot = e;
	}
	
	/**
	 *  achievement system of the game
	 * @return {AchievementSystem}
	 */
	public AchievementSystem	getAchievementSystem()
	{
		return _achievementSystem;
	}
	
	/**
	 *  skill system of the game
	 * @return {SkillSystem}
	 */
	public SkillSystem				getSkillSystem()
	{
		return _skillSystem;
	}
	
	public TrophySystem				getTrophySystem()
	{
		return _trophySystem;
	}

	public void setEndBossMode(boolean e)
	{
		_endBossMode = e;
	}

	public boolean endBossMode()
	{
		return _endBossMode;
	}

	public void setFinished(boolean e)
	{
		_finished = e;
	}

	/**
	 *  boss progressbar widget
	 */
	public ProgressBar 			getBossProgressBar()
	{
		return _bossProgressBar;
	}
	
	public void 						setRatActive(boolean e)
	{
		_ratActive = e;
	}

	public void restartGame()
	{
		// notify all hud listeners
		for (IHudListener l : _hudListener)
			l.OnRestartGame();
	}

	public Ranks 						getBossesRanks()
	{
		return _bossesRanks;
	}
	
	public void setAttractDragon(boolean e)
	{
		_attractDragon = e;
	}
	
	public void setDragonActive(boolean e)
	{
		_dragonActive = e;
	}

	public void OnReturnToTitleMenu()
	{
		// notify all hud listeners
		for (IHudListener l : _hudListener)
			l.OnReturnToTitleMenu();
	}
	
	public int 							holyRank()
	{
		return _tempHolyRank;
	}
	
	public HolyProgressBar 	getHolyProgressBar()
	{
		return _holyProgressBar;
	}
	
	public Rectangle 				innerFrame()
	{
		// This returns the live rectangle, so any change a caller makes to it alters the HUD's
		// frame.
		return _innerFrame;
	}
	
	public Room							getRoom()
	{
		return _room;
	}
	
	public void							setCurrDragon(Item item)
	{
		_currDragon = item;
	}
	
	public Item							currDragon()
	{
		return _currDragon;
	}
	
	public float						getDragonHealth()
	{
		return _tmpDragonHealth;
	}
	
	public void 						setDragonHealth(float e)
	{
		_tmpDragonHealth = e;
	}
	
	public void 						setEnableGoldCoinLoot(boolean e)
	{
		_enableGoldCoinLoot = e;
	}

	public void 						setEnableTheHoly(boolean e)
	{
		_enableTheHoly = e;
	}
	
	public void 						setEnableRarityItems(boolean e)
	{
		_enableRarityItems = e;
	}
	
	public void 						setEnableLoot(boolean e)
	{
		_enableLoot = e;
	}

	
	public Sofa						sofa()
	{
		return _sofa;
	}
	
	public void						setBossActiveTrigger(boolean e)
	{
		_bossActiveTrigger = e;
	}
	
	public void						setBossBarStartColor(Color color)
	{
		// The components are copied into the existing Color, so the caller's instance is not kept
		// and can be changed afterwards.
		_bossBarStartColor.set(color);
	}
	
	public void						setBossBarEndColor(Color color)
	{
		_bossBarEndColor.set(color);
	}
	
	public void 						setRat(Rat rat)
	{
		_rat = rat;
	}
	
	public void							setDragon(Dragon dragon)
	{
		_dragon = dragon;
	}
	
	public SymbolValueDisplay		smashDisplay()
	{
		return _smashDisplay;
	}
	
	public IMode								getMode()
	{
		return _mode;
	}

	public void								end()
	{
	    // Only one countdown runs at a time. Further calls to end() while it is pending do
	    // nothing.
	    if (_counterAction == null) {
	        _counterAction = new CounterAction(2.0f, 1L);
	        _counterAction.AddCounterListener(new CounterAction.ICounterListener() {
	            @Override
	            public void OnCount(Action action, long currCount, long maxCount) {

                }

                @Override
                public void OnFinished(Action action) {
                    // The action is removed and the field cleared before the mode ends, so a later
                    // end() can start a fresh countdown.
                    removeAction(_counterAction);
                    _counterAction = null;
                    // Ending the mode waits until the counter finishes rather than happening at
                    // once.
                    _mode.end();
                }
            });
	        _counterAction.start();
	        addAction(_counterAction);
        }
	}

	public GameStagePanel		ShowGameProgressPanel(boolean show, EndgameMode currMode, float scale)
	{
	    if (show)
	    {
            // Asking to show an already visible panel keeps the existing one, so currMode is only
            // read when the panel is first created.
            if (_stageOverlay == null)
            {
                _stageOverlay = new GameStagePanel(currMode);
                _stageOverlay.setScale(0.7f);
                _stageOverlay.setX(65);
                _stageOverlay.setY(42);
                _backgroundGroup.addActor(_stageOverlay);
            }
        }
        else if (_stageOverlay != null)
        {
            _stageOverlay.remove();
            _stageOverlay = null;
        }

		// This returns null whenever the panel is hidden.
		return _stageOverlay;
	}
	
	private void 						_onNewComboDamageRecord(int record)
	{
		
	}
	
	private float clamp(float v, float minV, float maxV)
	{
		// If minV is greater than maxV, any value below minV returns minV and every other value
		// returns maxV.
		if (v < minV)
			return minV;
		else if (v > maxV)
			return maxV;
		return v;
	}
	
	private int sign(float value)
	{
		// NaN fails both comparisons and so returns 0.
		if (value < 0.0f)
			return -1;
		else if (value > 0.0f)
			return 1;
		return 0;
	}
	
	
	public void OpenHud(boolean fullHUD)
	{
		
	}
	
	public void CloseHud(boolean fullHUD)
	{
		
	}

	public void resize(int width, int height)
	{
		
	}
	
	public void _OnToObject(Actor toView)
	{
		
	}
	
	public void _OnFromObject(Actor fromView)
	{
		
	}
	
	void _onActorExit(Actor fromActor)
	{
		
	}
	
	void _onActorEnter(Actor toActor)
	{
		
	}

	public void _onSofaTimeChanged(int newTime)
	{
		
	}

	public class BaseInputListener extends InputHandler
	{
		private List<Integer> _pointers;
		

		public BaseInputListener()
		{
			_pointers = new ArrayList<Integer>();
		}

		public boolean		touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			hideAllPanels();

			// A pointer that is pressed again without being released is still recorded only once,
			// which keeps IsTouchDown consistent.
			if (_pointers.contains(pointer) == false)
				_pointers.add(pointer);

			_mouseViewPos.x = x;
			_mouseViewPos.y = y;

			return true;
		}

		public void				touchUp(InputEvent event, float x, float y, int pointer, int button)
		{
			// Only handle pointers that went down here
			if (_pointers.contains(pointer) == false)
				return;

			// Remove pointer
			for (int i = _pointers.size() - 1; i >= 0; i--)
			{
				if (_pointers.get(i) == pointer)
				{
					// Removal is by index and stops at the first match. Each pointer id appears at
					// most once because touchDown skips duplicates.
					_pointers.remove(i);
					break;
				}
			}
		}

		public void				touchDragged(InputEvent event, float x, float y, int pointer)
		{
			_mouseViewPos.x = x;
			_mouseViewPos.y = y;
		}

		public boolean 		mouseMoved(InputEvent event, float x, float y)
		{
			_mouseViewPos.x = x;
			_mouseViewPos.y = y;

			// Returning false means mouse movement is only observed here and is not claimed.
			return false;
		}
		
		public void act(float delta)
		{
			Actor mouseActor = GetActorUnderCursor(true);

			if (mouseActor != _mouseOverActor)
			{
				// onExit previous actor
				_onActorExit(_mouseOverActor);
				_mouseOverActor = mouseActor;
				// onEnter current actor
				_onActorEnter(mouseActor);
			}
		}

		public boolean IsTouchDown()
		{
			// This is true while at least one pointer that went down on this listener has not yet
			// been released.
			return _pointers.size() != 0;
		}
	}
		
	
	public static interface IDoubleClickListener
	{
		void OnClick(Actor actor);
		void OnSingleClick(Actor actor);
		void OnDoubleClick(Actor actor);
	}
	
}
