/*
 * Callback that YesNoDialog runs when its YES button is pressed.
 */
package com.valralio.ui.dialogs;

public interface IYesListener {
	public abstract void action();

}
