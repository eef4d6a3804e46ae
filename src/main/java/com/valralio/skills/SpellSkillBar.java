/*
 * A skill bar that links an active-kind Skill to level storage and item creation supplied by
 * subclasses. The skill's listener reports the subclass value and a fixed maximum. It reports the
 * skill active once every connected bar's skill is accomplished. Each value change goes to the
 * subclass first, then the slot's cool-down item object is refilled with the item for the current
 * level.
 */
package com.valralio.skills;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.Weapon.Item;
import com.valralio.inventorysystem.ui.CoolDownItemObject;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.ui.comps.SkillBar;

public abstract class SpellSkillBar extends SkillBar {

	private CoolDownItemObject _itemObject = null;

	public SpellSkillBar(final TextureAtlas atlas, BitmapFont font, String imageName, String name, String description, final int maxValue) {
		super(atlas,font, name, description, new SlotObject());


		_itemObject = new CoolDownItemObject();

		// The skill is named after imageName, not name, so lookups by name must use the image
		// name.
		Skill skill = new Skill(imageName, Skill.STATE.ACTIV);
		skill.SetSkillListener(new Skill.ISkillListener() {
			
			@Override
			public void OnValueChanged(int value) {
				SpellSkillBar.this.OnValueChanged(value);
				// Runs after the subclass handler so the item is built from the level the subclass
				// has just stored.
				UpdateSlotItem();
			}
			
			@Override
			public int GetValue() {
				return SpellSkillBar.this.GetValue();
			}
			
			@Override
			public int GetMaxValue() {
				return maxValue;
			}
			
			@Override
			public boolean IsActive() {
				
				// active only once every connected skill is accomplished
				for(SkillBar skillBar : GetConnections()){
					Skill skill = skillBar.GetSkill();
					// Bars with no skill are skipped; with no connections at all the skill counts
					// as active at once.
					if(skill!= null){
						if(skill.IsAccomblished() == false){
							return false;
						}
					}
				}
				
				return true;
			}
			
			@Override
			public Item CreateItem(int lvl) {

				return SpellSkillBar.this.CreateItem(lvl);
			}

			@Override
			public void OnSuccess(Skill skill) {


			}

			@Override
			public void OnActive(Skill skill) {

			}
		});
		
		SetSkill(skill);
		// Lets code holding the Skill reach this bar.
		skill.SetUserData(this);


	}

	public Item CreateCurrentItem() {

		Item item = CreateItem(GetValue());

		return item;
	}

	public abstract Item CreateItem(int lvl);

	public abstract int GetValue();

	public abstract void OnValueChanged(int value);

	public void UpdateSlotItem(){

		Item item = CreateCurrentItem();

		// A null item leaves the slot as it was; the same item object is reused for each level.
		if(item != null) {
			_itemObject.SetItem(item);
			super._slotObject.SetItemObject(_itemObject);
		}
	}

	public ItemObject GetItemObject() {
		return _itemObject;
	}


}
