/*
 * Builds a BarPanel of actors for the achievement list. It passes the atlas, the font and fixed
 * region names for the background and the button states, with an empty last name.
 */
package com.valralio.achievements;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.ui.comps.BarPanel;

public class AchievementPanel extends BarPanel<Actor>
{
	public AchievementPanel( TextureAtlas textureAtlas, BitmapFont bitmapFont )
	{
		super( textureAtlas, bitmapFont, "achievebackground", "achievementbutton", "achievementbutton", "achievementbuttonna", "" );
	}
}
