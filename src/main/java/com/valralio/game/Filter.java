/*
 * Holds category, mask and group values, which default to 1, -1 (every bit set) and 0.
 */
package com.valralio.game;

public class Filter {
    public short categoryBits;
    public short maskBits;
    public short groupIndex;

    public Filter() {
        categoryBits = 1;
        maskBits = -1;
        groupIndex = 0;
    }
}
