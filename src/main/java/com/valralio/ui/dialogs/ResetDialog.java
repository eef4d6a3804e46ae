/*
 * Fixed YesNoDialog: title RESET?, the FontBackground region and an unscaled 30-unit button gap.
 */
package com.valralio.ui.dialogs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ResetDialog extends YesNoDialog{

	public ResetDialog(TextureAtlas atlas, BitmapFont font) {
		super(atlas, font, "RESET?","FontBackground", 30);
	}

}
