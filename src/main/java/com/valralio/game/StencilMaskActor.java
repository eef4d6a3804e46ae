/*
 * Draws the icewall atlas region with a pie-shaped sweep cut out of it, masking through the depth
 * buffer. act advances a counter from 0 to 1, and draw writes a transparent filled arc into depth
 * before drawing the region. Leaving the stage frees the shape renderer, and draw recreates it on
 * demand.
 */
package com.valralio.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StencilMaskActor extends Actor {

	private ShapeRenderer _shapeRenderer = null;

	private float _radius;

	private float _counter = 0;
	private float _start = 90;

	private TextureAtlas.AtlasRegion _fistsymbol_tr;

	Matrix4 _tmp_matrix = new Matrix4();


	public StencilMaskActor(TextureAtlas taJoypad){
		_shapeRenderer = new ShapeRenderer();

		_fistsymbol_tr = taJoypad.findRegion("icewall");


		// Half the region width uses integer division, and the radius is the half diagonal, so a
		// 64-pixel region gives 32 and about 45.25, enough to cover the corners.
		float a = _fistsymbol_tr.getRegionWidth()/2;
		_radius = (float) Math.sqrt(a*a + a * a);

	}

	@Override
	public void act(float delta) {

		// Grows by 0.4 per second and wraps to 0 once past 1, so one sweep lasts about 2.5
		// seconds.
		_counter += delta * 0.4f;

		if (_counter > 1)
			_counter = 0;


		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		// The batch must end before the shape renderer and raw GL calls run, and it begins again
		// at the end because the caller expects it active.
		batch.end();

		Matrix4 projectionMatrix =  _tmp_matrix.set(batch.getTransformMatrix());
		
		projectionMatrix.translate(-getX(), -getY(), 0);
		projectionMatrix.scale(getScaleX(), getScaleY(), 1.0f);
		projectionMatrix.translate(getX(), getY(), 0);
		
		if (_shapeRenderer == null)
			_shapeRenderer = new ShapeRenderer();
		_shapeRenderer.setTransformMatrix(projectionMatrix);
	
		Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_BLEND);
	
		
		Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
		Gdx.gl.glDepthMask(true);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		_shapeRenderer.begin(ShapeType.Filled);

		drawMask(_shapeRenderer);

		_shapeRenderer.end();
		
		
		
		batch.begin();
		
		batch.draw(_fistsymbol_tr, 0, 0);
		
		batch.end();
			
		Gdx.gl.glDisable(GL20.GL_BLEND);
		Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
		
		batch.begin();

	}

	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		if (stage == null && _shapeRenderer != null) {
			_shapeRenderer.dispose();
			_shapeRenderer = null;
		}
	}

	private void drawMask(ShapeRenderer shapeRenderer) {

		float start = _start;

		// Simplifies to 360 * (1 - counter), passed to arc as the sweep in degrees: at a counter
		// of 0.25 the arc covers 270 degrees starting from 90.
		float end = start + ((360 * (1.0f - _counter)) - start);

		shapeRenderer.setColor(0.0f, 0.0f, 0.0f, 0.0f);
		shapeRenderer.arc(_fistsymbol_tr.getRegionWidth()/2, _fistsymbol_tr.getRegionWidth()/2, _radius, start,
				end);
	}
}
