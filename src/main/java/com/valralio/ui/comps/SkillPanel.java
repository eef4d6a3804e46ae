/*
 * Builds a skill panel whose size comes from its background image, with a scrolling-free bar view
 * inset from the corner and a skill-points label anchored to the top-right. The constructor order
 * matters: SetupSkillPointsTF positions the label from getWidth and getHeight, which only
 * SetupBackground sets. Each act call rereads the point count from the SkillSystem, so the label
 * follows it without callbacks. AddSkillBar places the bar in the bar view and adds one arrow per
 * connection there.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.game.Context;
import com.valralio.skills.SkillSystem;

public class SkillPanel extends Group
{
	private TextureAtlas _textureAtlas = null;
	private BitmapFont _bitmapFont = null;
	private Context _context = null;
	private SkillBarView _skillBarView = null;
	private SkillSystem _skillSystem = null;
	private Text _skillPoints_tf = null;
	
	public SkillPanel(Context context, TextureAtlas atlas, BitmapFont font, SkillSystem skills)
	{
		_context = context;
		_skillSystem = skills;
		_textureAtlas = atlas;
		_bitmapFont = font;
		
		SetupBackground();
		SetupSkillBar();
		SetupSkillPointsTF();
	}
	
	@Override
	public void act(float delta)
	{
		int points = _skillSystem.GetSkillPoints();
		_skillPoints_tf.setText("Skill Points: " + points);
		
		super.act(delta);
	}
	
	public SkillBarView GetSkillBarView()
	{
		return _skillBarView;
	}
	
	/**
	 * Adds the bar, then one arrow per connected bar, vertically centred on that bar and just past
	 * its scaled right edge. Example: connectedBar x=10, width=20, scaleX=1, Globals.SCALE=2 gives
	 * fromX = 10 + 20 + 3 = 33, and the arrow's left edge is 33 minus half its scaled width.
	 */
	public void AddSkillBar(SkillBar skillBar)
	{
		_skillBarView.AddBar(skillBar);
		
		for(SkillBar connectedBar : skillBar.GetConnections())
		{
			final float fromX = connectedBar.getX() + connectedBar.getWidth() * connectedBar.getScaleX() + Globals.SCALE * 1.5f;
			final float fromY = connectedBar.getY() + connectedBar.getHeight()/2 * connectedBar.getScaleY();
			
			// Arrows go into the bar view rather than the panel, so they share its coordinate
			// space and its SCALE*3 offset.
			Arrow arrow = new Arrow();
			arrow.setX(fromX - arrow.getWidth()/2 * arrow.getScaleX());
			arrow.setY(fromY - arrow.getHeight()/2 * arrow.getScaleY());
			
			_skillBarView.addActor(arrow);
		}
	}

	public SkillSystem GetSkillSystem()
	{
		return _skillSystem;
	}
	
	/////////////////////////////////////////////////////////////////////
	
	private void SetupBackground()
	{
		// The region's pixel size becomes the panel size, which the label placement depends on.
		TextureRegion teg = _textureAtlas.findRegion("skillbackground");
		Image img = new Image(teg);
		img.setBounds(0, 0, teg.getRegionWidth(), teg.getRegionHeight());
		
		setWidth(img.getWidth());
		setHeight(img.getHeight());

		addActor(img);
	}
	
	private void SetupSkillBar()
	{
		_skillBarView = new SkillBarView(this);
		_skillBarView.setX(Globals.SCALE * 3f);
		_skillBarView.setY(Globals.SCALE * 3f);
		
		addActor(_skillBarView);
	}
	
	private void SetupSkillPointsTF()
	{
		Text text = new Text(_bitmapFont);
		text._ignoreAutoResize = true;
		text.setAlignment(Align.right);
		text.setTouchable(Touchable.disabled);
		text.setScale(Globals.SCALE * 0.35f);
		text.setBounds(0, 0, Globals.SCALE * 250f, Globals.SCALE * 12.5f);
		// Offsets are measured from the panel's size, so this only works after SetupBackground has
		// run.
		text.setX(getWidth() - Globals.SCALE * 2f);
		text.setY(getHeight() - Globals.SCALE * 6.5f);
		_skillPoints_tf = text;
		addActor(_skillPoints_tf);
	}
}
