/*
 * Wraps a libGDX Preferences store named by the save key with typed getters and setters. Each call
 * fetches the store again from Gdx.app; writes reach storage only when flushed, either via a flush
 * argument, via the _immediantlyFlush default, or through Flush and Clear. Getters write the
 * default back whenever a key is absent.
 */
package com.valralio.savegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SaveGame {
	/**
	 * Default flush choice for overloads without a flush argument; false leaves writes pending
	 * until Flush or a flushing call.
	 */
	public boolean _immediantlyFlush = false;
	private final String _saveKey;

	public SaveGame(String saveKey) {
		_saveKey = saveKey;
	}

	public int GetSavedIntegerValue(String key, int defaultValue) {
		return GetSavedIntegerValue(key, defaultValue, _immediantlyFlush);
	}

	/** Stores the default value first if the key is not present yet. */
	public int GetSavedIntegerValue(String key, int defaultValue, boolean flush) {
		// Example: a first call with default 5 stores 5 and returns it; a later call with default
		// 9 returns the stored 5.
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		if (!preferences.contains(key)) {
			preferences.putInteger(key, defaultValue);
			if (flush) {
				preferences.flush();
			}
		}
		return preferences.getInteger(key);
	}

	/**
	 * Uses default 0 and the current _immediantlyFlush setting.
	 */
	public int GetSavedIntegerValue(String key) {
		return GetSavedIntegerValue(key, 0);
	}

	public void SaveIntegerValue(String key, int value) {
		SaveIntegerValue(key, value, _immediantlyFlush);
	}

	public void SaveIntegerValue(String key, int value, boolean flush) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		preferences.putInteger(key, value);
		if (flush) {
			preferences.flush();
		}
	}

	/**
	 * Unlike the integer getter, a missing key's default is flushed at once regardless of
	 * _immediantlyFlush; the boolean and string getters do the same.
	 */
	public float GetSavedFloatValue(String key, float defaultValue) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		if (!preferences.contains(key)) {
			preferences.putFloat(key, defaultValue);
			preferences.flush();
		}
		return preferences.getFloat(key);
	}

	public float GetSavedFloatValue(String key) {
		return GetSavedFloatValue(key, 0.0F);
	}

	public void SaveFloatValue(String key, float value) {
		SaveFloatValue(key, value, _immediantlyFlush);
	}

	public void SaveFloatValue(String key, float value, boolean flush) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		preferences.putFloat(key, value);
		if (flush) {
			preferences.flush();
		}
	}

	public boolean GetSavedBooleanValue(String key, boolean defaultValue) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		if (!preferences.contains(key)) {
			preferences.putBoolean(key, defaultValue);
			preferences.flush();
		}
		return preferences.getBoolean(key);
	}

	public boolean GetSavedBooleanValue(String key) {
		return GetSavedBooleanValue(key, false);
	}

	public void SaveBooleanValue(String key, boolean value) {
		SaveBooleanValue(key, value, _immediantlyFlush);
	}

	public void SaveBooleanValue(String key, boolean value, boolean flush) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		preferences.putBoolean(key, value);
		if (flush) {
			preferences.flush();
		}
	}

	public String GetSavedStringValue(String key, String defaultValue) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		if (!preferences.contains(key)) {
			preferences.putString(key, defaultValue);
			preferences.flush();
		}
		return preferences.getString(key);
	}

	/**
	 * A missing key yields and stores the empty string.
	 */
	public String GetSavedStringValue(String key) {
		return GetSavedStringValue(key, "");
	}

	public void SaveStringValue(String key, String value) {
		SaveStringValue(key, value, _immediantlyFlush);
	}

	public void SaveStringValue(String key, String value, boolean flush) {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		preferences.putString(key, value);
		if (flush) {
			preferences.flush();
		}
	}

	public void Flush() {
		Gdx.app.getPreferences(_saveKey).flush();
	}

	/**
	 * Removes every key under this save key and flushes right away, so the wipe reaches storage.
	 */
	public void Clear() {
		Preferences preferences = Gdx.app.getPreferences(_saveKey);
		preferences.clear();
		preferences.flush();
	}
}
