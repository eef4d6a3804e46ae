/*
 * Holds a base value and an ordered list of modifiers. GetResult folds each modifier's
 * contribution into a running result in insertion order, then applies the optional limiter.
 * Listeners hear every add and remove, but Set changes the base without notice.
 */
package com.valralio.modifier;

import java.util.ArrayList;
import java.util.List;

public class ValueStack<T> {
	private T _value = null;
	private List<ValueModifier<T> > _modifiers = null;
	private List<IValueStackListener<T>> _listeners = null;
	private ILimiter<T> _limiter = null;

	public ValueStack(T initialValue) {
		_value = initialValue;
		_modifiers = new ArrayList<ValueModifier<T>>();
		_listeners = new ArrayList<ValueStack.IValueStackListener<T>>();
	}
	
	public T Get() {
		return _value;
	}
	
	public void Set(T value) {
		_value = value; 
	}
	
	/**
	 * Every modifier sees the unmodified base, not the running result, so order matters through
	 * the operators. With base 10, Add 5 then Set 3 yields 3, while Set 3 then Add 5 yields 8.
	 */
	public T GetResult() {
		T result = _value;
		for (ValueModifier<T> valueModifiers : _modifiers) {
			T modifierResult = valueModifiers._calculate(_value);
			if (modifierResult != null) {
				result = valueModifiers.GetOperator().Operate(result, modifierResult);
			}
		}
		
		// The limiter runs once, after all modifiers, so it bounds only the final value.
		if (_limiter != null) {
			result = _limiter.Limiting(result);
		}
		
		return result;
	}
	
	public void RemoveValueModifier(ValueModifier<T> modifier) {
		_modifiers.remove(modifier);
		
		if (_listeners != null) {
			for (IValueStackListener<T> listener : _listeners) {
				listener.OnRemoveValueModifier(modifier);
			}	
		}
	}
	
	/**
	 * The back link is set before listeners run, so Remove already works inside a listener.
	 */
	public void AddValueModifier(ValueModifier<T> modifier) {
		_modifiers.add(modifier);
		modifier._parent = this;
		
		if (_listeners != null) {
			for (IValueStackListener<T> listener : _listeners) {
				listener.OnAddValueModifier(modifier);
			}	
		}
	}
	
	public void AddValueStackListener(IValueStackListener<T> listener) {
		_listeners.add(listener);
	}
	
	public void RemoveValueStackListener(IValueStackListener<T> listener) {
		_listeners.remove(listener);
	}
	
	public void SetLimiter(ILimiter<T> limiter) {
		_limiter = limiter;
	}
	
	public interface IValueStackListener<T> {
		public void OnAddValueModifier(ValueModifier<T> valueModifier);
		public void OnRemoveValueModifier(ValueModifier<T> valueModifier);
	}

	public interface ILimiter<T> {
		public T Limiting(T input);
	}
}
