/*
 * Lets the Universal Tween Engine animate scene2d actors; each tween type constant chooses which
 * actor properties a tween reads and writes. getValues copies the current values into the buffer
 * and returns how many slots it filled. setValues writes interpolated values back in the same slot
 * order, so the two switches must stay in step for every constant.
 */
package com.valralio.entities;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorAccessor implements TweenAccessor<Actor>
{
	public static final int	POSITION_X	= 1;
	public static final int	POSITION_Y	= 2;
	public static final int	POSITION_XY	= 3;
	public static final int	ROTATE		= 4;
	public static final int	ALPHA		= 5;
	public static final int	SCALE		= 6;
	public static final int	SCALE_X		= 7;
	public static final int	SCALE_Y		= 8;


	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues)
	{
		switch (tweenType)
		{
			case POSITION_X:
				returnValues[0] = target.getX();
				return 1;
			case POSITION_Y:
				returnValues[0] = target.getY();
				return 1;
			case POSITION_XY:
				returnValues[0] = target.getX();
				returnValues[1] = target.getY();
				return 2;
			case ROTATE:
				returnValues[0] = target.getRotation();
				return 1;
			case ALPHA:
				// The actor has no alpha setter, so alpha is read here and written in setValues
				// through the actor's own Color instance.
				returnValues[0] = target.getColor().a;
				return 1;
			// SCALE fills two slots, X then Y, as POSITION_XY does, and setValues reads them back
			// in that order.
			case SCALE:
				returnValues[0] = target.getScaleX();
				returnValues[1] = target.getScaleY();
				return 2;
			case SCALE_X:
				returnValues[0] = target.getScaleX();
				return 1;
			case SCALE_Y:
				returnValues[0] = target.getScaleY();
				return 1;
			// An unknown type reports -1 values, and setValues has no default, so such a type
			// leaves the actor unchanged.
			default:
				return -1;
		}
	}


	@Override
	public void setValues(Actor target, int tweenType, float[] newValues)
	{
		switch (tweenType)
		{
			case POSITION_X:
				target.setX(newValues[0]);
				break;
			case POSITION_Y:
				target.setY(newValues[0]);
				break;
			case POSITION_XY:
				target.setX(newValues[0]);
				target.setY(newValues[1]);
				break;
			case ROTATE:
				target.setRotation(newValues[0]);
				break;
			case ALPHA:
				target.getColor().a = newValues[0];
				break;
			case SCALE:
				target.setScaleX(newValues[0]);
				target.setScaleY(newValues[1]);
				break;
			case SCALE_X:
				target.setScaleX(newValues[0]);
				break;
			case SCALE_Y:
				target.setScaleY(newValues[0]);
				break;
		}

	}

}
