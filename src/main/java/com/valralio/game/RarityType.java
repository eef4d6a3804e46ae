/*
 * Five rarity levels from COMMON to LEGENDARY; ordinal() follows the order in which they are
 * declared.
 */
package com.valralio.game;

public enum RarityType {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC,
    LEGENDARY
}
