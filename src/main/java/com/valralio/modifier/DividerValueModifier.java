/*
 * Subtracts base times multiplier from the running result by contributing its negation, so base 10
 * with multiplier 0.5 lowers the result by 5.
 */
package com.valralio.modifier;

public class DividerValueModifier extends ValueModifier<Float> {
	private float _multiplier = 5f;
	public DividerValueModifier(float multiplier) {
		_multiplier = multiplier;
		this._operator = new IOperation<Float>() {
			
			@Override
			public Float Operate(Float valueA, Float valueB) {
				return valueA + valueB;
			}
		};
	}

	@Override
	public Float Calculate(Float input) {
		return -(input*_multiplier);
	}
}
