/*
 * Shows a lock icon with a text label to its right. Lock and Unlock only set a flag. An endless
 * action on the image reads that flag each frame and swaps the drawable between the lock1 and
 * unlock1 regions, so the change appears on the next act.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.Globals;
import com.valralio.shader.Shine;

public class UnlockDisplay extends Group
{
	private Text _text = null;
	private boolean _isUnlocked = false;
	private Shine _shine = null;
	
	public UnlockDisplay(final String unlockedText, BitmapFont bitmapFont, final TextureAtlas TextureAtlas)
	{
		final TextureRegion lock_tr = TextureAtlas.findRegion("lock1");
		final TextureRegion unlock_tr = TextureAtlas.findRegion("unlock1");
		
		final TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable();
		
		final Image image = new Image(textureRegionDrawable);
		
		image.addAction(new Action() 
		{
			@Override
			public boolean act(float delta) 
			{
				if(_isUnlocked)
				{
					textureRegionDrawable.setRegion(unlock_tr);
				}
				else
				{
					textureRegionDrawable.setRegion(lock_tr);
				}
				
				// Returning false keeps the action attached permanently.
				return false;
			}
		});
		
		// The bounds come from the locked region, so an unlocked region of a different size is
		// stretched to fit.
		image.setBounds(image.getX(), image.getY(), lock_tr.getRegionWidth(), lock_tr.getRegionHeight());
		
		Text text = new Text(bitmapFont);
		_text = text;
		_text.setText(unlockedText);
		_text.setColor(1, 0.7f, 0, 1);
		float fontSize = 0.35f;
		_text.setScale(Globals.SCALE * fontSize);
		
		final float spaceBetweenLockAndText = Globals.SCALE * 2.5f;
		// The text starts 2.5*SCALE past the icon's right edge; with SCALE 2 and a 32-wide icon at
		// 0, it starts at 37.
		_text.setX(image.getX() + image.getWidth() + spaceBetweenLockAndText);
		_text.setY(image.getY() + image.getHeight() / 2 - Globals.SCALE * 6);
		
		this.addActor(image);
		this.addActor(text);
		
		// The group's size covers only the icon, not the text.
		this.setWidth(image.getWidth());
		this.setHeight(image.getHeight());
	}
	
	public UnlockDisplay(BitmapFont bitmapFont, final TextureAtlas TextureAtlas)
	{
		this("", bitmapFont, TextureAtlas);
	}
	
	public Text GetTextActor() 
	{
		return _text;
	}
	
	public void Lock()
	{
		_isUnlocked = false;
	}
	
	public void Unlock()
	{
		_isUnlocked = true;
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
	
	private void _unlock()
	{
	}
}
