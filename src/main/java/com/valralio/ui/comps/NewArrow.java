/*
 * Shows a yellow "NEW" label and, in draw, an extra arrow region beside it on the side picked by
 * SetOrientation. act advances an offset that moves the arrow away from the label and snaps it
 * back. act also polls an optional listener every frame and calls OnEnd whenever IsEnd returns
 * true.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;

public class NewArrow extends Group
{
	public enum Orientation
	{
		LEFT, RIGHT, UP, DOWN;
	}
	
	public interface IEndListener
	{
		public boolean IsEnd();
		
		public void OnEnd();
	}
	
	private Orientation _orientation = Orientation.LEFT;
	
	private TextureAtlas.AtlasRegion _tr_arrow = null;
	private IEndListener _listener = null;
	
	private final int _space = 1;
	private float _offset = 0f;
	
	public NewArrow(TextureAtlas textureAtlas, BitmapFont bitmapFont)
	{
		_tr_arrow = textureAtlas.findRegion("newarrow");
		
		Text text = new Text("NEW", bitmapFont);
		text.setColor(Color.valueOf("fff200"));
		text.setScale(0.25f * Globals.SCALE);
		
		this.setWidth(text.getWidth());
		this.setHeight(text.getHeight());
		
		this.addActor(text);
	}
	
	@Override
	public void act(float delta)
	{
		// At 5 units per second the offset reaches 2 and resets to 0 every 0.4 seconds. Setting it
		// to 0 rather than subtracting drops any overshoot.
		_offset += delta *5f;
		if(_offset >= 2f)
			_offset = 0f;
		
		if(_listener != null)
		{
			// This is polled each frame, so OnEnd repeats on every act while IsEnd stays true.
			if(_listener.IsEnd())
				_listener.OnEnd();
		}
		
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		final Color color = getColor();
		// The arrow is tinted with the actor's colour, its alpha multiplied by parentAlpha.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		
		if(_orientation == Orientation.RIGHT)
		{
			batch.draw(_tr_arrow, (1f + _offset)+getX()+getWidth(), getY(), getOriginX(), getOriginY(), _tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
		}
		else if(_orientation == Orientation.LEFT)
		{
			// A negative x scale mirrors the arrow so it points the other way on the left side.
			batch.draw(_tr_arrow, getX() - (1f + _offset), getY(), getOriginX(), getOriginY(), _tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(), -1f * getScaleX(), getScaleY(), getRotation());
		}
		else if(_orientation == Orientation.UP)
		{
			// The arrow is offset half its region width plus 2 to the right of centre before the
			// 90-degree rotation, e.g. a 10-wide region gives 7.
			int temp = _tr_arrow.getRegionWidth()/2 + 2;
			batch.draw(_tr_arrow, getX() + getWidth()/2 + temp, (1f + _offset) +getY()+getHeight(), getOriginX(), getOriginY(), _tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(), getScaleX(), getScaleY(), getRotation() + 90f);
		}
		else if(_orientation == Orientation.DOWN)
		{
			int temp = _tr_arrow.getRegionWidth()/2 + 2;
			int temp2 = 1;
			// Same half-width-plus-2 offset as UP, but to the left, with the arrow rotated -90
			// degrees below the label.
			batch.draw(_tr_arrow, getX() + getWidth()/2 - temp, getY() - (temp2 + _offset), getOriginX(), getOriginY(), _tr_arrow.getRegionWidth(), _tr_arrow.getRegionHeight(), getScaleX(), getScaleY(), getRotation() - 90f);
		}
		
		// The label is drawn after the arrow so it appears on top.
		super.draw(batch, parentAlpha);
	}
	
	public void SetOrientation(Orientation orientation)
	{
		_orientation = orientation;
	}
	
	public void SetEndListener(IEndListener listener)
	{
		_listener = listener;
	}
}
