/*
 * Tests the inventory slot, stack, cooldown and progress-bar UI objects. Assets are loaded once
 * through the headless libGDX setup before any test runs. Each test builds its own slots, items
 * and bars, so tests share only the asset singleton. Two of them, CooldownItemObject and
 * ProgressBar, take their texture atlas from that singleton.
 */
package com.valralio.inventorysystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.valralio.HeadlessGdx;
import com.valralio.inventorysystem.ui.InventorySystemManager;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.MultiItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.CooldownItemObject;
import com.valralio.ui.comps.ProgressBar;

public class InventoryTest {

    /**
     * Runs once for the whole class, before the first test; the cooldown and progress-bar tests
     * need the atlas in Assets to exist by then.
     */
    @BeforeClass
    public static void assets() { HeadlessGdx.loadAssets(); }

    @Test
    public void slotGroupTakesMovesAndGivesUpAnItem() {
        SlotGroup group = new SlotGroup();
        // Registers the group with a manager over a fresh InventorySystem before any slot is
        // added; the manager itself is not kept in a variable.
        new InventorySystemManager(new InventorySystem()).RegisterSlotGroup(group);
        SlotObject first = new SlotObject(), second = new SlotObject();
        // Slots are added first, then second, so the free-slot lookup meets first before second
        // and second ends up with index 1, as asserted below.
        group.AddSlot(first.GetSlot());
        group.AddSlot(second.GetSlot());
        ItemObject itemObject = new ItemObject();

        ((SlotObject) group.GetFreeSlot_generic()).SetItemObject(itemObject);
        assertSame(itemObject, first.GetItemObject());
        assertSame(first, itemObject.getParent());
        assertSame(second.GetSlot(), group.GetFreeSlot());
        assertEquals(1, group.GetFreeSlot().GetIndex());

        // Moving the same ItemObject into second must detach it from first, so first becomes the
        // free slot again and second's model slot now holds the item's InvItem.
        second.SetItemObject(itemObject);
        assertNull(first.GetItemObject());
        assertSame(first.GetSlot(), group.GetFreeSlot());
        assertSame(itemObject.GetInvItem(), second.GetSlot().GetItem());

        // Removing from the item side must clear both the slot object and its model slot and also
        // take the actor off its parent.
        itemObject.RemoveItem();
        assertNull(second.GetItemObject());
        assertFalse(itemObject.hasParent());
        assertNull(second.GetSlot().GetItem());
    }

    @Test
    public void singlyRegisteredSlotsGetDifferentGlobalIdentifiers() {
        InventorySystemManager manager = new InventorySystemManager(new InventorySystem());
        SlotObject first = new SlotObject(), second = new SlotObject();
        manager.RegisterSlotObject(first);
        manager.RegisterSlotObject(second);
        assertFalse(first.GetGlobalUniqueIdentifier().equals(second.GetGlobalUniqueIdentifier()));
    }

    @Test
    public void listenersCanRefuseAnItem() {
        // A one-element array lets the anonymous listener read a flag the test changes later,
        // since a captured local must be effectively final.
        final boolean[] accept = { false };
        SlotObject slotObject = new SlotObject();
        // Only OnItemAdded and OnItemRemoved return a value, and here that value decides whether
        // the slot takes or gives up the item; the attach and detach callbacks do nothing.
        slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() {
            public void OnItemAttached(InvItem item) {}
            public void OnItemDetached(InvItem item) {}
            public boolean OnItemAdded(InvItem item) { return accept[0]; }
            public boolean OnItemRemoved(InvItem item) { return accept[0]; }
        });
        ItemObject itemObject = new ItemObject();
        // With the flag false the add is refused, so the slot stays empty.
        slotObject.SetItemObject(itemObject);
        assertNull(slotObject.GetItemObject());

        // The add is accepted, then the flag is flipped so that the later removal is refused and
        // the item stays in both the slot object and the model slot.
        accept[0] = true;
        slotObject.SetItemObject(itemObject);
        accept[0] = false;
        itemObject.RemoveItem();
        assertSame(itemObject, slotObject.GetItemObject());
        assertSame(itemObject.GetInvItem(), slotObject.GetSlot().GetItem());
    }

    @Test
    public void multiItemCountsUpAndDown() {
        // Decrement returns false while items remain and true once the count is zero, even when
        // already at zero. For example, 2 goes to 1 (false), then 1 goes to 0 (true), then 0 stays
        // 0 (true), so the count never goes negative.
        MultiItemObject stack = new MultiItemObject(new MultiItem());
        stack.Increment();
        stack.Increment();
        assertEquals(2, stack.GetAmmount());
        assertEquals("2", stack.GetText().GetText());
        assertFalse(stack.Decrement());
        assertTrue(stack.Decrement());
        assertTrue(stack.Decrement());
        assertEquals(0, stack.GetAmmount());
    }

    @Test
    public void cooldownItemRunsDownAndIsUsableAgain() {
        CooldownItem item = new CooldownItem(2f, 2f);
        CooldownItemObject itemObject = new CooldownItemObject(Assets.GetInstance().GetImageTextureAtlas(), item, 10f);
        // The cast assumes the progress bar is the first child of the cooldown item object.
        ProgressBar bar = (ProgressBar) itemObject.getChild(0);

        // After CoolDown, half a second of act gives a bar value of 0.25, which the asserts pair
        // with a counter of 0.5, a quarter of the way up.
        itemObject.CoolDown();
        itemObject.act(0.5f);
        assertEquals(0.25f, bar.GetValue(), 1e-6f);

        // With auto cooldown off, a 5-second act must leave the counter at the 0.5 it had reached.
        itemObject._autoCoolDown = false;
        itemObject.act(5f);
        assertEquals(0.5f, item.GetCounter(), 1e-6f);

        itemObject._autoCoolDown = true;
        // With auto cooldown back on, a 5-second step overshoots, so the counter stops exactly at
        // its maximum and the bar at exactly 1 (zero tolerance).
        itemObject.act(5f);
        assertEquals(item.GetMaxCounter(), item.GetCounter(), 0f);
        assertEquals(1f, bar.GetValue(), 0f);
    }

    @Test
    public void progressBarForegroundTakesTheNewColour() {
        ProgressBar bar = new ProgressBar(Assets.GetInstance().GetImageTextureAtlas(), 10, 2);
        // The arguments are red, green, blue and alpha, which compare equal to Color.RED component
        // by component.
        bar.SetForegroundColor(1, 0, 0, 1);
        // children: background, then foreground
        assertEquals(Color.RED, bar.getChild(1).getColor());
    }
}
