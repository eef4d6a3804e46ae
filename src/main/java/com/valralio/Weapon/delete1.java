/*
 * Countdown timer on an item. Start arms it to the full cooldown only when it is not already
 * running, and act counts it down, reporting to an optional listener.
 */
package com.valralio.Weapon;

public abstract class delete1 extends Item {

	private float _maxCoolDownTime = 8.0f;
	private float _coolDownTime = 0f;

	private ICooldownListener _listener = null;
	
	public interface ICooldownListener{
		
		public void OnStart();
		public void OnCooling(float cdPercent);
		public void OnReady();
	}

	public delete1(float maxCoolDownTime) {
		super();
		this._maxCoolDownTime = maxCoolDownTime;
	}


	@Override
	public void act(float delta) {

		this._coolDownTime -= delta;
		// While the timer is at zero, OnReady fires on every act call, not just once.
		if (_coolDownTime <= 0f) {
			this._coolDownTime = 0f;

			if (this._listener != null) {
				this._listener.OnReady();
			}
		}else{
			if (this._listener != null) {
				float tmp = 1f / this._maxCoolDownTime;
				// Fraction of time remaining: with 8 seconds max and 2 left this is 0.25, falling
				// from 1 toward 0.
				float cdPercent = tmp * this._coolDownTime;
				this._listener.OnCooling(cdPercent);
			}
		}

		super.act(delta);
	}

	public float GetCoolDownTime() {
		return this._coolDownTime;
	}

	public void Start() {
		if (this._coolDownTime <= 0f) {
			this._coolDownTime = this._maxCoolDownTime;

			if (this._listener != null) {
				this._listener.OnStart();
			}
		}
	}

	public void SetCooldownListener(ICooldownListener listener) {
		this._listener = listener;
	}
}
