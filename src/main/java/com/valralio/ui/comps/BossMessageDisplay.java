/*
 * Boss-fight banner: a yellow Shine square of 150*SCALE, with orange "BOSS" centred on it and grey
 * "FIGHT" just below, the group sized to match the shine. An optional image actor can be placed to
 * the left of the word BOSS, and dispose forwards to the shine's dispose.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.shader.Shine;
import com.valralio.utils.Scaler;

public class BossMessageDisplay extends Group{
	
	private TextureAtlas _textureAtlas = null;
	private TextureAtlas.AtlasRegion _image_tr = null;
	private Actor _imageActor = null;
	private Shine _shine = null;
	private Text _textActor = null;
	private Text _textActor2 = null;
	
	public BossMessageDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont){
		_textureAtlas = textureAtlas;
		Shine shine = new Shine(Globals.SCALE * 150.0f,Globals.SCALE * 150.0f, Color.YELLOW);
		_shine = shine;
		
		Text textActor = new Text("BOSS", bitmapFont);
		_textActor = textActor;
		textActor.setColor(1f, 0.7f, 0, 1f);
		textActor.setScale(Globals.SCALE * 1.1f);
		textActor.setX(shine.getWidth() / 2.0f - textActor.getWidth() / 2.0f);
		textActor.setY(shine.getHeight() / 2.0f - textActor.getHeight() / 2.0f);
		
		Text textActor2 = new Text("FIGHT", bitmapFont);
		_textActor2 = textActor;
		textActor2.setColor(.7f, .7f, .7f, 1f);
		textActor2.setScale(Globals.SCALE * 1.1f);
		textActor2.setX(shine.getWidth() / 2.0f - textActor2.getWidth() / 2.0f);
		// Sits one text height below BOSS, raised by 10*SCALE so the two lines overlap slightly.
		textActor2.setY(textActor.getY() - textActor2.getHeight() + Globals.SCALE * 10f);
		
		addActor(shine);
		addActor(textActor);
		addActor(textActor2);
		
		setWidth( shine.getWidth() );
		setHeight( shine.getHeight() );
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
	public void dispose() {
		_shine.dispose();
	}
	
	/**
	 * Null is ignored. Each call adds another child, and the field keeps only the latest.
	 */
	public void SetImageActor(Actor a) {
		if (a != null) {
			_imageActor = a;
			addActor(_imageActor);
			Scaler.fitActorToRectangle(_imageActor, new Rectangle(0, 0, Globals.SCALE * 50, Globals.SCALE * 50));
			// The scaled image's right edge ends 2.5*SCALE to the left of BOSS, with its bottom
			// aligned to the text.
			a.setX(_textActor.getX() - _imageActor.getWidth()*_imageActor.getScaleX() - Globals.SCALE*2.5f );
			a.setY(_textActor.getY());
		}
	}
}
