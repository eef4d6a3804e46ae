/*
 * Extends the pixel actor with public speed, direction, timer, colour-range and floor fields for
 * outside code to drive. The constructor allocates the direction vector and four opaque white
 * colours so they can later be updated in place with set instead of being replaced.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class ParticlePixel extends Pixel {
	public float _speed = 0;
	public Vector2 _direction = null;
	public float _maxTime_floor = 2;
	public float _time_floor = 2;
	public Color _from_color_floor = null;
	public Color _to_color_floor = null;
	public Color _from_color = null;
	public Color _to_color = null;
	public float _startPosY = 0;
	public float _floor = 0;
			
	public ParticlePixel(TextureAtlas atlas) {
		super(atlas);
		
		_direction = new Vector2();
		_from_color_floor = new Color(1, 1, 1, 1);
		_to_color_floor = new Color(1, 1, 1, 1);
		_from_color = new Color(1, 1, 1, 1);
		_to_color = new Color(1, 1, 1, 1);
	}
}
