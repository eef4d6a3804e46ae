/*
 * Platform hook that opens a link chosen by integer id.
 */
package com.valralio.resolver;

public interface LinkResolver {
	void showLink(int linkId);
}
