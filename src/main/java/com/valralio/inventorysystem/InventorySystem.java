package com.valralio.inventorysystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the slot groups and the single slots of one inventory.
 */
public class InventorySystem {

    private final List<SlotGroup> _slotGroups = new ArrayList<SlotGroup>();
    private final List<Slot> _slots = new ArrayList<Slot>();

    public void RegisterSlotGroup(SlotGroup slotGroup)
    {
        slotGroup._index = _slotGroups.size();
        _slotGroups.add(slotGroup);
    }

    public void RegisterSlot(Slot slot)
    {
        slot._index = _slots.size();
        _slots.add(slot);
    }
}
