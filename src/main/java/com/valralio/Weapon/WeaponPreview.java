/*
 * Extends the generic item preview with three value displays for a weapon. Damage range and
 * attacks per second are stacked in an inner group, while damage per second is placed on its own.
 * Each display pulls its text through an output proxy that reads _weapon when queried, so the
 * values follow whatever weapon SetItem last stored. updatePos measures the inner group, hands its
 * height to the base layout, then moves the group into the base space area and pins the DPS
 * display above the inner background.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.ui.comps.Text;
import com.valralio.ui.comps.ValueDisplay2;
import com.valralio.utils.GeoUtils;

public class WeaponPreview extends ItemPreview {
	
	private Weapon _weapon = null;
	
	private final Group _group;
	
	private final ValueDisplay2 _damage_vd;
	private final ValueDisplay2 _attacksPerSecond_vd;
	private final ValueDisplay2 _damagePerSecond_vd;
	
	public WeaponPreview() {
		super();

		this._addTop = ((Globals.SCALE * 5));
		this._abilities_tf.setY(this._abilities_tf.getY() - Globals.SCALE * 7.5f);
		
		this._group = new Group();
		
		this._damage_vd = new ValueDisplay2("Damage");
		
		Text damage_posfixText = this._damage_vd.GetPrefixTextActor();
		Text damage_suffixText = this._damage_vd.GetSuffixTextActor();
		
		// The label text is dimmed grey and the value text lighter; the DPS display swaps these
		// two colours.
		damage_posfixText.setScale(Globals.SCALE * 0.15f);
		damage_posfixText.setColor(0.5f, 0.5f, 0.5f, 1f);
		damage_suffixText.setScale(Globals.SCALE * 0.15f);
		damage_suffixText.setColor(0.8f, 0.8f, 0.8f, 1f);
		
		this._damage_vd.updateDimension();
		
		this._damage_vd.SetOutputProxy(new ValueDisplay2.IOutputProxy() {
			
			@Override
			public String GetValue() {
				// For a weapon hitting 3 to 6 this shows 3-6.
				return _weapon.GetMinDamage() + "-" + _weapon.GetMaxDamage();
			}
		});

		
		
		this._attacksPerSecond_vd =  new ValueDisplay2("Attacks Per Second");
		
		Text aps_posfixText = this._attacksPerSecond_vd.GetPrefixTextActor();
		Text aps_suffixText = this._attacksPerSecond_vd.GetSuffixTextActor();
		
		aps_posfixText.setScale(Globals.SCALE * 0.15f);
		aps_posfixText.setColor(0.5f, 0.5f, 0.5f, 1f);
		aps_suffixText.setScale(Globals.SCALE * 0.15f);
		aps_suffixText.setColor(0.8f, 0.8f, 0.8f, 1f);
		
		this._attacksPerSecond_vd.updateDimension();
		
		this._attacksPerSecond_vd.SetOutputProxy(new ValueDisplay2.IOutputProxy() {
			
			@Override
			public String GetValue() {
				
				float f = _weapon.GetAttacksPerSecond();
				// Two decimals here, while the DPS display rounds to one, so 1.666 shows as 1.67
				// and a DPS of 6.25 as 6.3.
				return "" + RoundDezi(f, 2);
			}
		});

		
		this._damagePerSecond_vd =  new ValueDisplay2("Damage Per Second");
		
		Text dps_posfixText = this._damagePerSecond_vd.GetPrefixTextActor();
		Text dps_suffixText = this._damagePerSecond_vd.GetSuffixTextActor();
		
		dps_posfixText.setScale(Globals.SCALE * 0.15f);
		dps_posfixText.setColor(0.8f, 0.8f, 0.8f, 1f);
		dps_suffixText.setScale(Globals.SCALE * 0.15f);
		dps_suffixText.setColor(0.5f, 0.5f, 0.5f, 1f);
		
		this._damagePerSecond_vd.updateDimension();
		
		this._damagePerSecond_vd.SetOutputProxy(new ValueDisplay2.IOutputProxy() {
			
			@Override
			public String GetValue() {
				
				float dps = _weapon.GetDamagePerSecond();
				return "" + RoundDezi(dps, 1);
			}
		});
		
		// Damage sits 5 SCALE units above attacks per second inside _group; the DPS display gets
		// its position only in updatePos.
		this._damage_vd.setX(Globals.SCALE * 0);
		this._damage_vd.setY(Globals.SCALE * 5);
		
		this._attacksPerSecond_vd.setX(Globals.SCALE * 0);
		this._attacksPerSecond_vd.setY(Globals.SCALE * 0);
		
		// The DPS display is added straight to the preview rather than to _group, so moving the
		// group does not move it.
		this.addActor(this._damagePerSecond_vd);
		
		this._group.addActor(this._damage_vd);
		this._group.addActor(this._attacksPerSecond_vd);
		
		this.addActor(_group);
	}
	
	@Override
	public void act(float delta) {

		super.act(delta);
	}
	
	@Override
	public void updatePos() {

		// The group is measured before super.updatePos so _spaceGroupHeight already holds its
		// height while the base layout runs, and measured again afterwards before it is moved.
		GeoUtils.ApplyDimension(_group);
		this._spaceGroupHeight = _group.getHeight();
		
		super.updatePos();
		
		GeoUtils.ApplyDimension(_group);
		_group.setX(_space_group.getX());
		_group.setY(_space_group.getY());
		
		// Right-aligns the DPS display 2 units inside the inner background's right edge and places
		// it 2 units above its top.
		this._damagePerSecond_vd.setX(_inner_bg.getX() + _inner_bg.getWidth() - this._damagePerSecond_vd.getWidth() - 2);
		this._damagePerSecond_vd.setY(_inner_bg.getY() + _inner_bg.getHeight() + 2);
		
	}
	
	@Override
	public void SetItem(Item item) {
		
		// A non-weapon item is still handed to the base class, but _weapon keeps its previous
		// value.
		if(item instanceof Weapon){
			_weapon = (Weapon) item;
		}
		
		super.SetItem(item);
	}

	private float RoundDezi2(float f){
		return RoundDezi(f, 2);
	}

	private float RoundDezi(float f, float digits){
		// The scale is 10 to the power of digits. For digits 2 the scale is 100, so 1.374 becomes
		// 137.4, rounds to 137 and returns 1.37. For digits 1 the scale is 10, giving steps of 0.1.
		float upscale = (float) Math.pow(10, digits);
		return  Math.round(f * upscale) / upscale;
	}
}
