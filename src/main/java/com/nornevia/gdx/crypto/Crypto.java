/*
 * Declares symmetric byte encryption and decryption, for whole arrays with an in-place option or
 * single bytes.
 */
package com.nornevia.gdx.crypto;

/**
 * An interface of cryptography.
 */
public interface Crypto {

	public byte[] encrypt(byte[] bytes, boolean inPlace);
		
	public byte[] decrypt(byte[] bytes, boolean inPlace);
	
	public byte encrypt(byte b);
		
	public byte decrypt(byte b);
	
}
