/*
 * ConditionValueModifier polls this on every result computation to decide whether to contribute.
 */
package com.valralio.modifier;

public interface ICondition {
	public boolean isAccepted();
}
