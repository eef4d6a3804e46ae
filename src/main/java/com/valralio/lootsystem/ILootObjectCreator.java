/*
 * Lets a picked entry put a freshly created object into the result list in place of itself.
 */
package com.valralio.lootsystem;

public interface ILootObjectCreator {

	public LootObject CreateInstance();

}
