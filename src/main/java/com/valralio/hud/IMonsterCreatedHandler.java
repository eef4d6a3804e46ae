/*
 * Callback interface notified with a Monster once it has been created.
 */
package com.valralio.hud;

import com.valralio.entities.Monster;

public interface IMonsterCreatedHandler {
	public void onCreated(Monster monster);
}
