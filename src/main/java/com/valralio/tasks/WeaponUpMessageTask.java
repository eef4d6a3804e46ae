/*
 * Shows the weapon-up display for the given weapon when entered, and ends once the HUD's weapon-up
 * effect reports it is no longer running.
 */
package com.valralio.tasks;

import com.valralio.Weapon.Weapon;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class WeaponUpMessageTask extends Task<Context>
{
	/**
	 * Held by reference and passed to the HUD unchanged.
	 */
	private Weapon _weapon = null;
	
	
	public WeaponUpMessageTask( Weapon weapon )
	{
		_weapon = weapon;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowWeaponUpDisplay( true, _weapon );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		return ( !context.GetHud().GetWeaponUpEffect().IsRunning() );
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<weaponup_message_task> ";
	}
}
