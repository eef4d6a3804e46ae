/*
 * Small scene2d group that shows a weapon's name above its damage per second, refreshing both
 * texts from the weapon on every act call.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.TextActor;

public class WeaponPanel extends Group {

	private Weapon _weapon = null;
	private TextActor _name_tf = null;
	private TextActor _damagePerSecond_tf = null;

	public WeaponPanel(Weapon weapon){
		this._weapon = weapon;
	
		BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
		
		TextActor name_tf = new TextActor(bitmapFont);
		name_tf.SetAlignment(Align.center);
		name_tf.SetScale(0.3f);
		name_tf.SetColor(1f, 0.7f, 0f, 1f);
		// Both labels are centered at x SCALE*20, with the name at height 14 and the DPS line at 8
		// in SCALE units.
		name_tf.setX(Globals.SCALE * 20);
		name_tf.setY(Globals.SCALE * 14);
		this._name_tf = name_tf;
		this.addActor(name_tf);
		
		TextActor damagePerSecond_tf = new TextActor(bitmapFont);
		damagePerSecond_tf.SetAlignment(Align.center);
		damagePerSecond_tf.SetScale(0.25f);
		damagePerSecond_tf.SetColor(0.7f, 0.7f, 0f, 1f);
		damagePerSecond_tf.setX(Globals.SCALE * 20);
		damagePerSecond_tf.setY(Globals.SCALE * 8);
		this._damagePerSecond_tf= damagePerSecond_tf;
		this.addActor(damagePerSecond_tf);
	}

	@Override
	public void act(float delta) {

		String name = this._weapon.getName();
		// A null name keeps whatever text the label showed before.
		if(name != null){
			this._name_tf.SetText(name);
		}

		float damagePerSecond = this._weapon.GetDamagePerSecond();
		this._damagePerSecond_tf.SetText("" + RoundDezi2(damagePerSecond));

		super.act(delta);
	}

	private float RoundDezi2(float f){
		// Rounds to two decimals through double: 7.2349 becomes 723.49, rounds to 723 and returns
		// 7.23.
		return (float) (Math.round(f * 100d) / 100d);
	}
	
}
