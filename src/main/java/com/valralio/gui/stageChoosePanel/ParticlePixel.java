/*
 * Holds per-particle simulation state on top of the pixel image: speeds, a direction, a lifetime
 * in _time that starts equal to _maxTime, two pairs of from/to colours and a starting Y. All four
 * colours start as opaque white. The vector and colour objects are allocated once, so
 * PooledPixel.reset can change them in place.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

/** Particle for the Particle system
 *
 */
public class ParticlePixel extends Pixel {
    // Particle information
    public float _speedX = 0.0f;
    public float _speedY = 0.0f;
    public Vector2 _direction = null;
    public float _maxTime = 2.0f;
    public float _time = 2.0f;
    public Color _from_color_floor = null;
    public Color _to_color_floor = null;
    public Color _from_color = null;
    public Color _to_color = null;
    public float _startPosY = 0.0f;

    public ParticlePixel(TextureAtlas textureAtlas) {
        super(textureAtlas);

        _direction = new Vector2();

        _from_color_floor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        _to_color_floor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        _from_color = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        _to_color = new Color(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
