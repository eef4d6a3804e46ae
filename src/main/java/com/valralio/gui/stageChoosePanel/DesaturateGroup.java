/*
 * Draws its child actors either normally or through a desaturation shader, with the strength held
 * in _value and clamped to 0..1. At 0 the shader is skipped entirely. Otherwise draw builds the
 * shader's matrix from the batch and the group's own transform, sets the uniforms, swaps the
 * batch's shader for the children and then restores the previous shader and colour.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.manager.Assets;

/** Desaturating group to change the saturation of actors
 */
public class DesaturateGroup extends Group {
	private ShaderProgram _shaderProgram = null;
	Matrix4 _tmp_matrix = new Matrix4();
	Vector2	_tmp_vec1 = new Vector2();
	private float _value = 0.0f;

	public DesaturateGroup() {
		// The combined vertex+fragment key must already be loaded in the asset manager before this
		// constructor runs.
		_shaderProgram = Assets.GetInstance()._assetManager.get("shaders/desaturate_vs.glsl" + "+" + "shaders/desaturate_ps.glsl");
	}

	@Override
	public void act(float delta) {
		_tmp_vec1.set(getWidth(), getHeight());

		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The colour is copied so that the setColor calls below cannot alter the saved value
		// before it is restored.
		Color prevColor = new Color(batch.getColor());
		
		batch.setColor(getColor());
		
		if (_value == 0.0f) {
			super.draw(batch, parentAlpha);

			batch.setColor(prevColor);

			return;
		}

		// The matrix is projection times the batch transform, then this group's translation, its
		// rotation about z and its scale, so the shader positions the children where the group
		// sits.
		_tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());
		_tmp_matrix.translate(getX(), getY(), 0);
		_tmp_matrix.rotate(0.0f, 0.0f, 1.0f, getRotation());
		_tmp_matrix.scale(getScaleX(), getScaleY(), 1.0f);

		final ShaderProgram prevShaderProgram = batch.getShader();
		// The batch is returned to its default shader before the uniforms are set, and the
		// uniforms are written between begin and end so the program holds them when the batch
		// starts using it.
		batch.setShader(null);

		_shaderProgram.begin();
		_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix);
		_shaderProgram.setUniformf("_value", _value);
		_shaderProgram.end();

		batch.setShader(_shaderProgram);

		super.draw(batch, parentAlpha);

		batch.setShader(null);
		batch.setShader(prevShaderProgram);
		
		batch.setColor(prevColor);
	}

	/** Sets the desaturation value in a interval of [0;1] where
	 * 0 is fully saturated and 1 is desaturated.
	 * 
	 * @param value Value of saturation
	 */
	public void setValue(float value) {
		if (value < 0) value = 0;
		if (value > 1) value = 1;

		_value = value;
	}
}
