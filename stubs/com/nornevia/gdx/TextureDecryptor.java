package com.nornevia.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.nornevia.gdx.crypto.Crypto;

/**
 * Stand-in for the crypto library's texture loader, which no registry serves. It decodes nothing: it reads no
 * file and gives a plain placeholder texture, a small solid square.
 */
public class TextureDecryptor {

	public static Texture loadTexture(Crypto crypto, FileHandle file) {
		Pixmap pixmap = new Pixmap(64, 64, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.MAGENTA);
		pixmap.fill();
		Texture texture = new Texture(pixmap);
		pixmap.dispose();
		return texture;
	}

}
