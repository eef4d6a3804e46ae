/*
 * Adds an optional nine-patch shadow behind a TypingLabel. The shadow is a sibling Image in the
 * label's parent. It is created only once the label has a parent and the shadow is enabled, and it
 * is repositioned whenever the text, position or size changes. Changing the parent removes it and
 * rebuilds it in the new parent.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valralio.Globals;
import com.valralio.manager.Assets;
import com.rafaskoberg.gdx.typinglabel.TypingLabel;

public class TypingText extends TypingLabel 
{
	private Actor _shadow = null;
	private boolean _enableShadow = false;
	
	public TypingText(BitmapFont font) 
	{
		super("", new Label.LabelStyle(font, Color.WHITE));
	}

	public TypingText(String text, BitmapFont font) 
	{
		super(text, new Label.LabelStyle(font, Color.WHITE));
	}
	
	@Override
	public void setText(CharSequence newText)
	{
		super.setText(newText);
		
		com.badlogic.gdx.utils.StringBuilder text = getText();
		
		// Empty text keeps the previous size instead of shrinking to the empty preferred size.
		if (text != null && text.length() > 0)
		{
			setSize(getPrefWidth(), getPrefHeight());
		}
		
		updateShadow();
	}
	
	@Override
	protected void setParent(Group parent)
	{
		// The shadow lives in the old parent, so it is removed before the parent changes.
		removeShadow();
		super.setParent(parent);
		
		if (getParent() != null && _enableShadow)
		{
			generateShadow();
		}
	}
	
	@Override
	protected void positionChanged()
	{
		super.positionChanged();
		updateShadow();
	}
	
	@Override
	protected void sizeChanged()
	{
		super.sizeChanged();
		updateShadow();
	}
	
	public void enableShadow(boolean bool)
	{
		_enableShadow = bool;
		
		if (bool)
		{
			generateShadow();
		}
		else
		{
			removeShadow();
		}
	}
	
	public void generateShadow()
	{
		// Enabling before the label has a parent defers creation to setParent.
		if (getParent() == null)
			return;
		
		if (_shadow != null)
			return;
			
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		
		NinePatch np = new NinePatch(atlas.findRegion("shadowninepatch"), 5, 5, 5, 5);
		
		_shadow = new Image(np);
		
		updateShadow();
				
		
		// Inserting at this label's z index places the shadow just below it in draw order.
		getParent().addActorAt(getZIndex(), _shadow);		
	}
	
	public void removeShadow()
	{
		if (_shadow == null)
			return;
		
		_shadow.remove();
		_shadow = null;
	}
	
	private void updateShadow()
	{
		if (_shadow == null)
			return;
		
		final float textureOffset = 0f;
		// With these offsets, x moves 3 to the left, y is unchanged, height is 3 less, and width
		// is 6 more minus (int)(5*SCALE); with SCALE 2, a width of 100 gives 96.
		final float offsetX = getX() - 3 + textureOffset;
		final float offsetY = 3 + getY() - 3 + textureOffset;
		final float offsetWidth = getWidth() + 6 - textureOffset - (int) (5 * Globals.SCALE);
		final float offsetHeight = getHeight() + 6 - 3 - 6 + textureOffset;
		
		_shadow.setX(offsetX);
		_shadow.setY(offsetY);
		_shadow.setWidth(offsetWidth);
		_shadow.setHeight(offsetHeight);
	}
	
	

}
