package com.valralio.lootsystem.proxies;

/**
 * Interface used for lazy calculations
 * @see IBoolProxy
 */
public interface IDoubleProxy
{
	/**
	 * Determines the result which can be retrieved without knowledge of some Functionality, which does
	 * not exists in all potential contexts where the proxy should be used in
	 */
	double GetValue();
}
