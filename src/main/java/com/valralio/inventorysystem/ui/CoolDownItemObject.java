/*
 * Wraps a new CooldownItem in an ItemObject and points the item's extern data back at this actor;
 * act and draw pass straight through to ItemObject.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.valralio.inventorysystem.CooldownItem;

public class CoolDownItemObject extends ItemObject{

    public CoolDownItemObject()
    {
        super(new CooldownItem());
        GetInvItem().SetExternData(this);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

    }
}
