/*
 * Shows one inventory Slot: a background image that switches between a default and a pressed atlas
 * region as _highlight changes, an optional overlay, and whatever ItemObject is attached. The
 * slot's extern data points back here, and a slot listener adds or removes the ItemObject child as
 * items attach or detach. SetItemObject sizes the item object to the slot before attaching and
 * laying it out.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.Slot;
import com.valralio.manager.Assets;

public class SlotObject extends Group {

    /**
     * These are set by Drag, Mark, Select and Active; only _dragged has an effect here, by
     * toggling the item object's _visible flag.
     */
    public boolean _dragged;
    public boolean _marked;
    public boolean _selected;
    public boolean _active;

    private TextureRegion _default_tr = null;
    private TextureRegion _pressed_tr = null;

    public Slot _slot = null;

    /**
     * The background's action reads this every frame to choose the pressed region.
     */
    public boolean _highlight = false;
    public boolean _block = false;
    private ItemObject _itemObject = null;

    private Image _bg = null;

    public SlotObject(){
        this(new Slot());
    }

    /**
     * Defaults to the "invslotdefault" and "invslotpressed" regions with no overlay.
     */
    public SlotObject(Slot slot){
        this(slot, "invslotdefault", "invslotpressed");
    }

    public SlotObject(Slot slot, String defaultTr, String activeTr) {

        this(slot,defaultTr,activeTr,null);
    }

    public Actor getBg(){
        return _bg;
    }

    public SlotObject(Slot slot, String defaultTr, String activeTr, String overlay){
        super();

        _slot = slot;
        _slot.SetExternData(this);

        TextureAtlas imageTextureAtlas = Assets.GetInstance().GetImageTextureAtlas();

        _default_tr = imageTextureAtlas.findRegion(defaultTr);
        _pressed_tr = imageTextureAtlas.findRegion(activeTr);

        final TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(_default_tr);
        final Image image = new Image(textureRegionDrawable);
        _bg = image;

        image.addAction(new Action() {
            @Override
            public boolean act(float delta) {
                // Because act returns false, the action never finishes, so the background keeps
                // following _highlight every frame.
                if(_highlight)
                    textureRegionDrawable.setRegion(_pressed_tr);
                else
                    textureRegionDrawable.setRegion(_default_tr);

                return false;
            }

        });

        // The group takes the background region's size, which SetItemObject later passes on to the
        // item object.
        setWidth(image.getWidth());
        setHeight(image.getHeight());

        addActor(image);

        if(overlay != null)
        {
            TextureAtlas.AtlasRegion overlayAtlasRegion = imageTextureAtlas.findRegion(overlay);
            TextureRegionDrawable overLayTextureRegionDrawable = new TextureRegionDrawable(overlayAtlasRegion);
            Image overLayImage = new Image(overLayTextureRegionDrawable);
            // The overlay is not touchable, so hits fall through to the background. It sits at the
            // bottom, centred horizontally: an 8-wide overlay on a 20-wide background gets x = 6.
            overLayImage.setTouchable(Touchable.disabled);
            overLayImage.setX(image.getWidth()/2.f - overLayImage.getWidth()/2.f);
            overLayImage.setY(0.f);
            addActor(overLayImage);
        }

        _slot.AddSlotListener(new Slot.ISlotListener() {
            @Override
            public void OnItemAttached(InvItem invItem) {
                // A null extern data value is skipped; any other value must be an ItemObject, as
                // ItemObject's constructor sets, or the cast fails.
                Object o = invItem.GetExternData_generic();
                if(o != null) {
                    ItemObject itemObject = (ItemObject)o;
                    _itemObject = itemObject;
                    addActor(itemObject);
                }
            }

            @Override
            public void OnItemDetached(InvItem invItem) {
                if(invItem != null) {
                    Object o = invItem.GetExternData_generic();
                    if(o != null) {
                        ItemObject itemObject = (ItemObject)o;

                        // _itemObject is cleared only if the actor really was a child of this
                        // slot.
                        boolean removed = removeActor(itemObject);
                        if(removed)
                            _itemObject = null;
                    }
                }
            }

            // Both of these return true for every item.
            @Override
            public boolean OnItemAdded(InvItem invItem) {
                return true;
            }

            @Override
            public boolean OnItemRemoved(InvItem invItem) {
                return true;
            }
        });
    }

    public void Active(boolean active)
    {
        _active = active;
    }

    /**
     * Dragging sets the attached item object's _visible flag to false, and releasing sets it back
     * to true.
     */
    public void Drag(boolean drag){ _dragged = drag; if(_itemObject!= null) _itemObject._visible = !drag;}
    public void Mark(boolean mark){ _marked = mark; }
    public void Select(boolean select){ _selected = select; }

    void Highlight(boolean highlight) { _highlight = highlight; }

    public String GetUniqueIdentifier()
    {
        return _slot.GetUniqueIdentifier();
    }

    public String GetGlobalUniqueIdentifier()
    {
        return _slot.GetGlobalUniqueIdentifier();
    }

    public void SetItemObject(ItemObject itemObject) {
        // Sizing comes first because updateItemObject, called after the slot attach, scales the
        // item image against these bounds.
        itemObject.setWidth(getWidth());
        itemObject.setHeight(getHeight());
        _slot.SetItem(itemObject.GetInvItem());
        itemObject.updateItemObject();
    }

    /**
     * This only removes the item from the Slot; the actor is taken off by OnItemDetached if the
     * Slot fires it.
     */
    public void RemoveItemObject()
    {
        _slot.RemoveItem();
    }

    public ItemObject GetItemObject() {
        return _itemObject;
    }

    public Slot GetSlot() {
        return _slot;
    }

    /**
     * Removes the current item's actor and clears _itemObject directly, leaving the Slot's own
     * item in place.
     */
    public void RemoveItem()
    {
        if (_slot._item != null) {
            Object o = _slot._item.GetExternData_generic();
            if (o != null) {
                ItemObject itemObject = (ItemObject) o;
                removeActor(itemObject);
                _itemObject = null;
            }
        }
    }
}
