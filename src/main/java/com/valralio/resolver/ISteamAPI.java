/*
 * Steam lifecycle contract: init with an error callback, update, shutdown.
 */
package com.valralio.resolver;

public interface ISteamAPI {
	void init(IError errorHandler);

	void shutdown();

	void update();

	interface IError {
		void onError(String message);
	}
}
