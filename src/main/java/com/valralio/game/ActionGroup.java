/*
 * Parallel task handler over the game Context that also carries two public items, the acting one
 * and the affected one, read through the getters.
 */
package com.valralio.game;

import com.valralio.Weapon.Item;
import com.valralio.tasksystem.ParallelTaskHandler;

public class ActionGroup extends ParallelTaskHandler<Context> {
    public Item _item = null;
    public Item _affectItem = null;

    public Item GetItem() {
        return _item;
    }

    public Item GetAffectItem() {
        return _affectItem;
    }
}
