package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

/** A system where you can add and validate achievements.
 *
 * @see Achievement
 * @see AchievementSystem.IAchievementSystemListener
 */
public class AchievementSystem extends Action {
    /**
     * Kept in insertion order; GameStagePanel uses each achievement's index in this list as its
     * place index.
     */
    private List<Achievement> _achievements = null;
    private List<IAchievementSystemListener> _listeners = null;

    public AchievementSystem() {
        _achievements = new ArrayList<Achievement>();
        _listeners = new ArrayList<IAchievementSystemListener>();
    }

    public void AddAchievement(Achievement achievement) {
        _achievements.add(achievement);
    }

    /**
     * Returning false keeps this action attached to its actor, so achievements are checked every
     * frame with listeners enabled.
     */
    @Override
    public boolean act(float delta) {
        update(true);

        return false;
    }

    /** Updates all achievements
     *
     * @param callListeners Decides if it should call the listeners.
     */
    public void update(boolean callListeners) {
        for (Achievement achievement : _achievements) {
            // System listeners hear only about achievements that became accomplished on this very
            // call, and only when callListeners is true.
            if (achievement.update(callListeners)) {
                for (IAchievementSystemListener listener : _listeners) {
                    if (callListeners) listener.OnAchieved(achievement);
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it affect the system.
     */
    public List<Achievement> GetAchievements() {
        return _achievements;
    }

    public void AddAchievementSystemListener(IAchievementSystemListener listener) {
        _listeners.add(listener);
    }

    /** @return The count of the achievements that are solved
     *
     * @see #GetCount()
     */
    public int GetSolvedCount() {
        int count = 0;

        for (Achievement achievement : _achievements) {
            if (achievement.IsAccomblished()) {
                ++count;
            }
        }

        return count;
    }

    /** @return The count of all achievements
     *
     * @see #GetSolvedCount()
     */
    public int GetCount() {
        return _achievements.size();
    }

    public interface IAchievementSystemListener {
        void OnAchieved(Achievement achievement);
    }
}
