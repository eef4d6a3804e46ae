/*
 * Displays a stat bar background with an up/down/neutral marker that compares the hero's current
 * weapon with a candidate weapon. The marker starts hidden. SetCompareWeapon shows it and sets its
 * state from the two damage-per-second values, or hides it again when given null. The background
 * texture comes from the shared Assets instance.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Weapon.Weapon;
import com.valralio.entities.Hero;
import com.valralio.manager.Assets;

public class StateDisplay extends Group
{
	private Hero _hero = null;
	private TextActor _damagePerSecond_tf = null;
	private TextActor _critical_tf = null;
	private Image _bg = null;

	private Weapon _compareWeapon = null;
	private UpDownNeutralState _dps_udn = null;
	
	public StateDisplay(Hero hero)
	{
		_hero = hero;
		
		Assets assets = Assets.GetInstance();
		TextureAtlas textureAtlas = assets.GetImageTextureAtlas();
		TextureRegion teg = textureAtlas.findRegion("statebar");
		Image bg = new Image(teg);
		bg.setTouchable(Touchable.disabled);
		_bg = bg;
		
		bg.setBounds(0, 0, teg.getRegionWidth(), teg.getRegionHeight());
		addActor(bg);
		
		{
			UpDownNeutralState udn = new UpDownNeutralState(textureAtlas);
			udn.setX(5);
			udn.setY(4);
			udn.setVisible(false);
			_dps_udn = udn;
			addActor(udn);
		}
	}
	
	public Image getBackground()
	{
		return _bg;
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
	
	/**
	 * Rounds to two decimals in double precision, then narrows to float; for example, 3.14159
	 * gives 314.159, then 314, then 3.14.
	 */
	private float RoundDezi2(float value)
	{
		double nv = (Math.round(value * 100d)/100d);
		return (float)nv;
	}
	
	public void SetCompareWeapon(Weapon weapon)
	{
		_compareWeapon = weapon;
		
		// With a candidate weapon set, the hero must have a weapon, because its stats are read
		// unguarded.
		if(_compareWeapon != null)
		{
			_dps_udn.setVisible(true);
			
			Weapon w1 = _hero.GetWeapon();
			final float dps1 = w1.GetAttacksPerSecond();
			final float damage1 = w1.GetDamagePerSecond();
			final float critical1 = w1.GetCriticalChance();

			Weapon w2 = _compareWeapon; 
			final float dps2 = w2.GetAttacksPerSecond();
			final float damage2 = w2.GetDamagePerSecond();
			final float critical2 = w2.GetCriticalChance();
			
			// Only damage per second decides the marker: higher is UP, lower is DOWN, and an exact
			// float tie is NEUTRAL.
			if(damage2 > damage1)
			{
				_dps_udn.SetState(UpDownNeutralState.STATE.UP);
			}
			else if(damage2 < damage1)
			{
				_dps_udn.SetState(UpDownNeutralState.STATE.DOWN);
			}
			else
			{
				_dps_udn.SetState(UpDownNeutralState.STATE.NEUTRAL);
			}
		}
		else
		{
			_dps_udn.setVisible(false);
		}
	}
}
