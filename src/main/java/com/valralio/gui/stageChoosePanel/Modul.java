package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.gui.NoticeDesc;

import java.util.ArrayList;
import java.util.List;

/** A Modul holds any behavior and resource to display
 * information or do a behavior. It also updates from a slot
 * and it can be seen as a content holder of a slot.
 *
 */
public abstract class Modul extends Group {
    /**
     * Null until the modul is placed in a slot; GetSlotGroup needs it set.
     */
    public Slot _slot = null;
    public List<IModulListener> _listener = new ArrayList<IModulListener>();

    public SlotGroup GetSlotGroup() {
        return _slot.GetSlotGroup();
    }

    public Slot GetSlot() {
        return _slot;
    }

    /**
     * Duplicates are allowed: a listener added twice is notified twice, and each
     * RemoveModulListener call removes one occurrence.
     */
    public void AddModulListener(IModulListener listener) {
        _listener.add(listener);
    }

    public void RemoveModulListener(IModulListener listener) {
        _listener.remove(listener);
    }

    /** Calls OnSelected and notifies all listeners.
     */
    public void _onSelect() {
        // The modul's own hook runs before the listeners, which are called in the order they were
        // added. A listener must not add or remove listeners inside these callbacks, since the
        // for-each over an ArrayList would then throw ConcurrentModificationException.
        OnSelected();
        for (IModulListener listener : _listener) {
            listener.OnSelect();
        }
    }

    /** Calls OnDeselected and notifies all listeners.
     */
    public void _onDeselect() {
        // Same order as _onSelect: own hook first, then the listeners.
        OnDeselected();
        for (IModulListener listener : _listener) {
            listener.OnDeselect();
        }
    }

    /** Calls OnUnlock and notifies all listeners.
     */
    public void _onUnlock() {
        // Same order as _onSelect: own hook first, then the listeners.
        OnUnlock();
        for (IModulListener listener : _listener) {
            listener.OnUnlock();
        }
    }

    /** This method gets called when the modul has been selected.
     *
     * @see #OnDeselected()
     */
    public abstract void OnSelected();

    /** This method gets called when the modul has been deselected.
     *
     * @see #OnSelected()
     */
    public abstract void OnDeselected();

    /** This method gets called when the modul has been unlocked.
     */
    public abstract void OnUnlock();

    /** Returns the notice description of this modul.
     */
    public abstract NoticeDesc getNoticeDesc();

    /** This method will be called when another modul has been added to
     * a slot.
     */
    public void OnOtherModulAdded(Modul modul) {

    }

    /** This method will be called when another modul has been removed from
     * a slot.
     */
    public void OnOtherModulRemoved(Modul modul) {

    }

    /** Activate or Deactivate a modul
     *
     * @param active Should it be active or not?
     */
    public void Activate(boolean active) {

    }

    /** This method will be called when the current modul has been added to a slot.
     *
     * @param slot Slot where it was added into
     */
    public void OnAddedToSlot(Slot slot) {

    }

    /** This method will be called when the current modul has been removed from a slot.
     *
     * @param slot Slot from where it was removed
     */
    public void OnRemovedFromSlot(Slot slot) {

    }

    /**
     * Defaults to false, so a modul never holds up anything waiting on progress unless a subclass
     * overrides this.
     */
    public boolean progressing() {
        return false;
    }

    /** Used for drawing a debug view on a modul.
     */
    public void drawDebug(ShapeRenderer shape, BitmapFont font, SpriteBatch batch) {

    }

    public interface IModulListener {
        /** This method gets called when the modul has been selected.
         *
         * @see #OnDeselect()
         */
        void OnSelect();

        /** This method gets called when the modul has been deselected.
         *
         * @see #OnSelect()
         */
        void OnDeselect();

        /** This method gets called when the modul has been unlocked.
         */
        void OnUnlock();
    }
}
