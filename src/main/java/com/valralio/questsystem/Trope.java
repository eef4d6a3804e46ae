/*
 * Draws a quest badge. A background image fixes the group's size, and the label image sits in a
 * StencilMaskGroup whose mask rectangle follows the quest's _successValue.
 */
package com.valralio.questsystem;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.game.StencilMaskGroup;

public class Trope extends Group {
	private TextureRegion _label = null;
	private TextureRegion _labelbg = null;
	private Quest _quest = null;
	private StencilMaskGroup _stencilMaskGroup = null;

	public Trope(TextureAtlas atlas, String infomation, String regionName) {
		this(atlas, null, infomation,regionName);
	}

	public boolean IsAccomblished() {
		if (_quest == null) {
			return false;
		}

		return _quest.IsAccomblished();
	}

	/**
	 * The infomation argument names the background region and regionName names the label region;
	 * both must exist in the atlas.
	 */
	public Trope(TextureAtlas atlas, Quest quest, String infomation, String regionName) {
		super();

		_quest = quest;

		_label = atlas.findRegion(regionName);
		_labelbg = atlas.findRegion(infomation);

		// The group must be sized before CreateCooldownButton runs, because the mask group copies
		// this width and height when it is created.
		setBounds(0, 0, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());

		Image bg = new Image(_labelbg);
		bg.setBounds(0, 0, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());
		Image label = new Image(_label);
		label.setBounds(0, 0, _label.getRegionWidth(), _label.getRegionHeight());

		addActor(bg);
		
		_stencilMaskGroup = CreateCooldownButton();
		_stencilMaskGroup.addActor(label);
		addActor(_stencilMaskGroup);

	}
	
	
	private StencilMaskGroup CreateCooldownButton()
	{
		final StencilMaskGroup group = new StencilMaskGroup();
		group.setWidth(getWidth());
		group.setHeight(getHeight());
		group.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer() {
			
			@Override
			public void draw(ShapeRenderer shapeRenderer) {

				// Reads _quest on every draw, so a quest must be set first, through SetQuest when
				// the three-argument constructor was used. With height 64 and _successValue 0.25,
				// the rectangle starts at y = 16.
				shapeRenderer.setColor(0f, 0f, 0f, 0f);

				// mask covers the label from the quest's progress upwards
				shapeRenderer.rect(0, _quest._successValue * group.getHeight(), group.getWidth(), group.getHeight());
			}
			
			@Override
			public void act(float delta) {

				
			}
		});
		
		return group;
	}

	public void SetQuest(Quest quest) {
		_quest = quest;
	}

}
