/*
 * Stores the manager and builds a SlotGroup holding the Slot of one new SlotObject; neither the
 * SlotObject nor the group is added as a child or registered with the manager here.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.SlotGroup;

public class SideInventory extends Group {

    private InventorySystemManager _inventorySystemManager = null;

    private SlotGroup _slotGroup = null;

    public SideInventory(InventorySystemManager inventorySystemManager)
    {
        super();

        _inventorySystemManager = inventorySystemManager;

        _slotGroup = new SlotGroup();

        SlotObject slotObject1 = new SlotObject(new Slot());

        _slotGroup.AddSlot(slotObject1._slot);

    }
}
