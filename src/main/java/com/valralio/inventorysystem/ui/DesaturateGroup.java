/*
 * A Group that draws its children through a desaturate shader whose "_value" uniform comes from
 * SetValue. At exactly 1.0 the shader is skipped and the children draw with the batch's normal
 * shader. The program is fetched from the Assets AssetManager when the group is constructed, so it
 * must already be loaded under the combined vertex+fragment key.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.manager.Assets;

public class DesaturateGroup extends Group {

    private ShaderProgram _shaderProgram = null;

    Matrix4 _tmp_matrix = new Matrix4();
    Vector2 _tmp_vec1 = new Vector2();

    private float _value = 0.0f;

    public DesaturateGroup(){
        super();
        AssetManager  assetManager = Assets.GetInstance()._assetManager;
        // the shader asset is keyed by "<vertex>+<fragment>"
        _shaderProgram = assetManager.get("shaders/desaturate_vs.glsl" + "+" + "shaders/desaturate_ps.glsl");
    }

    @Override
    public void act(float delta) {

        _tmp_vec1.set(getWidth(), getHeight());
        super.act(delta);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The exact comparison works because ItemObject's cooldown code only sets 0 or 1, and 1
        // there means the cooldown is finished.
        if(_value == 1.0f)
        {
            super.draw(batch, parentAlpha);
            return;
        }

        // Combines the projection and transform matrices, then the group's position and rotation,
        // and passes the result to the shader as u_projectionViewMatrix.
        _tmp_matrix.set(batch.getProjectionMatrix()).mul(batch.getTransformMatrix());
        _tmp_matrix.translate(getX(), getY(), 0);

        _tmp_matrix.rotate(0, 0, 1, getRotation());

        batch.setShader(null);

        _shaderProgram.begin();
        _shaderProgram.setUniformMatrix("u_projectionViewMatrix", _tmp_matrix);
        _shaderProgram.setUniformf("_value", _value);
        _shaderProgram.end();
        batch.setShader(_shaderProgram);

        super.draw(batch, parentAlpha);

        // Resetting to the default shader keeps actors drawn after this group from using the
        // desaturate shader.
        batch.setShader(null);
    }

    public void SetValue(float value)
    {
        _value = value;
    }
}
