/*
 * Loads a ShaderProgram in the two phases of libGDX's asynchronous asset loading. loadAsync splits
 * the asset name at "+" and reads the vertex and fragment sources into fields. loadSync then
 * compiles those fields into a program, and when compilation fails it disposes the program and
 * throws with the compile log. Because the fields carry the sources from one phase to the next,
 * loadAsync must run before loadSync for the same name.
 */
package com.valralio.utils.jointatlas;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Loads a ShaderProgram queued as "vertexPath+fragmentPath". The sources are read off the GL
 * thread, and the program is compiled on it.
 */
public class ShaderLoader extends AsynchronousAssetLoader<ShaderProgram, AssetLoaderParameters<ShaderProgram>>
{
	/**
	 * Written by loadAsync and read by loadSync, so one loader instance holds only one pair of
	 * sources at a time.
	 */
	private String _vertexSource = null;
	private String _fragmentSource = null;

	public ShaderLoader(FileHandleResolver resolver)
	{
		super(resolver);
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<ShaderProgram> parameter)
	{
		// For example, "a.vert+b.frag" gives ["a.vert", "b.frag"]; a name without "+" gives a
		// single element, and reading paths[1] then throws.
		String[] paths = fileName.split("\\+");
		_vertexSource = resolve(paths[0]).readString();
		_fragmentSource = resolve(paths[1]).readString();
	}

	@Override
	public ShaderProgram loadSync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<ShaderProgram> parameter)
	{
		ShaderProgram shader = new ShaderProgram(_vertexSource, _fragmentSource);

		if (!shader.isCompiled())
		{
			String log = shader.getLog();
			// The log is read before dispose so the exception message still carries it.
			shader.dispose();
			throw new GdxRuntimeException("Error compiling shader " + fileName + ": " + log);
		}

		return shader;
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<ShaderProgram> parameter)
	{
		// The two source files are read by path through the resolver rather than queued as assets,
		// so there is nothing to report as a dependency.
		return null;
	}
}
