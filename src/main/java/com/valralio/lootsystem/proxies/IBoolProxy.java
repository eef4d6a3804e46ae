package com.valralio.lootsystem.proxies;

/**
 * Interface used for lazy calculations
 */
public interface IBoolProxy {
	
	/**
	 * Determines the result which can be retrieved without knowledge of some Functionality, which does
	 * not exists in all potential contexts where the proxy should be used in
	 */
	boolean GetValue();
}
