/*
 * Puts a modifier behind an ICondition. ValueStack calls _calculate, which returns null when no
 * condition is set or the condition rejects. ValueStack skips null contributions, so the
 * subclass's Calculate runs only while the condition accepts.
 */
package com.valralio.modifier;

public abstract class ConditionValueModifier<T> extends ValueModifier<T> {
	private ICondition _condition = null;
	
	public ConditionValueModifier(ICondition condition, IOperation<T> operation) {
		super(operation);
		
		SetCondition(condition);
	}
	
	public ConditionValueModifier(IOperation<T> operation) {
		super(operation);
	}
	
	public ConditionValueModifier() {
	}
	
	@Override
	protected T _calculate(T input) {
		if (_condition == null || _condition.isAccepted() == false) {
			return null;
		}

		return Calculate(input);
	}
	
	public void SetCondition(ICondition condition) {
		_condition = condition;
	}
}
