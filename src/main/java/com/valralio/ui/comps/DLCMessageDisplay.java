/*
 * Shows a "NEW DLC / AVAILABLE" message in front of a yellow shine effect, with a small pack image
 * beside the text. The shine's size sets the size of the group, and the texts are centred on it.
 * The image starts empty and is filled in by SetImage; dispose passes on to the shine.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.Globals;
import com.valralio.shader.Shine;

/*
 * 	Shows a shining "new DLC available" message with a pack image
 */
public class DLCMessageDisplay extends Group {

	private TextureAtlas _textureAtlas = null;
	private TextureRegionDrawable _textureRegionDrawable = null;
	
	private Actor _imageActor = null;
	
	public Shine _shine = null;
	
	public DLCMessageDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
		
		_textureAtlas = textureAtlas;
		
		// The shine is 150 by 150 scaled units and also sets this group's size below.
		Shine shine = new Shine(150 * Globals.SCALE, 150 * Globals.SCALE, Color.YELLOW);
		_shine = shine;
		
		Text textNewDLCText = new Text("NEW DLC", bitmapFont);
		textNewDLCText.setColor(1f, 0.7f, 0f, 1f);
		textNewDLCText.setScale(0.7f * Globals.SCALE);
		
		textNewDLCText.setX(shine.getWidth() / 2.f - textNewDLCText.getWidth() / 2.f);
		textNewDLCText.setY(shine.getHeight() / 2.f - textNewDLCText.getHeight() / 2.f);
		
		Text textAvailableText = new Text("AVAILABLE", bitmapFont);
		textAvailableText.setColor(0.7f, 0.7f, 0.7f, 1f);
		textAvailableText.setScale(0.5f * Globals.SCALE);
		
		textAvailableText.setX(shine.getWidth() / 2.f - textAvailableText.getWidth() / 2.f);
		// Placed under "NEW DLC", pulled up by 5 scaled units so the two lines sit close.
		textAvailableText.setY(textNewDLCText.getY() - textAvailableText.getHeight() + 5.f * Globals.SCALE);
		
		
		// Starts with no region, so nothing shows until SetImage is called.
		_textureRegionDrawable = new TextureRegionDrawable();
		
		// add image pack here
		Image img1 = new Image(_textureRegionDrawable);
		_imageActor = img1;
		img1.setWidth(13 * Globals.SCALE);
		img1.setHeight(13 * Globals.SCALE);
		img1.setScale(1.0f * Globals.SCALE);
		
		// Puts the image to the left of the "NEW DLC" text, using its scaled width and a 3 unit
		// gap.
		img1.setX(textNewDLCText.getX() - img1.getWidth() * img1.getScaleX() - 3 * Globals.SCALE);
		img1.setY(textNewDLCText.getY() - 1.0f * Globals.SCALE);
		
		// GROUP UP
		this.addActor(shine);
		this.addActor(textNewDLCText);
		this.addActor(textAvailableText);
		this.addActor(img1);
		
		// Set the size
		this.setWidth(shine.getWidth());
		this.setHeight(shine.getHeight());
	}
	
	@Override
	public void act(float delta) {
		
		super.act(delta);
	}
	
	public void dispose() {
		_shine.dispose();
	}
	
	/**
	 * Swaps in an atlas region and resizes the image to that region, replacing the 13-unit
	 * starting size but keeping its position and scale; the name must exist in the atlas, because
	 * libGDX findRegion returns null otherwise.
	 */
	public void SetImage(String name) {
		
		TextureRegion textureRegion = _textureAtlas.findRegion(name);
		_textureRegionDrawable.setRegion(textureRegion);
		
		_imageActor.setBounds(_imageActor.getX(), _imageActor.getY(),
		textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
	}
}
