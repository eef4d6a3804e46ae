/*
 * XORs each byte with the one fixed byte given to the constructor, so applying it twice restores
 * the input and decrypt simply reuses encrypt.
 */
package com.nornevia.gdx.crypto;

/**
 * A simple XOR cryptography.
 */
public class SimpleXorCrypto implements Crypto
{

	private final byte number;
	
	public SimpleXorCrypto(byte number) {
		this.number = number;
	}
	
	
    @Override
    public byte[] encrypt(byte[] bytes, boolean inPlace)
    {
        if( bytes == null )
        {
            throw new IllegalArgumentException("Byte array must not null");
        }
        byte result[];
        // When inPlace is true the caller's array is overwritten and returned; otherwise the input
        // is left unchanged.
        if( inPlace == true )
        {
            result = bytes;
        }
        else
        {
            result = new byte[bytes.length];
        }
        for( int i = 0; i < bytes.length; i++ )
        {
            // Example: with number 0x0F, byte 0x35 becomes 0x3A, and applying it again gives 0x35
            // back.
            result[i] = (byte) (bytes[i] ^ number);
        }
        return result;
    }

	@Override
	public byte[] decrypt(byte[] bytes, boolean inPlace) {
		return encrypt(bytes, inPlace);
	}

	@Override
	public byte encrypt(byte b) {
		return (byte) (b ^ number);
	}

	@Override
	public byte decrypt(byte b) {
		return (byte) (b ^ number);
	}

}
