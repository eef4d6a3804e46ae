/*
 * Four callbacks, each given the Room it acts on: create, loaded, beforeUnload and unloaded.
 */
package com.valralio.game;

public interface IRoomCreator {
    void unloaded(Room thiz);

    void create(Room thiz);

    void beforeUnload(Room thiz);

    void loaded(Room thiz);
}
