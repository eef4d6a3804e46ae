package com.valralio.inventorysystem;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of slots; a slot's index is its place in the group.
 */
public class SlotGroup {

    private final List<Slot> _slots = new ArrayList<Slot>();

    // Set by InventorySystem.RegisterSlotGroup: the place in the system, -1 while unregistered.
    int _index = -1;

    public void AddSlot(Slot slot)
    {
        slot._slotGroup = this;
        slot._index = _slots.size();
        _slots.add(slot);
    }

    public Slot GetSlot(int index) { return _slots.get(index); }

    public List<Slot> GetSlots() { return _slots; }

    /**
     * The first slot that holds no item, or null when all are taken.
     */
    public Slot GetFreeSlot()
    {
        for (Slot slot : _slots)
            if (slot._item == null)
                return slot;
        return null;
    }

    /**
     * The extern data (the ui object) of the first free slot, or null when all are taken.
     */
    public Object GetFreeSlot_generic()
    {
        Slot slot = GetFreeSlot();
        return slot != null ? slot.GetExternData_generic() : null;
    }
}
