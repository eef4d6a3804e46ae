/*
 * A scene2d Action that holds a list of skills and polls each of them on every act. Each skill
 * whose update reports a change is passed to the listener's OnAchieved. The skill point balance
 * lives in the listener: the get and set methods forward to it, and skills spend through them. The
 * totals are sums of the skills' values and maximums.
 */
package com.valralio.skills;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.valralio.savegame.GameValues;

import java.util.ArrayList;
import java.util.List;

public class SkillSystem extends Action  {
	
	public static interface ISkillSystemListener{
		int GetSkillPoints();
		void SetSkillPoints(int points);
		void OnAchieved(Skill skill);
	}
	
	private List<Skill> _skills = null;
	private ISkillSystemListener _listeners = null;
	
	public SkillSystem(){
		_skills = new ArrayList<Skill>();
	}
	
	public void AddSkill(Skill skill){
		_skills.add(skill);
		skill._skillSystem = this;
	}
	
	@Override
	public boolean act(float delta) {
		
		update(true);

		// Returning false keeps the action attached, so polling repeats each frame.
		return false;
	}
	
	public void update(boolean calledByUser){

		for(Skill skill : _skills){

			if(skill.update(calledByUser)){

				// update(false) refreshes the skill flags without any callbacks.
				if(_listeners!=null && calledByUser)
					_listeners.OnAchieved(skill);
			}
		}
	}
	
	public List<Skill> GetSkills(){
		return _skills;
	}
	
	public void SetSkillSystemListener(ISkillSystemListener listeners){
		_listeners = listeners;
	}
	
	public int GetSolvedCount(){
		int solved = 0;
		
		for(Skill skill : _skills){
			
			if(skill.IsAccomblished()){
				solved++;
			}
		}
		
		return solved;
	}
	
	public void AddSkillPoints(int value){
		int skillPoints = GetSkillPoints();
		skillPoints += value;
		
		// E.g. a balance of 3 plus 2 writes 5 through the listener; without a listener the write
		// is dropped.
		SetSkillPoints(skillPoints);
	}
	
	public void SetSkillPoints(int value){

		if (_listeners != null)
			_listeners.SetSkillPoints(value);


	}
	
	public int GetSkillPoints(){
		// Needs a listener already set.
		return _listeners.GetSkillPoints();
	}

	public void ResetSkills(GameValues gameValues) {
		// Refunds spent points: e.g. values 2 and 1 plus 4 unspent gives a balance of 7. Only the
		// saved values listed here are zeroed.
		gameValues._skillPoints = GetTotalSkillPoints();
		gameValues._skill_deamonwings = 0;
		gameValues._skill_flameDrop = 0;
		gameValues._skill_flameRain = 0;
		gameValues._skill_hitspeed = 0;
		gameValues._skill_iceDamage = 0;
		gameValues._skill_iceWall = 0;
		gameValues._skill_movespeed = 0;
	}

	public int GetTotalSkillPoints(){
		return GetSkilledSkillPoints() + GetSkillPoints();
	}

	public int GetSkilledSkillPoints(){
		int points = 0;

		for(Skill skill : _skills){
			points += skill.GetValue();
		}

		return points;
	}

	public int GetMissingSkilledSkillPoints(){
		int points = 0;

		for(Skill skill : _skills){
			// Headroom per skill, e.g. max 5 and value 2 adds 3.
			points += -skill.GetValue() + skill.GetMaxValue();
		}

		return points;
	}

	public Skill GetSkillByName(String name){
		for(Skill skill : _skills){
			// Returns the first skill with an equal name, or null if none matches.
			if(skill.GetName().equals(name)){
				return skill;
			}
		}

		return null;
	}
	
	
}
