package com.valralio.map;

import com.badlogic.gdx.math.MathUtils;

/**
 * This class determines some startX / endX values which could be used for placing/listing objects
 * (e.g. RegionFields) randomly on a level.
 */
public class RandomPlace {

	/**
	 * Generates a RandomPlace and returns only its start x pos
	 * 
	 * @param space Offset added to the generated place
	 * @param areaWidth The width of the area
	 * @param width The width of the object
	 */
	public static float GenerateRandomPlacePos(float space, float areaWidth, float width) {
		// The start position already includes the space offset.
		return GenerateRandomPlace(space, areaWidth, width)[0];
	}
	
	/**
	 * Generates a random Place without calculating the space needed in front of the generated RandomPlace
	 * @see GenerateRandomPlace
	 */
	public static float[] GenerateRandomPlace(float areaWidth, float width) {
		// MathUtils.random() returns a value in [0, 1), so the start never reaches areaWidth -
		// width.
		float random = MathUtils.random();
		
		return GeneratePlace(areaWidth, width, random);
	}
	
	/**
	 * Generates a random pos used to place objects, shifted by the given space
	 * 
	 * @return The start and end x position for the place
	 */
	public static float[] GenerateRandomPlace(float space, float areaWidth, float width) {
		float random = MathUtils.random();
		float[] startEndPosition = GeneratePlace(areaWidth, width, random);
		
		// Both ends are shifted, so the place keeps its width.
		startEndPosition[0] += space;
		startEndPosition[1] += space;
		
		return startEndPosition;
	}

	/**
	 * If an areaWidth of 1000 and an width of 200 is given than the start position will be between 0 and 800
	 * 
	 * @param areaWidth The width of the area
	 * @param width The width of the object which needs space (later on refered as object)
	 * @param randomRatio The ratio which is used to calculate the position
	 * @return The start and end x position for the place
	 */
	public static float[] GeneratePlace(float areaWidth, float width, float randomRatio) {
		float[] startEndPosition = new float[2];
		float half = width / 2;
		float allowedSpace = areaWidth - width;

		// x is the centre of the place. For areaWidth 1000, width 200 and ratio 0.5: allowedSpace
		// is 800, x = 400 + 100 = 500, and the place is [400, 600]. If width is greater than
		// areaWidth, allowedSpace is negative and the start becomes negative.
		float x = allowedSpace * randomRatio + half;
		
		startEndPosition[0] = x - half;
		startEndPosition[1] = x + half;
		
		return startEndPosition;
	}
}
