/*
 * Adds base times multiplier, cast to int, to the running result. Base 10 with 1.5 contributes 15,
 * so this modifier alone gives 25.
 */
package com.valralio.modifier;

public class MultiplierIntegerValueModifier extends ValueModifier<Integer> {
	private float _multiplier = 1.0f;
	
	public MultiplierIntegerValueModifier(float multiplier) {
		_multiplier = multiplier;
		this._operator = new IOperation<Integer>() {
			
			@Override
			public Integer Operate(Integer valueA, Integer valueB) {
				return valueA + valueB;
			}
		};
	}

	@Override
	public Integer Calculate(Integer input) {
		return (int)(input * _multiplier);
	}
}
