/*
 * A Group that holds an InventorySystem and forwards slot and slot-group registrations to it; for
 * a SlotObject, the wrapped Slot is what gets registered.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.inventorysystem.InventorySystem;
import com.valralio.inventorysystem.SlotGroup;

public class InventorySystemManager extends Group {

    private InventorySystem _inventorySystem = null;

    public InventorySystemManager(InventorySystem inventorySystem)
    {
        super();
        _inventorySystem = inventorySystem;
    }

    public void RegisterSlotObject(SlotObject slotObject)
    {
        // Null arguments are ignored rather than passed on.
        if (slotObject != null)
            _inventorySystem.RegisterSlot(slotObject._slot);
    }

    public void RegisterSlotGroup(SlotGroup slotGroup)
    {
        if (slotGroup != null)
            _inventorySystem.RegisterSlotGroup(slotGroup);
    }

}
