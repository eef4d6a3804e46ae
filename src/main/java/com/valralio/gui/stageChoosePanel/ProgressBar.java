/*
 * A bar made of two Images from one texture region. The background is scaled to the bar's full
 * width and height; the foreground is scaled to _value times the size along the chosen axis,
 * starting at the origin or, when _invert is set, at the far end. The foreground is recomputed by
 * update, which runs on every act, on setWidth, on setHeight and on a changed alignment. SetValue
 * does not call update, so a new value shows after the next act.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** Progress bar made out of a texture
 *
 */
public class ProgressBar extends Group {
	/**
	 * Null until setAlignment is called. While it is null, update leaves the foreground's scale
	 * alone and getPixelSize returns 0.
	 */
	public Alignment _alignment = null;
	private float _value = 0.0f;
	private Image _bg = null;
	private Image _fg = null;
	public boolean _invert = false;

	public ProgressBar(TextureRegion textureRegion, Color fgC, Color bgC, Color shadowC) {
		_bg = new Image(textureRegion);
		_fg = new Image(textureRegion);
		setBackgroundColor(bgC);
		setForegroundColor(fgC);

		// The background is added first so that the foreground draws on top of it.
		addActor(_bg);
		addActor(_fg);
	}

	public ProgressBar(TextureAtlas textureAtlas) {
		// The defaults are a black background and a yellow foreground. This overload takes the
		// background colour first and forwards with the two colours swapped into the main
		// constructor's order.
		this(textureAtlas, new Color(0.0f, 0.0f, 0.0f, 1.0f), new Color(1.0f, 1.0f, 0.0f, 1.0f));
	}

	public ProgressBar(TextureAtlas textureAtlas, Color bgC, Color fgC) {
		this(textureAtlas.findRegion("pixelw"), fgC, bgC, null);
	}

	/**
	 * Like the atlas overload, this one takes the background colour before the foreground and
	 * swaps them when forwarding.
	 */
	public ProgressBar(Texture texture, Color bgC, Color fgC) {
		this(texture, fgC, bgC, null);
	}

	public ProgressBar(Texture texture, Color fgC, Color bgC, Color shadowC) {
		this(new TextureRegion(texture), fgC, bgC, shadowC);
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
		update();
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
		update();
	}

	public void SetValue(float value) {
		if (value < 0.0f) value = 0.0f;
		if (value > 1.0f) value = 1.0f;
		_value = value;
	}

	/** Gets the current pixel value. This depends only on
	 * the alignment. I.e. width or height.
	 * @return Width/height of the actor filled with progress bar
	 */
	public float getPixelValue() {
		// For example, a horizontal bar 200 wide with _value 0.3 gives 60.
		return getPixelSize() * _value;
	}
	
	/** Gets the pixel size of the progress bar. It holds the complete
	 * range of the bar.
	 * 
	 * @return Complete range of progress bar in pixel
	 */
	public float getPixelSize() {
		if (_alignment == Alignment.HORIZONTAL)
			return getWidth();
		else if (_alignment == Alignment.VERTICAL)
			return getHeight();
		
		return 0.0f;
	}

	public float GetValue() {
		return _value;
	}

	/**
	 * Clamps to [min, max], then maps onto 0..1. For example, a value of 75 with min 50 and max
	 * 150 stays 75, becomes 25 after subtracting min, and 25 times 1/100 gives 0.25.
	 */
	public void SetValue(float value, float min, float max) {
		if (value < min) value = min;
		if (value > max) value = max;
		value -= min;
		_value = 1.0f / (max - min) * value;
	}

	public void update() {
		// The width and height are used as scale factors, so the images match the bar's size only
		// when the region is one pixel square.
		_bg.setScale(getWidth(), getHeight());

		if (!_invert) {
			_fg.setX(0.0f);
			_fg.setY(0.0f);

			if (_alignment == Alignment.HORIZONTAL) {
				float value = getWidth() * _value;
				_fg.setScale(value, getHeight());
			}
			else if (_alignment == Alignment.VERTICAL) {
				float value = getHeight() * _value;
				_fg.setScale(getWidth(), value);
			}
		}
		else {
			if (_alignment == Alignment.HORIZONTAL) {
				float value = getWidth() * _value;
				// Inverted bars fill from the far edge. With width 200 and _value 0.25, the
				// foreground sits at x 150 with an x scale of 50.
				_fg.setX(getWidth() - value);
				_fg.setY(0.0f);
				_fg.setScale(value, getHeight());
			}
			else if (_alignment == Alignment.VERTICAL) {
				float value = getHeight() * _value;
				_fg.setX(0.0f);
				_fg.setY(getHeight() - value);
				_fg.setScale(getWidth(), value);
			}
		}
	}

	@Override
	public void act(float delta) {
		// update runs before the children act, so the foreground reflects the latest SetValue on
		// every frame.
		update();
		super.act(delta);
	}
	
	public boolean setAlignment(Alignment alignment) {
		if (alignment == null) return false;
		// A null or unchanged alignment returns false without calling update.
		if (alignment == _alignment) return false;

		_alignment = alignment;
		update();
		
		return true;
	}
	
	public Alignment getAlignment() {
		return _alignment;
	}
	
	public void setForegroundColor(Color color) {
		_fg.setColor(color);
	}
	
	public void setBackgroundColor(Color color) {
		_bg.setColor(color);
	}
	
	public Color GetForegroundColor() {
		return _fg.getColor();
	}
	
	public Color GetBackgroundColor() {
		return _bg.getColor();
	}

	/** Alignment enum for the progress bar. It aligns
	 * the progress bar horizontally or vertically.
	 * 
	 */
	public enum Alignment {
		HORIZONTAL,
		VERTICAL
	}
}
