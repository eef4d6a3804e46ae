package com.valralio.modifier;

/**
 * Contributes _value, which its operator puts in place of the running result; the input is ignored.
 */
public class SetValueModifier extends ValueModifier<Float> {
	private float _value = 1f;
	
	public SetValueModifier(float value) {
		_value = value;
		this._operator = new IOperation<Float>() {
			
			public Float Operate(Float valueA, Float valueB) {
				return valueB;
			}
		};
	}

	@Override
	public Float Calculate(Float input) {
		return _value;
	}
}
