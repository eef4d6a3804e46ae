/*
 * Adds a fixed int to the running stack result whatever the base value, so base 10 with value -4
 * drops the result to 6.
 */
package com.valralio.modifier;

public class AddIntegerValueModifier extends ValueModifier<Integer> {
	private int _value = 0;
	
	public AddIntegerValueModifier(int value) {
		_value = value;
		this._operator = new IOperation<Integer>() {
			
			@Override
			public Integer Operate(Integer valueA, Integer valueB) {
				return valueA + valueB;
			}
		};
	}

	@Override
	public Integer Calculate(Integer input) {
		return _value;
	}
}
