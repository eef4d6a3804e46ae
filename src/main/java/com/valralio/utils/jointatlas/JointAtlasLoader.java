/*
 * Lets the AssetManager build a JointAtlas from a file in one synchronous step.
 */
package com.valralio.utils.jointatlas;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a .jointatlas file (format in JointAtlas) for the AssetManager.
 */
public class JointAtlasLoader extends SynchronousAssetLoader<JointAtlas, AssetLoaderParameters<JointAtlas>>
{
	public JointAtlasLoader(FileHandleResolver resolver)
	{
		super(resolver);
	}

	@Override
	public JointAtlas load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<JointAtlas> parameter)
	{
		// Parses the whole file at once; a triple with a missing or non-numeric value throws here.
		return new JointAtlas(file);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<JointAtlas> parameter)
	{
		// No dependencies: the atlas holds only joint points, so no texture is loaded with it.
		return null;
	}
}
