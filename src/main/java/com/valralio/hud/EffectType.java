/*
 * Enumerates two effect kinds, ice and fire.
 */
package com.valralio.hud;

public enum EffectType {
    ICE,
    FIRE
}
