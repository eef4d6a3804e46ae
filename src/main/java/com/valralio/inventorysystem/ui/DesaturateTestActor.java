/*
 * An ItemObject holding a CooldownItem that always draws itself and its children through the
 * desaturate shader at a fixed strength of 0.3. It builds the same projection, transform, position
 * and rotation matrix as DesaturateGroup, but has no value that skips the shader.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.valralio.inventorysystem.CooldownItem;
import com.valralio.manager.Assets;

public class DesaturateTestActor extends ItemObject {

    private ShaderProgram _shaderProgram = null;

    Matrix4 _tmp_matrix = new Matrix4();
    Vector2 _tmp_vec1 = new Vector2();

    public DesaturateTestActor()
    {
        super( new CooldownItem());
        GetInvItem().SetExternData(this);

        AssetManager  assetManager = Assets.GetInstance()._assetManager;
        // AssetManager.get does not load on demand, so the shader must already be loaded under
        // this combined key before the constructor runs.
        _shaderProgram = assetManager.get("shaders/desaturate_vs.glsl" + "+" + "shaders/desaturate_ps.glsl");
    }

    @Override
    public void act(float delta) {

        _tmp_vec1.set(getWidth(), getHeight());
        super.act(delta);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {

        _tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());
        _tmp_matrix.translate(getX(), getY(), 0);

        _tmp_matrix.rotate(0, 0, 1, getRotation());

        batch.setShader(null);

        _shaderProgram.begin();
        _shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix);
        _shaderProgram.setUniformf("_value", 0.3f);
        _shaderProgram.end();
        batch.setShader(_shaderProgram);

        super.draw(batch, parentAlpha);

        // Resetting to the default shader keeps siblings drawn after this actor from being
        // desaturated.
        batch.setShader(null);
    }
}
