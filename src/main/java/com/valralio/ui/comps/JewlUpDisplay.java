/*
 * Shows a yellow Shine effect behind a placeholder group that holds at most one image actor. The
 * shine and the image are both centred on the placeholder's origin. SetImageActor swaps the image,
 * and the owner must call dispose to release the shine.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.shader.Shine;

public class JewlUpDisplay extends Group
{
	private Group _jewlPlaceHolder = null;
	private Shine _shine = null;
	
	public JewlUpDisplay(BitmapFont font)
	{
		_jewlPlaceHolder = new Group();
		
		Shine shine = new Shine(Globals.SCALE * 150f, Globals.SCALE * 150f, Color.YELLOW);
		_shine = shine;
		// A new Group has zero width and height, so this puts the shine's centre on the
		// placeholder's origin (0,0).
		shine.setX(_jewlPlaceHolder.getWidth()/2 - shine.getWidth()/2);
		shine.setY(_jewlPlaceHolder.getHeight()/2 - shine.getHeight()/2);
		
		this.addActor(shine);
		this.addActor(_jewlPlaceHolder);
		
		// The placeholder is still empty here, so the display's own size comes out as 0 by 0.
		this.setWidth(_jewlPlaceHolder.getWidth());
		this.setHeight(_jewlPlaceHolder.getHeight());
	}
	
	public void dispose()
	{
		_shine.dispose();
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
	
	public void SetImageActor(Actor actor)
	{
		// Clearing first keeps at most one image in the placeholder; passing null just empties it.
		_jewlPlaceHolder.clearChildren();
		if(actor != null)
		{
			actor.setScale(2.5f);
			// Negative half of the scaled size centres the actor on the origin, e.g. width 16 at
			// scale 2.5 gives x = -20.
			actor.setX(-(actor.getWidth() * actor.getScaleX()/2));
			actor.setY(-(actor.getHeight() * actor.getScaleY()/2));
			_jewlPlaceHolder.addActor(actor);
		}
	}
}
