/*
 * Ties an object id to a filter, a parent room and a hidden item, all as public fields. The
 * constructor gives each instance its own default Filter. Remove asks the parent room to drop this
 * entry and does nothing when no parent is set.
 */
package com.valralio.game;

public class ObjectInfo {
    public String _objectId;
    public Filter _filter;
    public Room _parent;
    public HiddenItem _hiddenItem;

    public ObjectInfo(String objectId) {
        this._objectId = "";
        this._filter = null;
        this._parent = null;
        this._hiddenItem = null;
        _objectId = objectId;
        _filter = new Filter();

    }

    public void Remove() {
        if (_parent != null) {
            _parent.RemoveObjectInfo(this);
        }
    }

    @Override
    public String toString() {
        return "[id: " + this._objectId + " , actor: " + this._hiddenItem + "]";
    }
}
