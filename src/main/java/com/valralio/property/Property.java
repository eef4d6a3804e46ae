/*
 * Holds no state, and its constructor does nothing.
 */
package com.valralio.property;

public class Property {
	
	public Property() {
		
	}

}
