/*
 * Draws a nine-patch outline rectangle and an L-shaped connector of two line images. The connector
 * runs from a start point horizontally to the rectangle's horizontal centre, then vertically to
 * its top edge. setRect and setFromPos each rebuild the connector through updateVisual. Every act
 * pulses the alpha of all three images along a sine wave.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.utils.Interpolator;

public class MarkerRect extends Group
{
	/**
	 * The line images are stretched by scale alone, and updateVisual treats each scale value as
	 * the line's length.
	 */
	private final Image _line_v, _line_h, _rect_o;
	private int _lineWidth = 1;
	
	private Vector2 _fromPos = new Vector2();
	
	private final Color 	pulseStartColor = Color.valueOf("ffffff00");
	private final Color 	pulseEndColor = Color.valueOf("ffffffff");
	
	private Color _tmpColor = new Color();
	private float _time = 0f;
	private float _speed = 4f;
	
	public MarkerRect(TextureAtlas textureAtlas)
	{
		_line_v = new Image(textureAtlas.findRegion("pixely"));
		_line_v.setScaleX(_lineWidth * Globals.SCALE);
		
		_line_h = new Image(textureAtlas.findRegion("pixely"));
		_line_h.setScaleY(_lineWidth * Globals.SCALE);
		
		// The cast truncates, so for example a SCALE of 2.5 gives a 2-pixel nine-patch border.
		final int pad = (int) (1f * Globals.SCALE);
		NinePatch patch = new NinePatch(textureAtlas.findRegion("recty"), pad, pad, pad, pad);
		_rect_o = new Image(patch);
		
		this.addActor(_line_v);
		this.addActor(_line_h);
		this.addActor(_rect_o);
	}
	
	public void setColorAll(Color color)
	{
		_line_v.setColor(color);
		_line_h.setColor(color);
		_rect_o.setColor(color);
	}
	
	public void setFromPos(Vector2 fromPos)
	{
		// The vector is kept by reference, but the lines only move when updateVisual runs again.
		_fromPos = fromPos;
		updateVisual();
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
		
		// With _speed 4 the sine completes a cycle about every 1.57 seconds; _time keeps growing
		// without a reset.
		_time += delta * _speed;
		
		_tmpColor.set(pulseStartColor);
		
		float temp = (float) Math.sin(_time);
		// Interpolator remaps the sine value into the fraction used for the lerp below.
		temp = Interpolator.Interpolate(-1f, 1f, 0.2f, 0.5f, temp);
		
		// Lerps from fully transparent white toward opaque white. Because this runs every frame,
		// it overrides any colour set from outside through setColorAll.
		_tmpColor = _tmpColor.lerp(pulseEndColor, temp);
		this.setColorAll(_tmpColor);
	}
	
	public void setRect(Rectangle rect)
	{
		_rect_o.setWidth(rect.getWidth());
		_rect_o.setHeight(rect.getHeight());
		_rect_o.setX(rect.getX());
		_rect_o.setY(rect.getY());
		
		updateVisual();
	}
	
	private void updateVisual()
	{
		// Example: rect x=100 and width 40 with start x=20 gives w=100. Start y=200 with rect y=50
		// and height 30 gives h=120.
		float w = _rect_o.getX()+_rect_o.getWidth()/2 - _fromPos.x;
		float h = _fromPos.y - (_rect_o.getY()+_rect_o.getHeight());
		
		_line_h.setX(_fromPos.x);
		_line_h.setY(_fromPos.y - _lineWidth*Globals.SCALE/2);
		// Half a line width is taken off so the corner meets the vertical line's centre.
		_line_h.setScaleX(w - _lineWidth*Globals.SCALE/2);
		
		// The horizontal line's scaleX doubles as its length, so this places the vertical line at
		// its right end.
		_line_v.setX(_line_h.getX() + _line_h.getScaleX());
		_line_v.setY(_rect_o.getY()+_rect_o.getHeight());
		_line_v.setScaleY(h + _lineWidth*Globals.SCALE/2);
	}
	
}
