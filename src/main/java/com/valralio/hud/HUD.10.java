package com.valralio.hud;
import aurelienribon.tweenengine.equations.Sine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.actions.AchievementEffect;
import com.valralio.actions.MoveEffect;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.manager.Assets;
import com.valralio.map.SpawnAction;
import com.valralio.mode.IMode;
import com.valralio.savegame.GameValues;
import com.valralio.sound.SoundObject;
import com.valralio.ui.comps.AwardMedal;
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.ContextMenu;
import com.valralio.ui.comps.ExpDisplay;
import com.valralio.ui.comps.ExpProgressBar;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.LevelDisplay;
import com.valralio.ui.comps.ProgressBar;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.UnlockDisplay;
import com.valralio.ui.comps.ValueDisplay;

import java.util.ArrayList;
import java.util.List;

public class HUD extends Group {

	private View _view = null;
	private InputHandler _inputHandler;
	private Vector2 _mouseViewPos = new Vector2(0f, 0f);
	private Vector2 _mouseViewClickPos = new Vector2(0f, 0f);

	private SoundObject _skillPointSound;
	private SymbolValueDisplay _timerDisplay;
	private AwardsDisplay _timerAwardsDisplay;
	private ExpProgressBar _expProgressBar;
	private ProgressBar _bossProgressBar;
	private HolyProgressBar _holyProgressBar;
	private ExpDisplay _expDisplay;
	private LevelDisplay _levelDisplay;
	private LevelDisplay _holyLevelDisplay;
	private SpawnAction _spawnAction;
	private GameValues _gameValues;
	private Context _context;
	private Ranks _ranks;
	private Ranks _holyRanks;
	private Ranks _bossesRanks;
	private float _bossShakeTimer;
	private int _tempBossShakeTimer;
	private int _tempTimer;
	private int _tempSofaTimer;
	private int _tempRank;
	private int _tempHolyRank;
	private int _tempBossRank;
	private MoveEffect _coinAwardEffect;
	private AchievementEffect _achievementEffect;

	private float _dontMoveTimer;
	private boolean _isOnSofa;
	private AwardMedal _tempAwardMedalBig_time;
	private AwardMedal _tempAwardMedalSmall_time;
	private AwardMedal _tempAwardMedalBig_smashs;
	private AwardMedal _tempAwardMedalSmall_smashs;
	private boolean _endBossMode;
	private boolean _finished;
	private Vector2 _tmpVec0;
	private IMode _mode;
	private boolean _enableAdMonster;
	private boolean _bossActiveTrigger;
	private Color _bossBarStartColor;
	private Color _bossBarEndColor;
	private float _bossBarFadeCounter;

	public void moveAwardsCoin(int coins, int coinvalue, final AwardMedal awardMedal) {

		// _tmpVec0 is scratch space reused by every conversion here, so its value is only valid
		// until the next call.
		_tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0.set(awardMedal.getWidth() / 2, awardMedal.getHeight() / 2));
		final Vector2 nppos = stageToLocalCoordinates(_tmpVec0);
		final AwardMedal.MedalType currMedalType = awardMedal.GetMedalType();
		// The previous medal is the constant just before the current one in MedalType. The medal
		// must therefore never be the first constant here, or the index becomes -1 and throws.
		final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType.values()[awardMedal.GetMedalType().ordinal()-1];

		// The two temporary medals are shared fields, so a second award before OnFinished
		// reconfigures the same actors mid-flight. OnFinished removes both from this group.
		_tempAwardMedalBig_smashs.setScaleX(awardMedal.getScaleX() * 2f);
		_tempAwardMedalBig_smashs.setScaleY(awardMedal.getScaleY() * 2f);
		_tempAwardMedalBig_smashs.SetMedalType(currMedalType);
		_tempAwardMedalBig_smashs.resetStateTime();

