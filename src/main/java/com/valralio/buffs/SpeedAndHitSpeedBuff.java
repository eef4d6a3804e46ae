/*
 * IAction whose special-ability hook is empty, so invoking it does nothing.
 */
package com.valralio.buffs;

import com.valralio.game.Context;
import com.valralio.game.IAction;

public class SpeedAndHitSpeedBuff implements IAction
{

	@Override
	public void OnSpezialAbility(Context context)
	{
	}

}
