/*
 * Callback that YesNoDialog runs when its NO button is pressed.
 */
package com.valralio.ui.dialogs;

public interface INoListener {
	public abstract void action();
}