		_tempAwardMedalSmall_smashs.SetMedalType(prevMedalType);
		_tempAwardMedalSmall_smashs.setScaleX(0.75f);
		_tempAwardMedalSmall_smashs.setScaleY(0.75f);
		_tempAwardMedalSmall_smashs.setX(nppos.x - _tempAwardMedalSmall_smashs.getWidth() * _tempAwardMedalSmall_smashs.getScaleX() / 2f);
		_tempAwardMedalSmall_smashs.setY(nppos.y - _tempAwardMedalSmall_smashs.getHeight() * _tempAwardMedalSmall_smashs.getScaleY() / 2f);
		_tempAwardMedalSmall_smashs.setStateTime(20f);
		// A medal that had no previous type stays hidden while its copy flies in, and OnFinished
		// shows it again.
		if (prevMedalType == AwardMedal.MedalType.NONE)
			awardMedal.setVisible(false);
		// The move runs from 15 units above the HUD centre to the medal's centre, with both points
		// offset by half the scaled size of the big medal.
		final MoveEffect moveEffect0 = new MoveEffect(new Vector2(getWidth() / 2 - _tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs.getScaleX() / 2f, getHeight() / 2 - _tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs.getScaleY() / 2f + 15f), new Vector2(nppos.x - _tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs.getScaleX() / 2f, nppos.y - _tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs.getScaleY() / 2f), 0.3f, Sine.OUT,
				1f);
		_coinAwardEffect = moveEffect0;
		moveEffect0._removeActorOnFinished = true;
		moveEffect0.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {

			@Override
			public void OnFinished() {
				awardMedal.setVisible(true);
				_tempAwardMedalBig_smashs.remove();
				_tempAwardMedalSmall_smashs.remove();
				awardMedal.SetMedalType(currMedalType);
				if (prevMedalType == AwardMedal.MedalType.NONE)
					awardMedal.setVisible(true);
				awardMedal.swingMedal();
				
			}
		});
		_tempAwardMedalBig_smashs.addAction(moveEffect0);

		addActor(_tempAwardMedalBig_smashs);
		addActor(_tempAwardMedalSmall_smashs);
		// The effect is started only after it is attached and both actors are in the group.
		moveEffect0.start();
	}

	public SymbolValueDisplay initTimerValueDisplay() {
		SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("timersymbol");
		symbolValueDisplay.setTouchable(Touchable.disabled);
		symbolValueDisplay.setX(105f*Globals.SCALE);
		symbolValueDisplay.setY(2f*Globals.SCALE);
		symbolValueDisplay.SetSymbolValueDisplay(new SymbolValueDisplay.ISymbolValueDisplay() {

			@Override
			public void OnPump() {
			}
		});
		symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {


			@Override
			public String GetValue() {
				// Seconds are truncated, not rounded.
				return "" + (int) _gameValues._timer;
			}
		});
		this._timerDisplay = symbolValueDisplay;
		return symbolValueDisplay;
	}

	public AwardsDisplay initTimerAwardsDisplay(final TextureAtlas atlas) {
		AwardsDisplay awardsDisplay = new AwardsDisplay(atlas, 6, 1f);
		awardsDisplay.setTouchable(Touchable.disabled);
		awardsDisplay.setX(140f * Globals.SCALE);
		awardsDisplay.setY(2f*Globals.SCALE);
		awardsDisplay._multi = true;
		awardsDisplay.setScale(0.75f);
		awardsDisplay.SetValueProxy(new AwardsDisplay.IFloatProxy() {
			@Override
			public float GetValue() {
				// The multiplier is 1/2400, so whole timer seconds map onto 0..1 and the display
				// is full at 2400 s. For example, 600 s gives 0.25, and values outside 0..1 are
				// clamped.
				float quot = 0.00041666668f * (int) _gameValues._timer;
				if (quot < 0f)
					quot = 0f;
				if (quot > 1f)
					quot = 1f;
				return quot;
			}
		});
		awardsDisplay.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener() {

			@Override
			public void OnCoinAdded(int coins, int coinvalue, final AwardMedal awardMedal) {
				_tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0.set(awardMedal.getWidth() / 2, awardMedal.getHeight() / 2));
				final Vector2 ppos = stageToLocalCoordinates(_tmpVec0);
				final AwardMedal.MedalType currMedalType = awardMedal.GetMedalType();
				final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType.values()[awardMedal.GetMedalType().ordinal()-1];
				_tempAwardMedalBig_time.setScaleX(awardMedal.getScaleX() * 2f);
				_tempAwardMedalBig_time.setScaleY(awardMedal.getScaleY() * 2f);
				_tempAwardMedalBig_time.SetMedalType(currMedalType);
				_tempAwardMedalBig_time.resetStateTime();

				_tempAwardMedalSmall_time.SetMedalType(prevMedalType);
				_tempAwardMedalSmall_time.setScaleX(0.75f);
				_tempAwardMedalSmall_time.setScaleY(0.75f);
				_tempAwardMedalSmall_time.setX(ppos.x - _tempAwardMedalSmall_time.getWidth() * _tempAwardMedalSmall_time.getScaleX() / 2f);
				_tempAwardMedalSmall_time.setY(ppos.y - _tempAwardMedalSmall_time.getHeight() * _tempAwardMedalSmall_time.getScaleY() / 2f);
				_tempAwardMedalSmall_time.setStateTime(20f);
				if (prevMedalType == AwardMedal.MedalType.NONE)
					awardMedal.setVisible(false);
				final MoveEffect moveEffect0 = new MoveEffect(new Vector2(getWidth() / 2 - _tempAwardMedalBig_time.getWidth() * _tempAwardMedalBig_time.getScaleX() / 2f, getHeight() / 2 - _tempAwardMedalBig_time.getHeight() * _tempAwardMedalBig_time.getScaleY() / 2f + 15f * Globals.SCALE), new Vector2(ppos.x - _tempAwardMedalBig_time.getWidth() * _tempAwardMedalBig_time.getScaleX() / 2f, ppos.y - _tempAwardMedalBig_time.getHeight() * _tempAwardMedalBig_time.getScaleY() / 2f), 0.3f, Sine.OUT,
						1f);
				moveEffect0._removeActorOnFinished = true;
				moveEffect0.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {

					@Override
					public void OnFinished() {
						awardMedal.setVisible(true);
						_tempAwardMedalBig_time.remove();
						_tempAwardMedalSmall_time.remove();
						awardMedal.SetMedalType(currMedalType);
						if (prevMedalType == AwardMedal.MedalType.NONE)
							awardMedal.setVisible(true);
						awardMedal.swingMedal();
						
					}
				});
				_tempAwardMedalBig_time.addAction(moveEffect0);

				addActor(_tempAwardMedalBig_time);
				addActor(_tempAwardMedalSmall_time);
				moveEffect0.start();
				// Every coin added by the time awards grants exactly one skill point.
				_onSkillPointAdded(1);
			}
		});
		_timerAwardsDisplay = awardsDisplay;
		return awardsDisplay;
	}

	public void _onSkillPointAdded(int charges) {
		// Stopping first restarts the sound, so awards in quick succession each retrigger it.
		_skillPointSound.Stop();
		_skillPointSound.Play();
		_gameValues._skillPoints += charges;
	}

	private UnlockDisplay initUnlockDisplay(BitmapFont font, TextureAtlas atlas) {
		UnlockDisplay ud = new UnlockDisplay(font, atlas);

		ud.setTouchable(Touchable.disabled);
		return ud;
	}

	private ContextMenu initLootChooseMenu() {
		ContextMenu cm;
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont font = Assets.GetInstance().GetBitmapFont();
		List<Actor> actors = new ArrayList<Actor>();

		Button selectB = new Button(atlas, font, "equipselected", "equip", null, "EQUIP");
		selectB.SetId("equip");
		selectB.setScale(0.6f);

		Button closeB = new Button(atlas, font, "toinvselected", "toinv", null, "TO INV");
		closeB.SetId("toinv");
		closeB.setScale(0.6f);

		Button nextB = new Button(atlas, font, "nextselected", "next", null, "NEXT");
		nextB.SetId("next");
		nextB.setScale(0.6f);

		Button discardB = new Button(atlas, font, "discardselected", "discard", null, "DISCARD");
		discardB.SetId("discard");
		discardB.setScale(0.6f);

		Button prevB = new Button(atlas, font, "prevselected", "prev", null, "PREV");
		prevB.SetId("prev");
		prevB.setScale(0.6f);

		actors.add(selectB);
		actors.add(nextB);
		actors.add(closeB);
		actors.add(discardB);
		actors.add(prevB);

		cm = new ContextMenu(actors, 35, 35f, false);
		cm._listener = new ContextMenu.IContextMenuListener() {

			@Override
			public void OnSelect(Actor actor) {
				((Button) actor)._pressed = true;
			}

			@Override
			public void OnDeselect(Actor actor) {
				((Button) actor)._pressed = false;
			}
		};
		cm.setVisible(false);
		return cm;
	}

	public void SetInputHandler(InputHandler inputHandler) {
		// Only one input handler is attached to the view at a time. _view must already be set, or
		// the addListener call fails.
		if (this._inputHandler != null)
			this._view.removeListener(this._inputHandler);
		this._inputHandler = inputHandler;
		this._view.addListener(inputHandler);
	}

	/**
	 * Searches the whole room, starting at 0,0, and ignores fixedSize.
	 */
	private Actor GetActorAuto(boolean fixedSize) {

		Actor result = null;
		float width = _context.GetRoom().GetRoomObject().getWidth();
		float height = _context.GetRoom().GetRoomObject().getHeight();
		Rectangle rect = new Rectangle(0f, 0f, width, height);
		Actor nearestActor = GetNearestActor(rect.x, rect.y, rect.width, rect.height);
		if (nearestActor != null)
			return nearestActor;
		return result;
	}

	private Actor GetActorUnderCursor(boolean fixedSize) {
		if (!fixedSize) {
			return __getActorUnderMouse();
		}
		int dim;
		// A square of 30 * SCALE, truncated to int, centred on the cursor. At SCALE 1 it spans
		// from x-15 to x+15. dim/2 is integer division, so an odd dim drops half a unit.
		Rectangle rect = new Rectangle(_mouseViewPos.x - (dim = (int) (30f * Globals.SCALE)) / 2, _mouseViewPos.y - dim / 2, dim, dim);
		Actor nearestActor = GetNearestActor(rect.x, rect.y, rect.width, rect.height);
		if (nearestActor != null)
			return nearestActor;
		return null;
	}

	public Actor GetActorLastClicked(boolean fixedSize) {
		// Without fixedSize the last-clicked actor under the mouse is used. With it, a square
		// around the click position is searched, like GetActorUnderCursor.
		if (!fixedSize) {
			Actor actor;
			if ((actor = __getActorUnderMouseLastClicked()) != null)
				return actor;
		} else {
			int dim;
			Rectangle rect = new Rectangle(_mouseViewClickPos.x - (dim = (int) (30f * Globals.SCALE)) / 2, _mouseViewClickPos.y - dim / 2, dim, dim);
			Actor nearestActor = GetNearestActor(rect.x, rect.y, rect.width, rect.height);
			if (nearestActor != null)
				return nearestActor;
		}
		return null;
	}

	// boss shake effekt
	private void shakingBossProgressBar(float delta, float min, float max) {
		float value = _bossProgressBar.GetValue();
		if (value - min >= 0) {
			
			// Where the value sits between min and max, scaled to 0..1. With min 0.8 and max 1, a
			// value of 0.9 gives 0.5, so the shake timer advances at 1.25 units per second.
			float bossShakeDiff = 1f/(max - min)*(value - min);
			_bossShakeTimer += 2.5f * delta * bossShakeDiff;
			
			// A shake fires each time the timer crosses a whole number. At full scale (1) that
			// happens every 0.4 s, with strength 2, and the colour flash restarts.
			if ((int) _bossShakeTimer != _tempBossShakeTimer) {
				_tempBossShakeTimer = (int) _bossShakeTimer;
				ShakeHud(bossShakeDiff*2f);
				_bossBarFadeCounter = 1f;
			}
			
			// At full scale the flash fades from 1 to 0 in 0.25 s. Lower scales fade more slowly.
			_bossBarFadeCounter -= delta *  bossShakeDiff * 4f;
			if(_bossBarFadeCounter < 0f)
				_bossBarFadeCounter = 0f;
			// A counter of 1 shows the end colour and 0 shows the start colour.
			_bossProgressBar.GetForegroundColor().set(_bossBarStartColor).lerp(_bossBarEndColor, _bossBarFadeCounter);
		}else{
			// Below min the bar is reset to the start colour, so no flash is left behind.
			_bossProgressBar.GetForegroundColor().set(_bossBarStartColor);
		}
		
	}

	
	private void handleBosses(float delta) {

		int cnt = 0;
		int rank = 0;
		int value = _mode.getBossValue();
		if (_bossesRanks != null) {
			rank = _bossesRanks.GetRankByExp(value);
			// Rank changes are ignored once finished. A jump of several ranks in one frame
			// triggers a single rankUp with the final rank.
			if (!_finished && rank != _tempBossRank) {
				int prevRank = _tempBossRank;
				_tempBossRank = rank;
				if (rank > prevRank) {
					rankUp(rank);
				} else {
					rankDown(rank);
				}
			}
		}

		if (_bossActiveTrigger) {
			Group group = _context.GetRoom().GetRoomObject().GetLayer(2);
			if (group != null) {
				// Counts every Item in layer 2. When none remains, the boss phase ends, including
				// on the frame right after activation if the mode spawned no items.
				for (int i = group.getChildren().size - 1; i >= 0; i--) {
					Actor actor = group.getChildren().get(i);
					if (actor instanceof Item) {
						cnt++;
					}
				}
			}
			if (cnt == 0) {
				// Boss mode is deactivated before the mode callback, so the callback sees spawning
				// resumed and _bossActive already false.
				DeactivateBossMode();
				if (_endBossMode) {
					_mode.onEndbossKilled();
				} else {
					_mode.onBossKilled();
				}
			}
		}

		if (!_finished) {
			if (_bossesRanks != null) {
				int min = _bossesRanks.GetExpByRank(rank);
				// The bar spans from the current rank's threshold up to the next rank's threshold.
				int max = _bossesRanks.GetExpByRank(rank + 1);
				_bossProgressBar.SetValue(value, min, max);
			}
			// The warning shake runs only while no boss is active, and only over the last fifth
			// (0.8 to 1) of the bar.
			if (!_gameValues._bossActive) {
				shakingBossProgressBar(delta, 0.8f, 1f);
			}

		}

	}

	private void ActivateBossMode() {
		// Guarded by the trigger, so repeated calls do not pause or clear spawning again. Existing
		// items are destroyed on entry and again on exit.
		if (!_bossActiveTrigger) {
			_bossActiveTrigger = true;
			_spawnAction.Pause(true);
			_spawnAction.DestroyAllItems();
			_bossShakeTimer = 0f;
			if (!_gameValues._bossActive) {

				_gameValues._bossActive = true;
			}
		}
	}

	private void DeactivateBossMode() {
		if (_bossActiveTrigger) {
			_spawnAction.Pause(false);
			_spawnAction.DestroyAllItems();
			if (_gameValues._bossActive) {
				_gameValues._bossActive = false;
			}
			_bossActiveTrigger = false;
		}
	}

	public void rankUp(int rank) {
		ActivateBossMode();
		_onNextBoss(rank);
	}

	private void rankDown(int rank) {
		_mode.rankDown(rank);
	}

	public Context getContext() {
		return _context;
	}

	private void _onNextBoss(int rank) {
		List<Item> list = null;
		if (_endBossMode) {
			list = _mode.onNextEndBoss(rank);
		} else {
			list = _mode.onNextBoss(rank);
		}
		if (list != null) {
			// Only null is checked. An empty list would throw on get(0).
			ShowBossMessageDisplay(true, list.get(0).GetImageActor());
		}

	}

	private void handleExp(float delta) {
		int exp = _gameValues._currExp;
		// Ranks are looked up at exp+1, not exp, unlike handleHolyExp, which uses the plain value.
		int tempnextrank = _ranks.GetRankByExp(exp+1);
		if (tempnextrank != _tempRank) {
			_tempRank = tempnextrank;
			_onNextLevel(tempnextrank);
		}
		int minexp, maxexp;
		minexp = _ranks.GetExpByRank(tempnextrank);
		maxexp = _ranks.GetExpByRank(tempnextrank + 1);
		// The shown exp is capped at the current rank's upper bound, so it never reads above the
		// maximum it is displayed against.
		_expDisplay.SetExp(Math.min(_gameValues._currExp, maxexp));
		_expDisplay.SetMaxExp(maxexp);
		_expProgressBar.GetProgressBar().SetValue(_gameValues._currExp, minexp, maxexp);
		_levelDisplay.SetLevel(tempnextrank);
	}

	private void handleHolyExp(float delta) {
		int tempnexrank = _holyRanks.GetRankByExp(_gameValues._holyExp);
		if (tempnexrank != _tempHolyRank) {
			_tempHolyRank = tempnexrank;
			_onNextHolyLevel(tempnexrank);
		}
		int minexp, maxexp;
		minexp = _holyRanks.GetExpByRank(tempnexrank);
		maxexp = _holyRanks.GetExpByRank(tempnexrank + 1);
		_holyProgressBar.GetProgressBar().SetValue(_gameValues._holyExp, minexp, maxexp);
		if (_holyLevelDisplay != null) {
			// At the last rank, or the one before it, the level is set to -1 instead of the rank
			// number.
			if (_tempHolyRank >= _holyRanks.GetMaxRank() - 1) {
				_holyLevelDisplay.SetLevel(-1);
			} else {
				_holyLevelDisplay.SetLevel(tempnexrank);
			}
		}
	}

	private void handleTime(float delta) {
		// Play time only runs off the sofa, and sofa time only runs on it. Each timer notifies
		// once per change of whole second, so a delta spanning several seconds fires once with the
		// latest value.
		if (!_isOnSofa) {
			_gameValues._timer += delta;
			int temp = (int) _gameValues._timer;
			if (_tempTimer != temp) {
				_tempTimer = temp;

				_onTimeChanged(temp);
			}
		}
	}

	private void handleSofaTime(float delta) {
		if (_isOnSofa) {
			_gameValues._sofaTimer += delta;
			_dontMoveTimer += delta;
			if (_gameValues._modeId == 8) {
				_gameValues._endgameRecord += delta;
			}
			// The record keeps the longest continuous stay on the sofa, since _OffSofa resets the
			// running timer.
			if (_dontMoveTimer > _gameValues._dontMoveRecord) {
				_gameValues._dontMoveRecord = _dontMoveTimer;
			}
			int temp = (int) _gameValues._sofaTimer;
			if (_tempSofaTimer != temp) {
				_tempSofaTimer = temp;
				_onSofaTimeChanged(temp);
			}

		}
	}

	public void _OnSofa(Sofa sofa) {
		_isOnSofa = true;
	}

	public void _OffSofa(Sofa sofa) {
		_isOnSofa = false;
		_dontMoveTimer = 0f;
	}

	public BaseInputListener GetInputHandler() {
		// Returns null when no handler is set. A handler that is not a BaseInputListener throws
		// ClassCastException.
		return (BaseInputListener) _inputHandler;
	}

	public void disableControl(boolean disable) {
		if (disable)
			setTouchable(Touchable.disabled);
		else
			setTouchable(Touchable.enabled);
	}

	public void _onTimeChanged(int seconds) {
		// Called once per whole second of play time, and only when the ad monster is enabled.
		if (_enableAdMonster)
			_onAdHandle(seconds);
	}

	public AchievementEffect GetAchievementEffect() {
		return _achievementEffect;
	}

}
