/*
 * Holds one achievement's text and a done flag that stays set once reached. An attached listener
 * decides whether the goal is met, runs the success reaction and supplies the progress string.
 */
package com.valralio.achievements;

public class Achievement
{
	public interface IAchievementListener
	{
		boolean IsAccomblished();
		void OnSuccess( Achievement achievement );
		String GetValue();
	}
	
	private IAchievementListener _installListener = null;
	private String _info = "";
	private boolean _accomblished = false;
	
	public Achievement( String info )
	{
		_info = info;
	}
	
	public void SetAchievementListener( IAchievementListener listener )
	{
		_installListener = listener;
	}
	
	/**
	 * The listener is only asked until the flag is set. Returns true only on the call that sets
	 * it, so OnSuccess runs at most once, and never if that call passed doCallback false.
	 */
	public boolean update( boolean doCallback )
	{
		if ( !_accomblished )
		{
			if ( _installListener != null )
			{
				if ( _installListener.IsAccomblished() )
				{
					_accomblished = true;
					
					if ( doCallback )
						_installListener.OnSuccess( this );
					
					return true;
				}
			}
		}
		
		return false;
	}
	
	public String GetInfo()
	{
		return _info;
	}
	
	public boolean IsAccomblished()
	{
		return _accomblished;
	}
	
	public String GetValue()
	{
		if ( _installListener != null )
			return _installListener.GetValue();
		else
			return null;
	}
}
