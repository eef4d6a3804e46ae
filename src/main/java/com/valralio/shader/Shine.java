/*
 * A scene2d actor that draws a quad of its own size with a shader program taken from the shared
 * asset manager, for an animated glow. act advances a phase value by delta times speed and resets
 * it to 0 once it passes 1. draw pauses the sprite batch and turns on alpha blending. It then
 * builds a transform from the batch matrices and the actor's position, origin, rotation and scale,
 * and passes it to the shader along with size, phase and tint as uniforms. Finally it renders the
 * mesh and restarts the batch. The mesh is built once, from the size at construction.
 */
package com.valralio.shader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.manager.Assets;

public class Shine extends Actor {


	private ShaderProgram _shaderProgram = null;
	private Mesh _mesh = null;
	/**
	 * Phase sent to the shader as "time"; act keeps it within 0 to 1.
	 */
	private float _time = 0;

	public Shine(float width, float height) {
		this(width,height, Color.YELLOW);
	}

	public Shine(float width, float height, Color color) {
		this.setWidth(width);
		this.setHeight(height);
		_color.set(color);

		AssetManager assetManager = Assets.GetInstance()._assetManager;


		// The key joins the vertex and fragment shader paths with "+", and that asset must already
		// be loaded in the asset manager before any Shine is built.
		_shaderProgram = (ShaderProgram) assetManager.get("shaders/shine_vs.glsl" + "+" + "shaders/shine_ps.glsl");
		// Runs after the size is set because createMesh reads it; a later resize does not rebuild
		// the mesh.
		_mesh = createMesh();
	}

	public void dispose() {
		// Only the mesh is freed; the shader program stays with the asset manager.
		_mesh.dispose();
	}

	private float _speed = 1f;

	public void SetSpeed(float speed){
		_speed = speed;
	}


	public void SetColor(Color color) {
		_color.set(color);
	}
	/**
	 * Base tint, multiplied in draw by the actor's own color.
	 */
	Color _color = new Color();

	public void SetColor(float r, float g, float b, float a) {
		_color.set(r, g, b, a);
	}


	Matrix4 _tmp_matrix = new Matrix4();
	Vector2 _tmp_vec1 = new Vector2();




	public Mesh createMesh() {

		// Six vertices of five floats each: x, y, z, u, v.
		float[] verts = new float[5 * 6];

		float width = this.getWidth();
		float height = this.getHeight();

		int offset = 0;

		// build the quad mesh: two triangles, each vertex is x, y, z, u, v
		{
			float x = 0;
			float y = 0;

			// v is 0 at the top edge and 1 at the bottom, so texture coordinates run top to bottom
			// while y runs bottom to top.
			verts[offset++] = (x + 0); // top left
			verts[offset++] = (y + height);
			verts[offset++] = 0;
			verts[offset++] = 0;
			verts[offset++] = 0;

			verts[offset++] = (x + width); // top right
			verts[offset++] = (y + height);
			verts[offset++] = 0;
			verts[offset++] = 1;
			verts[offset++] = 0;

			verts[offset++] = (x + 0); // bottom left
			verts[offset++] = (y + 0);
			verts[offset++] = 0;
			verts[offset++] = 0;
			verts[offset++] = 1;

			verts[offset++] = (x + width); // top right
			verts[offset++] = (y + height);
			verts[offset++] = 0;
			verts[offset++] = 1;
			verts[offset++] = 0;

			verts[offset++] = (x + width); // bottom right
			verts[offset++] = (y + 0);
			verts[offset++] = 0;
			verts[offset++] = 1;
			verts[offset++] = 1;

			verts[offset++] = (x + 0); // bottom left
			verts[offset++] = (y + 0);
			verts[offset++] = 0;
			verts[offset++] = 0;
			verts[offset++] = 1;
		}

		// Static mesh with six vertices and no indices; the attribute names must match the
		// shader's inputs.
		Mesh mesh = new Mesh(true, 6, 0, new VertexAttribute(Usage.Position, 3, "a_position"), new VertexAttribute(Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + 0));
		mesh.setVertices(verts);
		return mesh;
	}


	@Override
	public void act(float delta) {

		// Example: speed 1 at about 60 frames per second adds roughly 0.0167 a frame and wraps
		// after about 60 frames; speed 0 freezes the phase.
		_time += delta * _speed;

		if(_time>1f){
			// Resets to 0 rather than subtracting 1, so any overshoot past 1 is dropped.
			_time = 0f;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// Ending the batch flushes sprites queued so far, so they are drawn beneath the quad and
		// the batch's shader is unbound.
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		_shaderProgram.begin();

		// Projection times batch transform, then the actor's own position, rotation and scale. A z
		// scale of 0 is harmless because every z is 0.
		_tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());

		// The vertices are scaled first about the local corner at 0,0, then rotated about the
		// origin, then moved to the actor's position.
		_tmp_matrix.translate(getX(), getY(), 0);
		_tmp_matrix.translate(getOriginX(), getOriginY(), 0);
		_tmp_matrix.rotate(0, 0, 1, getRotation());
		_tmp_matrix.translate(-getOriginX(), -getOriginY(), 0);
		_tmp_matrix.scale(getScaleX(), getScaleY(), 0);
		
		_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix); //Calculate the full transformation

		// Unscaled actor size in local units.
		_shaderProgram.setUniformf("resolution",  _tmp_vec1.set(getWidth(), getHeight()));

		_shaderProgram.setUniformf("time", _time);
		Color actorColor = getColor();
		// Alpha also takes parentAlpha so group fades apply; e.g. tint alpha 1, actor alpha 0.5,
		// parentAlpha 0.5 gives 0.25.
		_shaderProgram.setUniformf("color", _color.r * actorColor.r, _color.g * actorColor.g, _color.b * actorColor.b, _color.a * actorColor.a * parentAlpha);

		_mesh.render(_shaderProgram, GL20.GL_TRIANGLES);
		_shaderProgram.end();

		Gdx.gl.glDisable(GL20.GL_BLEND);

		// Restarts the batch so the actors drawn after this one can keep using it.
		batch.begin();

	}

}
