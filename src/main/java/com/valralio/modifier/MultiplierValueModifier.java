/*
 * Adds base times multiplier to the running result rather than scaling it, so base 4 with
 * multiplier 2 alone gives 4 + 8 = 12.
 */
package com.valralio.modifier;

public class MultiplierValueModifier extends ValueModifier<Float> {
	private float _multiplier = 5f;
	public MultiplierValueModifier(float multiplier) {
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
		return input*_multiplier;
	}
}
