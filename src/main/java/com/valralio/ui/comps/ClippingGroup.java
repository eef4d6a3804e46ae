/*
 * A Group that clips its children's drawing to a rectangle placed relative to the group's
 * position. With null bounds, it draws without clipping.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ClippingGroup extends Group {
    private Rectangle _clipBounds = null;

    public ClippingGroup(Rectangle clipBounds) {
        SetClipBounds(clipBounds);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean isClippingEnabled = false;
        if(_clipBounds != null)
            isClippingEnabled = clipBegin(getX() + (int) _clipBounds.x, getY() + (int) _clipBounds.y, (int) _clipBounds.width, (int) _clipBounds.height);

        super.draw(batch, parentAlpha);
        if(isClippingEnabled)
            clipEnd();
    }

    public void SetClipBounds(Rectangle clipBounds) {
        _clipBounds = clipBounds;
    }

    public Rectangle GetClipBounds() {
        return _clipBounds;
    }
}
