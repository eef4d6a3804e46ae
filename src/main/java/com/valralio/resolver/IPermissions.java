/*
 * Platform hook for requesting named permissions and checking whether they are active.
 */
package com.valralio.resolver;

import java.util.HashMap;

public abstract class IPermissions {

	/**
	 * Delegates with a null result callback to the abstract overload.
	 */
	public void activatePermissions(String... permissions) {
		activatePermissions(null, permissions);
	}

	public abstract void activatePermissions(IPermissionsResult result, String... permissions);

	public abstract boolean arePermissionsActivated(String... permissions);

	public interface IPermissionsResult {
		void onResult(HashMap<String, Boolean> results);
	}
}
