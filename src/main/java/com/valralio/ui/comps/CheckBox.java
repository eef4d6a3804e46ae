/*
 * A checkbox drawn as a near-white nine-patch frame of the given size, with a green hook image
 * that is visible only while the value is true. SetValue stores the flag and shows or hides the
 * hook.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.utils.Scaler;

public class CheckBox extends Group {

    private boolean _value = false;
    private Image _frame = null;
    private Image _hook = null;

    public CheckBox(TextureAtlas textureAtlas,  float width, float height) {
        float borderWidth = 1*Globals.SCALE;
        // Borders are truncated to whole pixels: SCALE 1.5 gives 1, and any SCALE below 1 gives 0.
        int border = (int)borderWidth;
        NinePatch arc = new NinePatch(textureAtlas.findRegion("rectnp0"), border, border, border, border);
        _frame = new Image(arc);
        _frame.setColor(Color.valueOf("f9f9f9"));
        _frame.setWidth(width);
        _frame.setHeight(height);

        TextureAtlas.AtlasRegion r = textureAtlas.findRegion("hookgreen");
        _hook = new Image(r);
        _hook.setX(width/2f - _hook.getWidth()/2f);
        _hook.setY(height/2f - _hook.getHeight()/2f);
        // Hidden until SetValue(true) is called.
        _hook.setVisible(false);

        addActor(_frame);
        addActor(_hook);

        // The group size is set before the Scaler call, which receives this group.
        setWidth(width);
        setHeight(height);

        Scaler.fitActorToGroup(_hook, CheckBox.this);

    }

    public void SetValue(boolean value) {
        _value = value;
        _hook.setVisible(value);
    }
}
