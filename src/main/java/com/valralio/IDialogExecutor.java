package com.valralio;

import com.badlogic.gdx.files.FileHandle;

/**
 * Asks the player for a save game file (F1 loads, F12 saves). Each platform's launcher supplies one.
 */
public interface IDialogExecutor {
	/**
	 * @return the file to load, or null when the dialog was cancelled
	 */
	FileHandle openLoadDialog();

	/**
	 * @return the file to save to, or null when the dialog was cancelled
	 */
	FileHandle openSaveDialog();
}
