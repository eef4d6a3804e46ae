/*
 * Action that polls every registered quest on each act call and tells listeners when a quest
 * completes.
 */
package com.valralio.questsystem;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class TrophySystem extends Action {

	private List<Quest> _quests = null;
	private List<IQuestSystemListener> _listeners = null;

	public TrophySystem() {
		_quests = new ArrayList<Quest>();
		_listeners = new ArrayList<TrophySystem.IQuestSystemListener>();
	}

	public void AddQuest(Quest quest) {
		_quests.add(quest);
	}

	@Override
	public boolean act(float delta) {
		update(true);
		return false;
	}

	public void update(boolean listen) {
		for (Quest quest : _quests) {
			// Quest.update returns true only once per quest, so OnAchieved fires at most once for
			// each. Calling update(false) completes quests silently, and they are never announced
			// later.
			if (quest.update(listen)) {
				for (IQuestSystemListener listener : _listeners) {
					if (listen) {
						listener.OnAchieved(quest);
					}
				}
			}
		}
	}

	/**
	 * Returns the live quest list, not a copy.
	 */
	public List<Quest> GetTropes() {
		return _quests;
	}

	public void AddQuestSystemListener(IQuestSystemListener listener) {
		_listeners.add(listener);
	}

	public int GetSolvedCount()
	{
		int count = 0;
		for (Quest quest : _quests)
		{
			if (quest.IsAccomblished())
			{
				count++;
			}
		}
		
		return count;
	}
	
	public interface IQuestSystemListener {
		public void OnAchieved(Quest quest);
	}

}
