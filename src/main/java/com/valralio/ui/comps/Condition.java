/*
 * An abstract check that pairs a fixed description string with a subclass-defined IsAccepted test.
 */
package com.valralio.ui.comps;

public abstract class Condition{

    String _description = "";

    public Condition(String description) {
        _description = description;
    }

    public String GetDescription() {
        return _description;
    }

    abstract public boolean IsAccepted();

}
