/*
 * Checks that an average counter with no values added reports the base set on it.
 */
package com.valralio.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AverageCounterTest {

	@Test
	public void aCounterWithNoValueGivesItsBase() {
		AverageCounter average = new AverageCounter(2);
		average.setBase(1);
		assertEquals(1, average.getResult(), 0);
	}
}
