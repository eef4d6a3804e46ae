/*
 * Gives a scene2d Group a bounds rectangle kept relative to its position, so GetGlobalBounds
 * shifts it by the current x and y. While drawing, it can round the group to whole pixels for the
 * children and then restore the exact position. Debug drawing outlines the actor area and the
 * bounds, and marks the origin with short axes. A nested TweenAccessor lets tweens read and write
 * x, y, both together, or alpha.
 */
package com.valralio.entities;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GameObjectGroup extends Group
{
	/**
	 * Debug toggle for the light-gray outline of the group's position and size.
	 */
	public boolean _showImageRectangle = true;
	/**
	 * Debug toggle for the gray bounds rectangle and the origin axes.
	 */
	public boolean _showBoundsRectangle = true;
	/**
	 * Offset and size relative to the group's position, not in stage coordinates.
	 */
	protected Rectangle _localBounds = null;
	
	private BoundingBox _boundingBox = null;
	/**
	 * Set on every act and cleared only in GetBoundingBox.
	 */
	private boolean _boundingBox_dirty = true;
	private boolean _motionSmooth = true;
	
	public GameObjectGroup()
	{
		super();
		_localBounds = new Rectangle();
		_boundingBox = new BoundingBox();
	}

	public Rectangle getLocalBounds()
	{
		return _localBounds;
	}
	
	public void setLocalBounds(Rectangle rec)
	{
		// Copies the values into the existing rectangle, so references already handed out by
		// getLocalBounds see the change.
		_localBounds.set(rec);
	}
	
	public Actor getInternalActor()
	{
		// Returns null for an empty group, otherwise the first child added.
		return getChildren().size != 0 ? getChild(0) : null;
	}
	
	public Rectangle GetGlobalBounds()
	{
		// A new rectangle each call; position (100, 50) with local bounds (5, -3, 20, 30) gives
		// (105, 47, 20, 30).
		return new Rectangle(
				getX()+_localBounds.x, getY()+_localBounds.y, 
				_localBounds.width, _localBounds.height);
	}
	
	@Override
	public void act(float delta)
	{
		_boundingBox_dirty = true;
		super.act(delta);
	}
	
	public BoundingBox GetBoundingBox()
	{
		if (_boundingBox_dirty)
		{
			_boundingBox_dirty = false;
		}
		return _boundingBox;
	}
	//==================================================
	// Debugging
	//==================================================
	public void drawDebug(ShapeRenderer shapes, BitmapFont font, SpriteBatch batch)
	{
		if (_showImageRectangle)
		{
			shapes.setColor(Color.LIGHT_GRAY);
			shapes.begin(ShapeRenderer.ShapeType.Line);
			shapes.rect(getX(), getY(), getWidth(), getHeight());
			shapes.end();
		}
		
		if (_showBoundsRectangle)
		{
	        // Rect
	        Rectangle rec = GetGlobalBounds();
	        shapes.setColor(Color.GRAY);
			shapes.begin(ShapeRenderer.ShapeType.Line);
			shapes.rect(rec.x, rec.y, rec.width, rec.height);
			shapes.end();
			
			// Pivot point
			float xx = getX();
			float yy = getY();
			shapes.begin(ShapeRenderer.ShapeType.Line);
			shapes.setColor(Color.GREEN);
			shapes.line(xx, yy, xx, yy+25f);
			shapes.setColor(Color.RED);
			shapes.line(xx, yy, xx+25f, yy);
			shapes.end();
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// The int cast truncates toward zero (12.7 becomes 12, -3.4 becomes -3), so children draw
		// on whole pixels, while the restored float position keeps sub-pixel movement building up
		// between frames.
		if (_motionSmooth)
		{
			// Draw at whole-pixel positions, then restore the exact position
			float _posX = getX();
			float _posY = getY();
	        setX((int) _posX);
	        setY((int) _posY);
	        super.draw(batch, parentAlpha);
	        setX(_posX);
	        setY(_posY);
		}
		else
		{
			super.draw(batch, parentAlpha);
		}
	}

	/**
	 * Accessor (for position/alpha animations)
	 */
	public class GameObjectGroupAccessor implements TweenAccessor<GameObjectGroup>
	{	
		/**
		 * Tween type ids; both getValues and setValues switch on them.
		 */
		public static final int POSITION_X = 1;
		public static final int POSITION_Y = 2;		
		public static final int POSITION_XY = 3;
		public static final int ALPHA = 4;
		
		@Override
		public int getValues(GameObjectGroup target, int tweenType, float[] returnValues)
		{
			switch (tweenType)
			{
				// Returns how many slots of returnValues were filled, or -1 for an unknown type.
				case POSITION_X: returnValues[0] = target.getX(); return 1;
				case POSITION_Y: returnValues[0] = target.getY(); return 1;			
				case POSITION_XY: returnValues[0] = target.getX(); 
								 returnValues[1] = target.getY(); return 2;
				case ALPHA: returnValues[0] = target.getColor().a; return 1;
				default: return -1;
			}
		}

		@Override
		public void setValues(GameObjectGroup target, int tweenType, float[] newValues)
		{
			switch (tweenType)
			{
				case POSITION_X: target.setX(newValues[0]); break;
				case POSITION_Y: target.setY(newValues[0]); break;			
				case POSITION_XY: target.setX(newValues[0]); 
								 target.setY(newValues[1]); break;
				// Writes alpha straight into the group's Color object, leaving the other channels
				// unchanged.
				case ALPHA: target.getColor().a = newValues[0]; break;
				default: break;
			}
		}
	}	
}
