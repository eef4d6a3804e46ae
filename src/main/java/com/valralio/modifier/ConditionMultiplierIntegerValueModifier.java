/*
 * While its condition accepts, adds base times multiplier, truncated toward zero, to the running
 * result. Base 7 at 0.5 adds 3, and nothing is added until SetCondition supplies an accepting
 * condition.
 */
package com.valralio.modifier;

public class ConditionMultiplierIntegerValueModifier extends ConditionValueModifier<Integer> {
	private float _multiplier = 1.0f;
	
	public ConditionMultiplierIntegerValueModifier(float multiplier) {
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
