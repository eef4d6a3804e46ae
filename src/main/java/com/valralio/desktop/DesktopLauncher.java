/*
 * Fills a BaseGameConfig with desktop link and file dialog handlers, then starts the game in an
 * LWJGL3 window of the shared window size. The file dialogs are Swing choosers that block the game
 * thread until the player closes them.
 */
package com.valralio.desktop;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.valralio.IDialogExecutor;
import com.valralio.ILinkExecutor;
import com.valralio.Resolution;
import com.valralio.SmashItGame;
import com.valralio.screens.BaseGameConfig;

/**
 * Starts the game in a desktop window. The home page that "MORE APPS" opens is the system property
 * smashit.homepage; without it the link opens nothing.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		BaseGameConfig baseGameConfig = new BaseGameConfig();
		baseGameConfig._linkExecutor = new ILinkExecutor() {
			@Override
			public void openHomeLink() {
				// Read on every click, so the property only has to be set before the link is used.
				String homepage = System.getProperty("smashit.homepage");
				if (homepage != null) {
					Gdx.net.openURI(homepage);
				}
			}
		};
		baseGameConfig._dialogExecutor = new IDialogExecutor() {
			@Override
			public FileHandle openLoadDialog() {
				return choose(false);
			}

			@Override
			public FileHandle openSaveDialog() {
				return choose(true);
			}
		};

		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Smash");
		config.setWindowedMode(Resolution.WINDOW_WIDTH, Resolution.WINDOW_HEIGHT);
		// The game receives the config with both handlers already set.
		new Lwjgl3Application(new SmashItGame(baseGameConfig), config);
	}

	/**
	 * Shows a file chooser and waits for it; null when it is cancelled.
	 */
	private static FileHandle choose(final boolean save) {
		final File[] chosen = new File[1];
		try {
			// invokeAndWait runs the chooser on the Swing event thread and waits for it; the
			// one-element array carries the chosen file out of the lambda.
			SwingUtilities.invokeAndWait(() -> {
				JFileChooser chooser = new JFileChooser();
				int result = save ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
				if (result == JFileChooser.APPROVE_OPTION) {
					chosen[0] = chooser.getSelectedFile();
				}
			});
		} catch (InterruptedException | InvocationTargetException e) {
			// An interrupt, or an error thrown inside the chooser, becomes an unchecked exception
			// on the caller's thread.
			throw new RuntimeException(e);
		}
		return chosen[0] == null ? null : new FileHandle(chosen[0]);
	}
}
