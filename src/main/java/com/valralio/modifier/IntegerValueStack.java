/*
 * Integer value stack; the no-argument form starts from 0.
 */
package com.valralio.modifier;

public class IntegerValueStack extends ValueStack<Integer>{

	public IntegerValueStack(Integer initialValue) {
		super(initialValue);
	}
	
	public IntegerValueStack() {
		super(0);
	}

}
