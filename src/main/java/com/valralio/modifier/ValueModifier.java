/*
 * Base for stack contributions. Calculate derives a value from the stack's base, and the operator
 * merges that value into the running result, replacing it by default.
 */
package com.valralio.modifier;

public abstract class ValueModifier<T> {
	/**
	 * ValueStack.AddValueModifier sets this so that Remove can detach the modifier from its stack.
	 */
	ValueStack<T> _parent = null;
	
	interface IOperation<T> {
		public T Operate(T valueA, T valueB);
	}
	
	protected IOperation<T> _operator = null;
	
	public ValueModifier(IOperation<T> operation) {
		_operator = operation;
	}
	
	public IOperation<T> GetOperator() {
		return _operator;
	}
	
	public ValueModifier() {		
		_operator = new IOperation<T>() {

			@Override
			public T Operate(T valueA, T valueB) {
				return valueB;
			}
		};
	}
	
	/**
	 * ValueStack calls this hook, and a subclass may return null here to be skipped.
	 */
	protected T _calculate(T input) {
		return Calculate(input);
	}
	
	protected abstract T Calculate(T input);
	
	/**
	 * Does nothing until the modifier has been added to a stack.
	 */
	public void Remove() {
		if (_parent != null) {
			_parent.RemoveValueModifier(this);
		}
	}

}
