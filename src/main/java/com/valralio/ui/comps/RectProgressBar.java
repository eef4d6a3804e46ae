/*
 * Shows items behind and inside a stencil-masked group whose mask is a pie arc driven by a
 * cooldown listener. The mask drawer's act polls the listener each frame, clamps its time to 0..1,
 * reports progress while the time is below 1, and reports the end once when the time reaches 1.
 * Its draw sweeps an arc that shrinks as the time grows. Callers install the listener, start a
 * cooldown with Cooldown, and place actors with SetItemBg (unmasked, behind) and SetItemFg (inside
 * the mask). A separate 0..1 progress value is kept by SetValue.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.game.StencilMaskGroup;
import com.valralio.inventorysystem.ui.DesaturateGroup;
import com.valralio.ui.actors.Graphics;

public class RectProgressBar extends Group {

	private Color _bgColor = null;
	private Color _fgColor = null;
	private Color _outlineColor = null;
	private float _value = 0;

	private Graphics.Rect _rect = null;
	
	private StencilMaskGroup _stencilMaskGroup = null;
	
	public RectProgressBar(float width, float height, Color fgColor, Color bgColor) {
		this(width, height, fgColor, bgColor, null);
	}
	
	public RectProgressBar(float width, float height, Color fgColor, Color bgColor, Color outlineColor) {
		_fgColor = fgColor;
		_bgColor = bgColor;
		_outlineColor = outlineColor;
		
		setWidth(width);
		setHeight(height);

		create();
	}
	
	public RectProgressBar(int width, int height) {
		this(width, height, new Color(0, 0, 0, 1), new Color(1, 1, 0, 1));
	}
	
	/**
	 * Creates the initial instances.
	 */
	private void create() {

		Group debugHolder = new Group();
		DesaturateGroup desat = new DesaturateGroup();
		desat.SetValue(1);
		debugHolder.addActor(desat);
		
		
		StencilMaskGroup stencilMaskGroup = new StencilMaskGroup(); 
		stencilMaskGroup.setWidth(getWidth());
		stencilMaskGroup.setHeight(getHeight());
		// The drawer reads _coolDownListener from the outer instance on every call, so a listener
		// set after construction still takes effect.
		stencilMaskGroup.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer() {
			private float _start = 90;
			// Holds the last clamped time seen; starting at -1 makes OnCoolDownEnd fire once even
			// if the first polled time is already 1.
			private float _tempValue = -1;
			
			
			@Override
			public void act(float deltaSpeed) {
				if (_coolDownListener != null) {
					float coolDownTime = _coolDownListener.GetCoolDownTime();
					if (coolDownTime < 0) {
						coolDownTime = 0;
					}
					if (coolDownTime > 1) {
						coolDownTime = 1;
					}
					
					if ((coolDownTime >= 0 && coolDownTime < 1)) {
						if (_coolDownListener != null) {
							_coolDownListener.OnCoolDown(deltaSpeed);
						}
					}
					// Fires only on the frame the clamped time changes to 1: 0.98 followed by 1
					// gives one end call, and later frames at 1 give none.
					if (coolDownTime == 1 && _tempValue != coolDownTime) {
						if (_coolDownListener != null) {
							_coolDownListener.OnCoolDownEnd();
						}
					}
					
					_tempValue = coolDownTime;
				}
			}

			@Override
			public void draw(ShapeRenderer shapeRenderer) {
				if (_coolDownListener != null) {
					float coolDownTime = _coolDownListener.GetCoolDownTime();
					
					float start = _start;
					float x = stencilMaskGroup.getWidth() / 2f;
					float y = stencilMaskGroup.getHeight() / 2f;
					float radius = stencilMaskGroup.getWidth();
					// With start 90 and time 0.25, degrees is 180, so the arc starts at 90 and
					// sweeps start + degrees = 270. Time 0 sweeps the full 360 and time 1 sweeps
					// 0.
					float degrees = (1 - coolDownTime) * 360f - start;
					
					shapeRenderer.setColor(0, 0, 0, 0);
					shapeRenderer.arc(x, y, radius, start, start + degrees);
				}
			}
		});
		
		debugHolder.addActor(stencilMaskGroup);
		_stencilMaskGroup = stencilMaskGroup;
		
		this.addActor(stencilMaskGroup);
	}
	
	private Actor _actor1 = null;
	private Actor _actor2 = null;
	
	public void SetItemBg(Actor actor) {
		if (_actor1 != null) {
			_actor1.remove();
			_actor1 = null;
		}
		
		_actor1 = actor;
		if (_actor1 != null) {
			// Index 0 puts the background under the stencil group, so it is drawn unmasked and
			// behind it.
			this.addActorAt(0, actor);
		}
	}

	/**
	 * Adds the foreground actor to the stencil mask group if present.
	 * 
	 * @param actor
	 */
	public void SetItemFg(Actor actor) {
		if (_actor2 != null) {
			_actor2.remove();
			_actor2 = null;
		}
		
		_actor2 = actor;
		if (_actor2 != null) {
			if (_stencilMaskGroup != null) {
				// Inside the stencil group the foreground is clipped by the cooldown arc; index 0
				// puts it first among the masked children.
				_stencilMaskGroup.addActorAt(0, actor);
			} else {
				this.addActorAt(0, actor);
			}
		}
	}

	public Actor GetItem1() {
		return _actor1;
	}
	
	/**
	 * Must only be called while an item is set; with none, the remove call throws a
	 * NullPointerException.
	 */
	public void RemoveActor1() {
		
		_actor1.remove();
		_actor1 = null;
	}
	
	public Actor GetItem2() {
		return _actor2;
	}
	
	public void RemoveActor2() {
		_actor2.remove();
		_actor2 = null;
	}
	
	/**
	 * Sets the progress value.
	 * 
	 * @param value
	 *            Must be in range 0 to 1. 0 means empty, 1 means full.
	 */
	public void SetValue( float value ) {
		_value = value;
	}
	
	public float GetValue() {
		return _value; 
	}
	
	/**
	 * Sets the progress value.
	 * 
	 * @param value
	 *            Will change the progress bar to that kind of number.
	 * @param minValue
	 *            Lower boundary for the given value. If given value was lesser
	 *            progress value changes to 0.
	 * @param maxValue
	 *            Higher boundary for the given value. If given value was higher
	 *            progress value changes to 1.
	 */
	public void SetValue( float value, float minValue, float maxValue ) {
		
		if (value < minValue) {
			value = minValue;
		}
		
		float newVal = value > maxValue ? maxValue : value;
		// Clamps the value to the range, then maps it linearly onto 0..1. For example, 75 in
		// 50..150 gives (1/100) * 25 = 0.25, and any value above 150 gives 1.
		_value = (1f / (maxValue - minValue)) * (newVal - minValue);
	}

	@Override
	public void act(float deltaSpeed) {

		if (_rect != null) {
			_rect.setWidth(getWidth() * _value);
		}

		super.act(deltaSpeed);
	}

	public ICoolDownListener _coolDownListener = null;
	
	/**
	 * True while the listener's raw, unclamped time differs from 1; with no listener it is false.
	 */
	public boolean IsCooldown() {
		float timeVal = 1;
		if (_coolDownListener != null) {
			timeVal = _coolDownListener.GetCoolDownTime();
		}
		return timeVal != 1;
	}
	
	public void Cooldown() {
		if (_coolDownListener != null) {
			_coolDownListener.OnCoolDownBegin();
		}
	}
	
	public void SetCoolDownListener(ICoolDownListener listener) {
		_coolDownListener = listener;
	}
	
    public interface ICoolDownListener {
    	float GetCoolDownTime();
    	void OnCoolDownBegin();
    	void OnCoolDownEnd();
    	void OnCoolDown(float deltaSpeed);
    }
	
}
