/*
 * Sign-in contract: state queries, sign-in with a silent flag, sign-out.
 */
package com.valralio.resolver;

public interface ISigning {
	String getDisplayName();

	String getServiceName();

	boolean isPending();

	boolean isSignedIn();

	void signIn(boolean silent);

	void signOut();
}
