package com.valralio.ui.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * An actor that draws what its graphics() recorded, in its own coordinates: rect(0, 0, w, h)
 * covers w by h from the actor's position, turned and scaled with it. Its size stays as set, not
 * taken from the drawing. Each instance owns its own ShapeRenderer.
 */
public class Shape extends Actor
{
	private ShapeRenderer _shapeRenderer = null;
	private Graphics _graphics = null;
	
	public Shape()
	{
		_shapeRenderer = new ShapeRenderer();
		_graphics = new Graphics();
	}
	
	public Graphics graphics()
	{
		return _graphics;
	}
	
	@Override
	protected void setStage(Stage stage)
	{
		super.setStage(stage);
		if (stage == null && _shapeRenderer != null)
		{
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// The batch is ended while the renderer draws and restarted for the actors after this one.
		batch.end();
		
		if (_shapeRenderer == null)
			_shapeRenderer = new ShapeRenderer();
		
		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		_shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		_shapeRenderer.translate(getX() + getOriginX(), getY() + getOriginY(), 0);
		_shapeRenderer.rotate(0, 0, 1, getRotation());
		_shapeRenderer.scale(getScaleX(), getScaleY(), 1);
		_shapeRenderer.translate(-getOriginX(), -getOriginY(), 0);
		
		_graphics.execute(_shapeRenderer);
		
		batch.begin();
	}
}
