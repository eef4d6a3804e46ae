/*
 * A StagePanel that shows game progress. It adds a Back modul, then one Place per XpAchievement
 * from the mode's achievement system. Each place's slot is wired to three sound objects for the
 * line, unlocking and unlocked phases. The close timer starts at construction and only advances
 * during act calls in which no slot is progressing; once it reports done, the registered
 * listener's onFinished is called.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.audio.Sound;
import com.valralio.gui.stageChoosePanel.moduls.Back;
import com.valralio.gui.stageChoosePanel.moduls.Place;
import com.valralio.manager.Assets;
import com.valralio.mode.EndgameMode;
import com.valralio.sound.SoundObject;
import com.valralio.utils.SimpleTimer;

import java.util.List;

/** A Panel which displays the game progress.
 *
 */
public class GameStagePanel extends StagePanel {
    /**
     * Started at the end of the constructor and advanced only in act, and only while
     * slotsProgressing is false.
     */
    private SimpleTimer _closeTimer = new SimpleTimer(0.8333333f);
    private SoundObject _unlocking_soundObject = null;
    private SoundObject _unlocked_soundObject = null;
    private SoundObject _lineunlocking_soundObject = null;
    private IGameStagePanelListener _listener = null;
    private final EndgameMode _app;

    public GameStagePanel(final EndgameMode app) {
        super(app, 5);

        _app = app;

        // The Back modul is added and unlocked before any Place.
        Slot slot = AddModul(new Back());
        slot.unlock(false);

        List<Achievement> achievements = app.getAchievementSystem().GetAchievements();
        // The index i is the achievement's position in the system list, so Place numbering follows
        // AchievementsCreator's add order. An achievement that is not an XpAchievement gets no
        // place but still uses up an index.
        for (int i = 0; i < achievements.size(); ++i) {
            Achievement achievement = achievements.get(i);

            if (achievement instanceof XpAchievement) {
                XpAchievement xpAchievement = (XpAchievement)achievement;
                Place place = new Place(i, xpAchievement);
                place.SetType(Place.Type.UNLOCKED);
                Slot xpSlot = AddModul(place);
                // The callbacks read the sound fields when they run, not when the listener is
                // created. The sound objects assigned further down are therefore in place,
                // provided no slot callback fires inside this constructor.
                xpSlot.setSlotListener(new Slot.ISlotListener() {
                    @Override
                    public void onLineStart() {
                        _lineunlocking_soundObject.Play();
                    }

                    @Override
                    public void onLineEnd() {
                        _lineunlocking_soundObject.Stop();
                    }

                    @Override
                    public void onStart() {
                        _unlocking_soundObject.Play();
                    }

                    @Override
                    public void onFinish() {
                        _unlocking_soundObject.Stop();
                        _unlocked_soundObject.Play();
                    }
                });
            }
        }

        // Each of the three sounds gets the same settings and is added as an action, so the
        // panel's own act updates it.
        Sound unlockingSound = Assets.GetInstance()._assetManager.get("sounds/unlocking1.wav");
        _unlocking_soundObject = new SoundObject(unlockingSound);
        _unlocking_soundObject.SetIgnorePlaying(true);
        _unlocking_soundObject.SetSoundClamp(true);
        _unlocking_soundObject.SetMaxSoundPlayTime(0.1f);
        addAction(_unlocking_soundObject);

        Sound unlockedSound = Assets.GetInstance()._assetManager.get("sounds/unlock1.wav");
        _unlocked_soundObject = new SoundObject(unlockedSound);
        _unlocked_soundObject.SetIgnorePlaying(true);
        _unlocked_soundObject.SetSoundClamp(true);
        _unlocked_soundObject.SetMaxSoundPlayTime(0.1f);
        addAction(_unlocked_soundObject);

        Sound lineUnlockingSound = Assets.GetInstance()._assetManager.get("sounds/lineunlocking1.wav");
        _lineunlocking_soundObject = new SoundObject(lineUnlockingSound);
        _lineunlocking_soundObject.SetIgnorePlaying(true);
        _lineunlocking_soundObject.SetSoundClamp(true);
        _lineunlocking_soundObject.SetMaxSoundPlayTime(0.1f);
        addAction(_lineunlocking_soundObject);

        init();

        _closeTimer.play();
    }

    private void init() {
    }

    /**
     * Returns true as soon as one slot reports progressing; an empty slot list gives false.
     */
    private boolean slotsProgressing() {
        List<Slot> slots = getSlots();

        for (int i = 0; i < slots.size(); ++i) {
            if (slots.get(i).progressing()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Because of the short-circuit, the timer's update is not called while any slot is
        // animating, so that time does not count toward closing.
        if (!slotsProgressing() && _closeTimer.update(delta)) {
            if (_listener != null) {
                _listener.onFinished();
            }
        }
    }

    /**
     * Only one listener is held: a new call replaces the previous one, and null turns off the
     * finish notification.
     */
    public void setGameStagePanelListener(IGameStagePanelListener listener) {
        _listener = listener;
    }

    /** Game Stage Panel Listener for plate events
     */
    public interface IGameStagePanelListener {
        void onFinished();
    }
}
