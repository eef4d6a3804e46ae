/*
 * Ring preview panel that uses ItemPreview's layout unchanged.
 */
package com.valralio.Weapon;

public class RingPreview
	extends ItemPreview
{
	
	
	public
	RingPreview()
	{
		super();
	}
	
}
