/*
 * Callback receiving a permission request's code, names and grant results.
 */
package com.valralio.resolver;

public interface IRequestPermissionsHandler {
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
