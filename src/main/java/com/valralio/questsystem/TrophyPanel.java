/*
 * Lays trophies out in a vertical column centred in a panel 10*Globals.SCALE wide, and grows the
 * panel's height to the top of the newest trophy.
 */
package com.valralio.questsystem;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;

import java.util.ArrayList;
import java.util.List;

public class TrophyPanel extends Group {
	private int space = 1;
	public List<Trope> _tropes = null;

	public TrophyPanel(TextureAtlas atlas) {
		super();

		setWidth(10*Globals.SCALE);

		_tropes = new ArrayList<Trope>();
	}

	public void AddTrope(Trope trope) {
		_tropes.add(trope);
		// With trope height 30 and SCALE 2, the second trope sits at y = 30 + 1*2 = 32.
		float y = trope.getHeight() * (_tropes.size() - 1) + space*Globals.SCALE
				* (_tropes.size() - 1);

		trope.setX(getWidth() / 2 - trope.getWidth() / 2);
		trope.setY(y);

		addActor(trope);

		setHeight(trope.getY() + trope.getHeight());

	}
}
