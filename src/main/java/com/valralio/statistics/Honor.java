/*
 * Tracks one honor whose completion is decided by a listener. update is polled repeatedly, calls
 * Init on its first call, and once the listener reports success marks the honor done, optionally
 * calls OnSuccess, calls Deinit and returns true that one time.
 */
package com.valralio.statistics;

public class Honor {

	/////////////////////////////////////////////////////////
	// Own classes
	/////////////////////////////////////////////////////////
	public interface IHonorListener
	{
		public abstract void Deinit();
		public abstract void Init();
		public abstract boolean IsAccomblished();
		public abstract void OnSuccess(Honor honor);
		public abstract String GetValue();
	}
	
	private IHonorListener 	_questListener		= null;
	private String 			_info				= "";
	private boolean 		_init				= false;
	private boolean 		_accomblished		= false;
	public float 			_successValue		= 0.0f;

	
	public Honor(String info)
	{
		_info = info;
	}

	public void SetHonorListener(IHonorListener listener)
	{
		_questListener = listener;
	}
	public boolean update(boolean notifyOnSuccess)
	{
		// on init
		if(!_init)
		{
			// Init runs only on the first update, so the listener must be set before then to be
			// initialized.
			_init = true;
			if(_questListener!=null)
				_questListener.Init();
		}
		
		// check if accomblished
		if(!_accomblished && _questListener!=null)
		{
			if(_questListener.IsAccomblished())
			{
				_accomblished = true;
				if(notifyOnSuccess)
					_questListener.OnSuccess(this);
				
				_questListener.Deinit();
				// Later calls return false because _accomblished stays set; without a listener the
				// honor never completes.
				return true;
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
		return _questListener!=null?_questListener.GetValue():null;
	}
}
