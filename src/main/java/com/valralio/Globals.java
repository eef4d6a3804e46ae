package com.valralio;

public class Globals {

	public enum FORCE_RESOLUTION {
		NONE,
		BIT8,
		BIT16
	}

	/**
	 * 1 picks the "_r" (half size) assets, 2 the full size ones. TitleMenu.show() sets it.
	 */
	public static float SCALE = 2;

	public static FORCE_RESOLUTION _forceResolution = FORCE_RESOLUTION.NONE;
}
