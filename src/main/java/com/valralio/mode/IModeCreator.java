/*
 * Lets a caller check saved game values before building a mode from them.
 */
package com.valralio.mode;

import com.valralio.savegame.GameValues;

public interface IModeCreator
{
	public boolean canBeCreated(GameValues values);
	
	public IMode create(GameValues values);
}
