/*
 * Callback interface notified with a Monster when it is destroyed.
 */
package com.valralio.hud;

import com.valralio.entities.Monster;

public interface IMonsterDestroyedHandler {
	
	public void onDestroyed(Monster monster);

}
