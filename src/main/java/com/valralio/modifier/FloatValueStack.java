/*
 * Float value stack; the no-argument form starts from 0.
 */
package com.valralio.modifier;

public class FloatValueStack extends ValueStack<Float>{
	public FloatValueStack(Float initialValue) {
		super(initialValue);
	}
	
	public FloatValueStack() {
		super(0f);
	}
}
