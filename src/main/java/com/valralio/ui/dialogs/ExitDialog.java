/*
 * Confirmation dialog with the caller's title, the FontBackground region and 15 * SCALE between
 * buttons.
 */
package com.valralio.ui.dialogs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.Globals;

public class ExitDialog extends YesNoDialog{

	public ExitDialog(TextureAtlas atlas, BitmapFont font, String title) {
		super(atlas, font, title, "FontBackground", 15*Globals.SCALE);
	}

}
