/*
 * Jewel preview panel that uses ItemPreview's layout unchanged.
 */
package com.valralio.Weapon;

public class JewlPreview
	extends ItemPreview
{
	
	public
	JewlPreview()
	{
		super();
	}
	
}
