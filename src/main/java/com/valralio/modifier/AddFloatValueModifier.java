/*
 * Adds a fixed float to the running stack result and ignores the stack's base value, so a base of
 * 3 with value 2 gives 5.
 */
package com.valralio.modifier;

public class AddFloatValueModifier extends ValueModifier<Float> {
	private float _value = 0;
	
	public AddFloatValueModifier(float value) {
		_value = value;
		this._operator = new IOperation<Float>() {
			
			public Float Operate(Float valueA, Float valueB) {
				return valueA + valueB;
			}
		};
	}

	@Override
	public Float Calculate(Float input) {
		return _value;
	}
}
