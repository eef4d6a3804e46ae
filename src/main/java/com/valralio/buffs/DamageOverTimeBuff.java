/*
 * ActionTask whose enter and exit hooks are empty and whose description is null, so running it
 * changes no state.
 */
package com.valralio.buffs;

import com.valralio.game.ActionTask;
import com.valralio.game.Context;

public class DamageOverTimeBuff extends ActionTask
{

	@Override
	public void OnEnter(Context context)
	{
	}

	@Override
	public String GetDescription()
	{
		return null;
	}

	@Override
	public void OnExit(Context context)
	{
	}

}
