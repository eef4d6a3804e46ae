/*
 * Wraps one AchievementBar, built for the given achievement with the "achievementpack" and
 * "achievementpackna" atlas keys. The group takes the bar's size so parents can position it by
 * that size.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.achievements.Achievement;
import com.valralio.achievements.AchievementBar;

public class AchievementMessageDisplay extends Group {

	public AchievementMessageDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont, Achievement achievement){
		AchievementBar achievementBar = new AchievementBar(textureAtlas, bitmapFont, "achievementpack", "achievementpackna", achievement);
		addActor(achievementBar);
		setWidth(achievementBar.getWidth());
		setHeight(achievementBar.getHeight());
	}
	
	/**
	 * Only delegates to Group.act, so the bar's actions still run.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
}
