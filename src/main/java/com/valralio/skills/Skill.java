/*
 * A skill with a name, a kind, and two flags, active and accomplished, that only ever turn on. Its
 * value, maximum and item creation are taken from a listener. update checks activation first, then
 * whether the value has reached the maximum, and returns true on the first change it finds in a
 * call; callbacks fire only when calledByUser is set. The owning SkillSystem, attached by
 * AddSkill, supplies the skill points that Increase spends.
 */
package com.valralio.skills;

import com.valralio.Weapon.Item;

public class Skill {
	
	public enum STATE{
		ACTIV,PASSIV,CREATURE,PET,SPELL
	}
	
	public static interface ISkillListener{
		Item CreateItem(int lvl);
		int GetValue();
		void OnValueChanged(int value);
		int GetMaxValue();
		boolean IsActive();
		void OnSuccess(Skill skill);
		void OnActive(Skill skill);
		
	}
	
	private ISkillListener _skillListener = null;
	
	private String _name = "";
	private boolean _accomblished = false;
	private boolean _active = false;
	private STATE _state = null;
	private Object _userData = null;

	/**
	 * Assigned by SkillSystem.AddSkill.
	 */
	public SkillSystem _skillSystem = null;

	public Skill(String name, STATE state){
		this._name = name;
		this._state = state;
	}
	
	public void SetSkillListener(ISkillListener listener){
		_skillListener = listener;
	}

	
	/**
	 * With no listener neither flag can change. While the listener still reports inactive, control
	 * falls through, so accomplishment can be set even though the skill is not active.
	 */
	public boolean update(boolean calledByUser){

		if(!_active){
			if(_skillListener!= null){
				_active = _skillListener.IsActive();
				
				if(_active){
					
					if(calledByUser)
					_skillListener.OnActive(this);
					
					return true;					
				}
			}
		}


		if(!_accomblished){

			if(_skillListener !=null){

				int maxValue = GetMaxValue();
				int value = _skillListener.GetValue();

				// Only exact equality counts; e.g. max 3 with value 3 sets the flag, value 2 does
				// not.
				_accomblished = ((value == maxValue) == true);


				if(_accomblished){
					
					if(calledByUser)
					_skillListener.OnSuccess(this);

					return true;
				}
			}
		}



		return false;
	}
	
	public String GetName(){

			return _name;
	}
	
	public boolean IsActive(){
		return _active;
	}
	
	public boolean IsAccomblished(){
		return _accomblished;
	}
	
	public int GetMaxValue(){
		if(_skillListener != null){
			return _skillListener.GetMaxValue();
		}
		// No listener means a maximum of 0.
		return 0;
	}

	public int GetValue(){
		
		// Needs a listener already set.
		return _skillListener.GetValue();
		
	}
	
	public void SetValue(int value){

		// Clamps to the maximum, e.g. max 3 and value 5 gives 3. The value is stored only through
		// the listener, which is notified only when it differs.
		int max = GetMaxValue();

		if (value > max) {
			value = max;
		}

		if (_skillListener != null)
		if (_skillListener.GetValue() != value){
			if(_skillListener!=null)
				_skillListener.OnValueChanged(value);
		}
	}
	
	public void Increase(){

		if(_active){
			if( _skillSystem != null){

				int skillPoints = _skillSystem.GetSkillPoints();

				// Spends one point only when active, attached, not yet accomplished and the
				// balance is nonzero; the value goes up first, then the balance goes down.
				if( skillPoints != 0 && !_accomblished){

					SetValue(_skillListener.GetValue() + 1);
					_skillSystem.SetSkillPoints(skillPoints - 1);
				}
			}
		}
	}

	public Object GetUserData(){
		return _userData;
	}

	public void SetUserData(Object data){
		_userData = data;
	}

	public Item CreateItem(int lvl){
		return _skillListener.CreateItem(lvl);
	}

	public SkillSystem GetSkillSystem() {
		return _skillSystem;
	}

}
