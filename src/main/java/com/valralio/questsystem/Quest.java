/*
 * Tracks one goal through an IQuestListener. update runs Init on the first call, then polls
 * IsAccomblished until it holds. At that point it marks the quest done, fires OnSuccess if asked
 * and runs Deinit.
 */
package com.valralio.questsystem;

public class Quest {
	private IQuestListener _questListener = null;
	private String _info = "";

	private boolean _init = false;
	private boolean _accomblished = false;

	/**
	 * Trope reads this as the fraction of its height where the progress mask starts.
	 */
	public float _successValue = 0f;
	
	public Quest(String info) {
		_info = info;
	}
	
	public void SetQuestListener(IQuestListener listener) {
		_questListener = listener;
	}
	
	/**
	 * Returns true only on the call that completes the quest. A quest without a listener never
	 * completes, and a listener set after the first update never gets Init.
	 */
	public boolean update(boolean listen) {
		if (_init == false) {
			_init = true;
			if (_questListener != null) {
				_questListener.Init();
			}
		}
		
		if (_accomblished == false) {
			if (_questListener != null && _questListener.IsAccomblished()) {
				_accomblished = true;
				if (listen) {
					_questListener.OnSuccess(this);
				}
				_questListener.Deinit();
				return true;
			}
		}
		
		return false;
	}
	
	public String GetInfo() {
		return _info;
	}
	
	public boolean IsAccomblished() {
		return _accomblished;
	}
	
	public interface IQuestListener {
		public void Init();
		public void Deinit();
		public boolean IsAccomblished();
		public void OnSuccess(Quest quest);
		public String GetValue();
	}
	
	public String GetValue() {
		if (_questListener != null) {
			return _questListener.GetValue();
		}
		
		return null;
	}
}
