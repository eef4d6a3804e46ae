/*
 * Platform hook called when the player should rate the app.
 */
package com.valralio.resolver;

public interface RateAppResolver {
	void rate();
}
