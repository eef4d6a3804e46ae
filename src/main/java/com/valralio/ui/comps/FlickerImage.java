/*
 * Draws a scene2d image through a custom color shader so it can flicker briefly. makeImpulse fills
 * a countdown, act drains it by frame time and blends a fade color from it, and draw passes that
 * color, the countdown as a 0..1 fraction and a combined projection-transform matrix as uniforms
 * before letting Image draw with the shader installed. The shader is fetched from the asset
 * manager at construction, so it must be loaded before any instance is created.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.valralio.manager.Assets;

public class FlickerImage extends Image{
	
	private ShaderProgram _shaderProgram = null;
	private Color _startColor = new Color(1.0f,1.0f,1.0f,1.0f);
	private Color _endColor = new Color(1.0f,1.0f,1.0f,1.0f);
	private float _fadeCounter = 0.0f;
	/**
	 * Length of one flicker in seconds; the countdown is divided by it to get a 0..1 fraction, for
	 * example 0.05 seconds left gives about 0.667.
	 */
	private float _maxFadeCounter = 0.075f;
	protected Color _fadeColor = new Color();
	
	Matrix4 _tmp_matrix = new Matrix4();
	private Matrix4 _combinedMatrix = new Matrix4();
	private Matrix4 _computedTransform = new Matrix4();
	private Affine2 _worldTransform = new Affine2();

	/**
	 * Every constructor fetches the same shader by the key made of the vertex and fragment paths
	 * joined with a plus sign.
	 */
	public FlickerImage(NinePatch patch) {
		super(patch);
		_shaderProgram = (ShaderProgram) Assets.GetInstance()._assetManager.get ("shaders/color_vs.glsl" 
				+ "+" 
				+ "shaders/color_ps.glsl");
	}

	public FlickerImage(TextureRegion region) {
		super(region);
		_shaderProgram = (ShaderProgram) Assets.GetInstance()._assetManager.get ("shaders/color_vs.glsl" 
				+ "+" 
				+ "shaders/color_ps.glsl");
	}

	public FlickerImage(Skin skin, String drawableName) {
		super(skin, drawableName);
		_shaderProgram = (ShaderProgram) Assets.GetInstance()._assetManager.get ("shaders/color_vs.glsl" 
				+ "+" 
				+ "shaders/color_ps.glsl");
	}

	public FlickerImage(Drawable drawble) {
		super(drawble);
		_shaderProgram = (ShaderProgram) Assets.GetInstance()._assetManager.get ("shaders/color_vs.glsl" 
				+ "+" 
				+ "shaders/color_ps.glsl");
	}


	public FlickerImage (Drawable drawable, Scaling scaling) {
		super(drawable, scaling);
		_shaderProgram = (ShaderProgram) Assets.GetInstance()._assetManager.get ("shaders/color_vs.glsl" 
				+ "+" 
				+ "shaders/color_ps.glsl");
	}

	public FlickerImage (Drawable drawable, Scaling scaling, int align) {
		super(drawable, scaling, align);
		_shaderProgram = (ShaderProgram) Assets.GetInstance()._assetManager.get ("shaders/color_vs.glsl" 
				+ "+" 
				+ "shaders/color_ps.glsl");
	}
	
	/**
	 * Builds the actor's local transform: translate to position plus origin, rotate and scale
	 * there, then shift back by the origin so rotation and scaling pivot on it.
	 */
	protected Matrix4 computeTransform () {
		float originX = getOriginX(), originY = getOriginY();
		float rotation = getRotation();
		float scaleX = getScaleX(), scaleY = getScaleY();
		_worldTransform.setToTrnRotScl(getX() + originX, getY() + originY, rotation, scaleX, scaleY);
		if (originX != 0 || originY != 0) _worldTransform.translate(-originX, -originY);
		_computedTransform.set(_worldTransform);
		return _computedTransform;
		}	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
				
        // Projection times batch transform times this actor's own transform, fed to the shader as
        // its view matrix.
        _combinedMatrix.set(batch.getProjectionMatrix()).mul(_tmp_matrix.set(batch.getTransformMatrix()).mul(computeTransform()));
		
		// Changing the shader while drawing makes the batch flush its queued sprites, so anything
		// drawn before this actor keeps the default shader.
		batch.setShader(null);
        _shaderProgram.begin();
        _shaderProgram.setUniformMatrix("u_projectionViewMatrix", _combinedMatrix);
        _shaderProgram.setUniformf("_color", _fadeColor);
        // Same fraction as in act: 1 right after an impulse, 0 once the countdown has run out.
        float pc = (1/_maxFadeCounter) * _fadeCounter;
        _shaderProgram.setUniformf("_value", pc);
        _shaderProgram.end();
        batch.setShader(_shaderProgram);
		super.draw(batch, parentAlpha);
		// Restore the default shader so actors drawn afterwards are not affected.
		batch.setShader(null);
	}
	
	@Override
	public void act(float delta) {
		_fadeCounter -= delta;
		if(_fadeCounter < 0) _fadeCounter = 0;
		
		float pc = (1/_maxFadeCounter) * _fadeCounter;
		
		// Blend toward the end color by the fraction: the end color at the impulse, easing back to
		// the start color as the countdown reaches zero.
		_fadeColor.set(_startColor).lerp(_endColor, pc);

		super.act(delta);
	}

	public void makeImpulse() {
		_fadeCounter = _maxFadeCounter;
	}

}
