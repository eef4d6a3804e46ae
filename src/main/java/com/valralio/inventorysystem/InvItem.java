package com.valralio.inventorysystem;

/**
 * One item of the inventory model. It knows the slot that holds it, carries a data object (the
 * item's actor) and an extern data object (the ui object that shows it).
 */
public class InvItem {

    private Object _data = null;
    private Object _externData = null;

    // Set and cleared by Slot when the item is attached to or detached from it.
    Slot _slot = null;

    public void SetData(Object data) { _data = data; }
    public Object GetData() { return _data; }

    public void SetExternData(Object externData) { _externData = externData; }
    public Object GetExternData_generic() { return _externData; }

    /**
     * Removes the item from the slot that holds it, if any.
     */
    public void Detach()
    {
        if (_slot != null)
            _slot.RemoveItem();
    }
}
