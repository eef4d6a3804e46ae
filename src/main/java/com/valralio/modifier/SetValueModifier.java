package com.valralio.modifier;

/**
 * Contributes _value, which the default operator puts in place of the running result; the input
 * is ignored.
 */
public class SetValueModifier extends ValueModifier<Float> {
	private float _value = 1f;
	
	public SetValueModifier(float value) {
		_value = value;
	}

	@Override
	public Float Calculate(Float input) {
		return _value;
	}
}
