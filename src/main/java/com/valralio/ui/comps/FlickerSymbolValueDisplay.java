/*
 * Pairs a flickering symbol image with a ValueDisplay placed to its right. An action on the symbol
 * fires a flicker impulse at a rate set by _speed while _active is true. act lays the two out and
 * sizes the group; when the displayed text changes while the children act, it pops the symbol's
 * scale and calls the optional listener.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.manager.Assets;

public class FlickerSymbolValueDisplay extends Group {
	
	public interface ISymbolValueDisplay{
		public void OnPump();
	}

	private ISymbolValueDisplay _listener;
	private final Image _symbol;
	private ValueDisplay _valueDisplay = null;
	private boolean _valueChangeFlicker = true;
	private float _shakeTimer = 0;
	private float _baseScale = 1.0f;
	private float _space = 4;
	private float _timer = 0;
	public float _speed = 1;
	public boolean _active = true;

	public FlickerSymbolValueDisplay(String symbol) {
		_valueDisplay = new ValueDisplay();
		_valueDisplay.setScale(0.5f);
		addActor(_valueDisplay);
		
		TextureRegion region = Assets.GetInstance().GetImageTextureAtlas().findRegion(symbol);
		_symbol = new FlickerImage(region);
				
		((FlickerImage)_symbol).addAction(new Action(){

			@Override
			public boolean act(float delta) {
				if(_active){
					// With _speed 1 an impulse fires about once a second, with 2 about every half
					// second; the timer resets to 0 rather than carrying the overshoot.
					_timer += delta * _speed;
					if(_timer >= 1){
						_timer = 0;
					
						((FlickerImage)_symbol).makeImpulse();
					}
				}
				// Returning false keeps the action running for the actor's whole life.
				return false;
			}});		
		
		((FlickerImage)_symbol).setBounds(0, 0, region.getRegionWidth(), region.getRegionHeight());
		((FlickerImage)_symbol).setOrigin(((FlickerImage)_symbol).getWidth()/2, ((FlickerImage)_symbol).getHeight()/2);
		
		addActor(_symbol);
	}
	
	public Image getSymbol(){
		return _symbol;
	}
	
	public ValueDisplay GetValueDisplay(){
		return _valueDisplay;
	}
	
	
	@Override
	public void act(float delta) {
		// Captured before the children act so that a change made during super.act can be detected
		// below.
		String oldText = _valueDisplay.GetText();
		
		_valueDisplay.setX( _symbol.getX() + _symbol.getWidth() + _space);
		_valueDisplay.setY(_symbol.getY() + _symbol.getHeight() / 2 - _valueDisplay.getHeight() / 2);
		
		setWidth(_valueDisplay.getX() + _valueDisplay.getWidth());
		setHeight(_symbol.getY() + _symbol.getHeight() * _symbol.getScaleY());
		super.act( delta );	

		if(_valueChangeFlicker && !oldText.equals(_valueDisplay.GetText())){
			_shakeTimer = 1;
			_symbol.setScale(_baseScale + _shakeTimer * 0.2f);
			if (_listener != null) _listener.OnPump();
		}
		
		// The pop decays at four units per second, so the scale eases from 1.2 back to 1 over
		// about a quarter second and is then clamped to exactly 1.
		_shakeTimer -= delta * 4;
		_symbol.setScale(1.0f + _shakeTimer * 0.2f);
		if(_shakeTimer < 0){
			_shakeTimer = 0;
			_symbol.setScale(1);
		}

	}
	
	public void SetSymbolValueDisplay(ISymbolValueDisplay l){
		_listener = l;
	}
}
