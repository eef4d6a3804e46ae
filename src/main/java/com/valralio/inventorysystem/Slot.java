package com.valralio.inventorysystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds at most one InvItem. Its listeners may refuse an item being added or removed; once the
 * change is made they are told that the item was attached or detached.
 */
public class Slot {

    public interface ISlotListener
    {
        public abstract void OnItemAttached(InvItem item);
        public abstract void OnItemDetached(InvItem item);
        public abstract boolean OnItemAdded(InvItem item);
        public abstract boolean OnItemRemoved(InvItem item);
    }

    public InvItem _item = null;

    private Object _externData = null;

    private final List<ISlotListener> _slotListeners = new ArrayList<ISlotListener>();

    // Set by SlotGroup.AddSlot: the group and the place in it, -1 while the slot is in no group.
    SlotGroup _slotGroup = null;
    int _index = -1;

    public void AddSlotListener(ISlotListener listener) { _slotListeners.add(listener); }

    /**
     * Puts the item in this slot, after the slot's own item is removed and the item has left the
     * slot that held it, so moving an item tells both slots. Nothing changes if a listener refuses.
     */
    public void SetItem(InvItem item)
    {
        for (ISlotListener listener : _slotListeners)
            if (!listener.OnItemAdded(item))
                return;

        item.Detach();
        if (item._slot != null)
            return;
        RemoveItem();
        if (_item != null)
            return;

        _item = item;
        item._slot = this;
        for (ISlotListener listener : _slotListeners)
            listener.OnItemAttached(item);
    }

    public InvItem GetItem() { return _item; }

    public void RemoveItem()
    {
        if (_item == null)
            return;

        for (ISlotListener listener : _slotListeners)
            if (!listener.OnItemRemoved(_item))
                return;

        InvItem item = _item;
        _item = null;
        item._slot = null;
        for (ISlotListener listener : _slotListeners)
            listener.OnItemDetached(item);
    }

    public int GetIndex() { return _index; }

    public void SetExternData(Object externData) { _externData = externData; }
    public Object GetExternData_generic() { return _externData; }

    /**
     * The place in the slot group, unique among the group's slots.
     */
    public String GetUniqueIdentifier() { return String.valueOf(_index); }

    /**
     * The group's place in its inventory system and the slot's place in the group (for a slot
     * registered singly, -1 and its place among the single slots), unique among all the system's
     * slots.
     */
    public String GetGlobalUniqueIdentifier()
    {
        return (_slotGroup != null ? _slotGroup._index : -1) + "." + _index;
    }
}
