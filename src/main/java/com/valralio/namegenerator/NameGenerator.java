/*
 * Always returns the same fixed name, with no randomness or state.
 */
package com.valralio.namegenerator;

public class NameGenerator
{
	public String CreateName()
	{
		return "The Spine of Anu";
	}
}
