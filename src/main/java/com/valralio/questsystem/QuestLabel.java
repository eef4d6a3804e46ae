/*
 * Shows one atlas region as an image in a group sized to the region's pixel dimensions.
 */
package com.valralio.questsystem;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class QuestLabel extends Group {
	private Actor _face = null;
	
	public enum LabelType {
		WIN,
		LOOSE,
		DRAW,
	} 
	
	private LabelType _labelType = null;
	
	/**
	 * regionName must exist in the atlas, because findRegion returns null otherwise and reading
	 * its size throws.
	 */
	public QuestLabel(TextureAtlas atlas, String infomation, String regionName) {
		initializeActor(atlas, regionName);
		SetText(infomation);
		
	}
	
	public void SetText(String info) {
		
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
	
		super.draw(batch, parentAlpha);
	}
	
	/**
	 * The group takes the image's size so layouts such as QuestViewer's row spacing see the real
	 * height.
	 */
	private void initializeActor(TextureAtlas atlas, String regionName) {
		TextureRegion sprit = atlas.findRegion(regionName);
		_face = new Image(sprit);
		_face.setBounds(0, 0, sprit.getRegionWidth(), sprit.getRegionHeight());
		setWidth(_face.getWidth());
		setHeight(_face.getHeight());
		
		addActor(_face);
		
 
	}
	
	public LabelType GetLabelType() {
		return _labelType;
	}
}
