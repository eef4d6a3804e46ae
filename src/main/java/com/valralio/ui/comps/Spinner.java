/*
 * Draws a filled pie-style progress disc: a full background circle with a foreground arc of _value
 * times 360 degrees on top. The diameter is twice the size argument, and segments defaults to 12.
 * While _autoSpin is set, act advances _value by a fixed 0.01 per call, not per second, wrapping
 * to zero. The ShapeRenderer is disposed when the actor leaves its stage and recreated the next
 * time it draws.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Spinner extends Actor
{
	private ShapeRenderer _shapeRenderer = null;
	private float _value;
	private Color _bg_color = new Color(0.0f, 0.0f, 0.0f, 1f);
	private Color _color = new Color(1.0f, 1.0f, 0.0f, 1f);
	private boolean _autoSpin = true;
	private final int _segments;
	/**
	 * Shrinks the foreground radius, leaving a ring of background colour visible around it.
	 */
	public float _space = 0.0f;
	
	public Spinner(int size)
	{
		this(size, null, null);
	}
	
	public Spinner(int size, int segments)
	{
		this(size, null, null, segments);
	}
	
	public Spinner(int size, Color bg_color, Color color)
	{
		this(size, bg_color, color, 12);
	}
	
	public Spinner(int size, Color bg_color, Color color, int segments)
	{
		_shapeRenderer = new ShapeRenderer();
		_segments = segments;
		
		if(bg_color != null)
		{
			_bg_color.set(bg_color);
		}

		if(color != null)
		{
			_color.set(color);
		}

		setWidth(size * 2);
		setHeight(size * 2);
	}
	
	/**
	 * _autoSpin is never changed in this class, so act keeps advancing from whatever value is set
	 * here.
	 */
	public void SetValue(float value)
	{
		_value = value;
	}
	
	@Override
	protected void setStage(Stage stage)
	{
		super.setStage(stage);
		
		// Releasing the renderer on removal frees its GPU resources; drawNormal rebuilds it if the
		// actor is drawn again.
		if(stage == null && _shapeRenderer != null)
		{
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		}
	}
	
	@Override
	public void act(float delta)
	{
		if(_autoSpin == true)
		{
			_value += 0.01f;

			// Starting from 0, the value passes 1 after about 100 calls, then restarts at an empty
			// arc.
			if(_value > 1.0f)
			{
				_value = 0.0f;
			}
		}
		
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		
		drawNormal(batch, parentAlpha);
	}
	
	public void drawNormal(Batch batch, float parentAlpha)
	{
		// The batch must be ended before ShapeRenderer begins, and restarted at the end so the
		// caller's batch drawing can continue.
		batch.end();

		if(_shapeRenderer == null)
		{
			_shapeRenderer = new ShapeRenderer();
		}

		final Color color = _shapeRenderer.getColor();
		_shapeRenderer.setColor(getColor());
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		_shapeRenderer.setTransformMatrix(batch.getTransformMatrix());

		// Moving to the origin, rotating and scaling, then moving back makes rotation and scale
		// pivot on the actor's origin, as for batch-drawn actors.
		_shapeRenderer.translate(getX() + getOriginX(), getY()+ getOriginY(), 0);
		_shapeRenderer.rotate(0, 0, 1, getRotation());
		_shapeRenderer.scale(getScaleX(), getScaleY(), 1);
		_shapeRenderer.translate(-getOriginX(), -getOriginY(), 0);
		
		final float cx = getWidth() / 2;
		final float cy = getHeight() / 2;
		
		_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		_shapeRenderer.setColor(_bg_color);
		_shapeRenderer.arc(cx, cy, getWidth() / 2, 0, 360, _segments);
		_shapeRenderer.setColor(_color);
		// Example: _value 0.25 draws a 90 degree wedge starting from 0 degrees.
		_shapeRenderer.arc(cx, cy, getWidth() / 2 - _space, 0, _value * 360, _segments);
		_shapeRenderer.end();

		// Restores the renderer colour saved before drawing.
		_shapeRenderer.setColor(color);

		batch.begin();
	}
}
