/*
 * Draws one of three atlas regions, up, neutral or down, chosen by the current state, which starts
 * as neutral and is changed with SetState.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class UpDownNeutralState extends Actor
{
	public enum STATE
	{
		UP,
		NEUTRAL,
		DOWN
	}
	
	private STATE _state = STATE.NEUTRAL;
	
	private TextureRegion _up_tr = null;
	private TextureRegion _down_tr = null;
	private TextureRegion _neutral_tr = null;
	
	public UpDownNeutralState(TextureAtlas textureAtlas)
	{
		_up_tr = textureAtlas.findRegion("up");
		_down_tr = textureAtlas.findRegion("down");
		_neutral_tr = textureAtlas.findRegion("neutral");
		
		// Every state is drawn at the up region's size, so the other regions are stretched to it
		// if their sizes differ.
		this.setWidth(_up_tr.getRegionWidth());
		this.setHeight(_up_tr.getRegionHeight());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		TextureRegion tr = null;
		
		if(_state == STATE.UP)
		{
			tr = _up_tr;
		}
		else if(_state == STATE.DOWN)
		{
			tr = _down_tr;
		}
		else if(_state == STATE.NEUTRAL)
		{
			tr = _neutral_tr;
		}
		
		// The actor's origin, scale and rotation are applied, so the icon can be rotated or scaled
		// in place.
		batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
	
	public void SetState(STATE state)
	{
		_state = state;
	}
}
