/*
 * Shows a weapon image centered over a yellow Shine glow; the glow is added first, so it draws
 * behind the placeholder whose content SetImageActor replaces.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.shader.Shine;

public class WeaponUpDisplay extends Group{
	
	private Group _weaponPlaceHolder = null;
	private Shine _shine = null;
	
	public WeaponUpDisplay(BitmapFont font) {

		_weaponPlaceHolder = new Group();
		
		_shine = new Shine(150*Globals.SCALE, 150*Globals.SCALE, Color.YELLOW);
		// A new Group has zero size, so this centers the shine on the origin; the size copied
		// below is also zero.
		_shine.setX(_weaponPlaceHolder.getWidth()/2-_shine.getWidth()/2);
		_shine.setY(_weaponPlaceHolder.getHeight()/2-_shine.getHeight()/2);

		this.addActor(_shine);
		
		

		this.addActor(_weaponPlaceHolder);
		this.setWidth(_weaponPlaceHolder.getWidth());
		this.setHeight(_weaponPlaceHolder.getHeight());


	}
	


	public void dispose(){
		_shine.dispose();
	}
	
	
	@Override
	public void act(float delta) {
		super.act(delta);

	}
	
	public void SetImageActor(Actor imageActor){
		_weaponPlaceHolder.clearChildren();
		
		
		if(imageActor!=null){
			// Offsetting by half the scaled size centers an actor with a bottom-left origin on the
			// placeholder's origin; null just empties the placeholder.
			imageActor.setScale(2.5f);
			
			imageActor.setX(-(imageActor.getWidth()*imageActor.getScaleX()/2));
			imageActor.setY(-(imageActor.getHeight()*imageActor.getScaleY()/2));
			
			_weaponPlaceHolder.addActor(imageActor);
		}
	}
	

}
