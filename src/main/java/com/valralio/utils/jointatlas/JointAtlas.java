package com.valralio.utils.jointatlas;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Named points (joints) of images, keyed by the image names of the texture atlas. Holds no pixels.
 * The file has one image a line: its name, then any number of "key x y" triples in that image's
 * pixels from its bottom-left corner, all split by blanks. Empty lines and lines starting with #
 * are skipped. Example: "heroLvl1hitR1 pivot 20 2 head 20 50 lefthand 28 26".
 */
public class JointAtlas
{
	private final ObjectMap<String, JointAtlasRegion> _regions = new ObjectMap<String, JointAtlasRegion>();

	public JointAtlas(FileHandle file)
	{
		for (String line : file.readString("UTF-8").split("\n"))
		{
			String[] tokens = line.trim().split("\\s+");

			if (tokens[0].isEmpty() || tokens[0].startsWith("#"))
			{
				continue;
			}

			JointAtlasRegion region = new JointAtlasRegion();

			for (int i = 1; i < tokens.length; i += 3)
			{
				JointData joint = new JointData();
				joint.key = tokens[i];
				joint.x = Float.parseFloat(tokens[i + 1]);
				joint.y = Float.parseFloat(tokens[i + 2]);
				region.joints.add(joint);
			}

			_regions.put(tokens[0], region);
		}
	}

	/**
	 * Returns null for a name the atlas does not hold.
	 */
	public JointAtlasRegion findRegion(String name)
	{
		return _regions.get(name);
	}

	public static class ImageData
	{
		public final Array<JointData> joints = new Array<JointData>();
	}

	/**
	 * One image's entry in the atlas.
	 */
	public static class JointAtlasRegion extends ImageData
	{
	}

	public static class JointData
	{
		public String key;
		public float x;
		public float y;
	}
}
