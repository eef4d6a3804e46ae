/*
 * Fixed YesNoDialog: title ENTER?, the resetpanel background and an unscaled 30-unit button gap.
 */
package com.valralio.ui.dialogs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class PrestigeDialog extends YesNoDialog{

	public PrestigeDialog(TextureAtlas atlas, BitmapFont font) {
		super(atlas, font, "ENTER?","resetpanel", 30);
	}



}
