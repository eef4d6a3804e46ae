/*
 * Draws a yellow Shine with an orange "LEVEL UP" label centred on it. The group takes the shine's
 * size, and the owner must call dispose to release the shine.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.shader.Shine;

public class LevelUpDisplay extends Group
{
	private Shine _shine = null;
	
	public LevelUpDisplay(BitmapFont font)
	{
		Shine shine = new Shine(Globals.SCALE * 150f, Globals.SCALE * 150f, Color.YELLOW);
		_shine = shine;
		
		Text text = new Text("LEVEL UP", font);
		text.setColor(1f, 0.7f, 0f, 1f);
		text.setScale(Globals.SCALE * 0.7f);
		// Centring uses the text's reported width and height against the shine's size.
		text.setX(shine.getWidth()/2 - text.getWidth()/2);
		text.setY(shine.getHeight()/2 - text.getHeight()/2);
		
		// The shine is added first so the label draws on top of it.
		this.addActor(shine);
		this.addActor(text);
		
		// The group's size is the shine's size, so the label sits in the middle of the group's
		// bounds.
		this.setWidth(shine.getWidth());
		this.setHeight(shine.getHeight());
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
}
