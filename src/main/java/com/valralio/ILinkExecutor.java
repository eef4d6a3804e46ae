package com.valralio;

/**
 * Opens the developer's home page ("MORE APPS" on the title). Each platform's launcher supplies one.
 */
public interface ILinkExecutor {
	void openHomeLink();
}
