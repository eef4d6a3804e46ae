/*
 * Masks a group's children with shapes supplied by an IMaskDrawer, using a depth-buffer technique.
 * Each draw clears depth, lets the drawer fill shapes in the group's local space using the group's
 * color, then draws the children with depth testing still on, so the mask's depth decides where
 * they appear. act ticks the drawer before the children.
 */
package com.valralio.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StencilMaskGroup extends Group {

	private ShapeRenderer _shapeRenderer = null;

	private IMaskDrawer _maskDrawer = null;

	Matrix4 _tmp_matrix = new Matrix4();

	public StencilMaskGroup() {
		_shapeRenderer = new ShapeRenderer();
	}

	/**
	 * Frees the renderer on removal from a stage and creates a fresh one when the group is added
	 * again.
	 */
	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		if (stage == null && _shapeRenderer != null) {
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		} else if (stage != null && _shapeRenderer == null) {
			_shapeRenderer = new ShapeRenderer();
		}
	}

	@Override
	public void act(float delta) {

		if (_maskDrawer != null)
			_maskDrawer.act(delta);

		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.end();

		if (_shapeRenderer == null)
			_shapeRenderer = new ShapeRenderer();

		// copy, since getColor returns the renderer's own mutable instance
		Color prevColor = _shapeRenderer.getColor().cpy();

		_shapeRenderer.setColor(this.getColor());

		_shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		_shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		// Uses the same translate, rotate, scale and origin order scene2d applies to a transformed
		// actor, so mask coordinates line up with the children's.
		_shapeRenderer.translate(getX() + getOriginX(), getY() + getOriginY(), 0);
		_shapeRenderer.rotate(0, 0, 1, getRotation());
		_shapeRenderer.scale(getScaleX(), getScaleY(), 1);
		_shapeRenderer.translate(-getOriginX(), -getOriginY(), 0);

		Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_BLEND);

		Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
		Gdx.gl.glDepthMask(true);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		_shapeRenderer.begin(ShapeType.Filled);

		drawMask(_shapeRenderer);

		_shapeRenderer.end();

		// Restores the saved color so the group's tint does not stay on the renderer.
		_shapeRenderer.setColor(prevColor);

		batch.begin();

		super.draw(batch, parentAlpha);

		batch.end();

		Gdx.gl.glDisable(GL20.GL_BLEND);
		Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);

		batch.begin();

	}

	/**
	 * Without a drawer nothing is written to depth, and the children draw unmasked.
	 */
	private void drawMask(ShapeRenderer shapeRenderer) {

		if (_maskDrawer != null) {
			_maskDrawer.draw(shapeRenderer);
		}
	}

	/**
	 * act is called every frame from the group's act; draw is called inside a Filled shape pass.
	 */
	public interface IMaskDrawer {

		public void act(float delta);

		public void draw(ShapeRenderer shapeRenderer);
	}

	public void SetMaskDrawer(IMaskDrawer maskDrawer) {
		_maskDrawer = maskDrawer;
	}
}
