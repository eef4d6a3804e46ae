/*
 * Shows a symbol image with a ValueDisplay to its right, and briefly enlarges the symbol whenever
 * the displayed text changes. act redoes the layout, compares the text before and after the
 * children act, and on a change restarts a pulse timer and calls the optional ISymbolValueDisplay
 * listener.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.manager.Assets;

public class SymbolValueDisplay extends Group 
{
	public interface ISymbolValueDisplay
	{
		void OnPump();
	}
	
	// Variablen
	private ISymbolValueDisplay _listener = null;
	private ValueDisplay _valueDisplay = null;
	/**
	 * When false, text changes neither restart the pulse nor notify the listener.
	 */
	private boolean _valueChangeFlicker = true;
	private float _shakeTimer = 0.0f;
	private float _baseScale = 1.0f;
	private float _space = 2.0f;
	private final Image _symbol;
	
	public Image getSymbol()
	{
		return (_symbol);
	}
	
	public ValueDisplay GetValueDisplay()
	{
		return (_valueDisplay);
	}
	
	public SymbolValueDisplay(String symbol)
	{
		_valueDisplay = new ValueDisplay();
		_valueDisplay.setScale(Globals.SCALE * 0.25f);
		addActor(_valueDisplay);
		
		Assets assets = Assets.GetInstance();
		TextureAtlas atlas = assets.GetImageTextureAtlas();
		TextureRegion reg = atlas.findRegion(symbol);
		
		_symbol = new Image(reg);
		_symbol.setBounds(0, 0, reg.getRegionWidth(), reg.getRegionHeight());
		// A centred origin makes the pulse grow the symbol around its middle.
		_symbol.setOrigin(_symbol.getWidth() / 2.0f, _symbol.getHeight() / 2.0f);
		
		addActor(_symbol);
	}
	
	@Override
	public void act(float delta)
	{
		// The text is read before super.act, so a change made while the children act is detected
		// below.
		String oldContent = _valueDisplay.GetText();
		
		// Places the value _space * SCALE to the right of the symbol, centred on it vertically.
		_valueDisplay.setX(_symbol.getX() + _symbol.getWidth() + _space * Globals.SCALE);
		_valueDisplay.setY(_symbol.getY() + _symbol.getHeight() / 2.0f - _valueDisplay.getHeight() / 2.0f);

		setWidth(_valueDisplay.getX() + _valueDisplay.getWidth());
		setHeight(_symbol.getY() + _symbol.getHeight() * _symbol.getScaleY());
		
		super.act(delta);
		
		float faktor = 0.1f;
		float scale = Globals.SCALE * faktor;
		String newContent = _valueDisplay.GetText();
		
		if (_valueChangeFlicker)if (oldContent.equals(newContent) == false)
		{
			_shakeTimer = 1.0f;
			_symbol.setScale(_baseScale + scale * _shakeTimer);
			
			if (_listener != null)
			{
				_listener.OnPump();
			}
		}

		// The timer drops by 4 per second: from 1 at delta 1/60 it reaches 0 after about 15
		// frames, and the extra scale shrinks with it.
		_shakeTimer -= delta * 4.0f;
		_symbol.setScale(1.0f + scale * _shakeTimer);
		
		if (_shakeTimer < 0.0f)
		{
			_shakeTimer = 0.0f;
			_symbol.setScale(1.0f);
		}
	}
	
	public void SetSymbolValueDisplay(ISymbolValueDisplay listener)
	{
		_listener = listener;
	}
}
