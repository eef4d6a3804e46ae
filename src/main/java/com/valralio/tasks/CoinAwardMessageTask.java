/*
 * Moves an award coin on the HUD for the given medal and indices when entered, then waits until
 * the HUD's coin award effect stops running before the task ends.
 */
package com.valralio.tasks;

import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.ui.comps.AwardMedal;

public class CoinAwardMessageTask extends Task<Context>
{
	/**
	 * Both indices go to moveAwardsCoin unchanged; this class gives them no meaning of its own.
	 */
	private int _localIndex = 0;
	private int _index = 0;
	private AwardMedal _awardMedal = null;
	
	
	public CoinAwardMessageTask( int localIndex, int index, AwardMedal awardMedal )
	{
		_localIndex = localIndex;
		_index = index;
		_awardMedal = awardMedal;
	}
	
	
	@Override
	public void OnEnter( Context context )
	{
		context.GetHud().moveAwardsCoin( _localIndex, _index, _awardMedal );
	}

	@Override
	public void OnFrame( Context context, float delta )
	{
		
	}

	@Override
	public boolean Finished( Context context )
	{
		return ( !context.GetHud().GetCoinAwardEffect().IsRunning() );
	}

	@Override
	public void OnExit( Context context )
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<levelup_message_task> ";
	}

}
