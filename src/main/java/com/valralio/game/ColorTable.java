/*
 * Maps a damage type to a colour for damage effects and their text, each in a normal and a
 * critical form. All four methods write into one shared static Color and return it, so any call
 * overwrites what an earlier call returned; a caller that keeps a colour must copy it first. A
 * null or unlisted type falls through to opaque white. The text methods differ from the matching
 * plain ones only for DEFAULT.
 */
package com.valralio.game;

import com.badlogic.gdx.graphics.Color;
import com.valralio.map.GameObjectFactory;

public class ColorTable {
    /**
     * Single reused instance: every method returns this same object rather than a new Color.
     */
    static private Color _tmpColor = new Color();

    public ColorTable() {
    }

    static public Color GetColor(GameObjectFactory.DamageType dmgType) {
        if (dmgType == GameObjectFactory.DamageType.DEFAULT) {
            ///Set DMG color
            _tmpColor.set(1, 1, 1, 1);
        } else if (dmgType == GameObjectFactory.DamageType.FIRE) {
            _tmpColor.set(0.7f, 0f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.HOLY) {
            _tmpColor.set(0.95f, 0.95f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.ICE) {
            _tmpColor.set(0f, 1f, 1, 1);
        } else if (dmgType == GameObjectFactory.DamageType.POISON) {
            _tmpColor.set(0f, 0.7f, 0.0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.UNHOLY) {
            _tmpColor.set(0.6f, 0f, 0.6f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.JUSTICE) {
            // JUSTICE parses its hex string on every call, and uses the same string in all four
            // methods.
            _tmpColor.set(Color.valueOf("606b8eff"));
        } else {
            _tmpColor.set(1, 1, 1, 1);
        }
        return _tmpColor;
    }

    /**
     * Critical fire, holy and poison use full-strength channels, ice drops to 0.8, and unholy
     * gains 0.2 green.
     */
    static public Color GetColorCritcal(GameObjectFactory.DamageType dmgType) {
        if (dmgType == GameObjectFactory.DamageType.DEFAULT) {
            _tmpColor.set(1, 1, 1, 1);
        } else if (dmgType == GameObjectFactory.DamageType.FIRE) {
            _tmpColor.set(1f, 0f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.HOLY) {
            _tmpColor.set(1f, 1f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.ICE) {
            _tmpColor.set(0f, 0.8f, 0.8f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.POISON) {
            _tmpColor.set(0f, 1f, 0.0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.UNHOLY) {
            _tmpColor.set(0.6f, 0.2f, 0.6f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.JUSTICE) {
            _tmpColor.set(Color.valueOf("606b8eff"));
        } else {
            _tmpColor.set(1, 1, 1, 1);
        }
        return _tmpColor;
    }

    static public Color GetTextColor(GameObjectFactory.DamageType dmgType) {
        // Only DEFAULT differs from GetColor: an orange tone instead of white.
        if (dmgType == GameObjectFactory.DamageType.DEFAULT) {
            ///Set DMG color
            _tmpColor.set(1, 0.7f, 0.0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.FIRE) {
            _tmpColor.set(0.7f, 0f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.HOLY) {
            _tmpColor.set(0.95f, 0.95f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.ICE) {
            _tmpColor.set(0f, 1f, 1, 1);
        } else if (dmgType == GameObjectFactory.DamageType.POISON) {
            _tmpColor.set(0f, 0.7f, 0.0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.UNHOLY) {
            _tmpColor.set(0.6f, 0f, 0.6f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.JUSTICE) {
            _tmpColor.set(Color.valueOf("606b8eff"));
        } else {
            _tmpColor.set(1, 1, 1, 1);
        }

        return _tmpColor;
    }

    static public Color GetTextColorCritcal(GameObjectFactory.DamageType dmgType) {
        // Only DEFAULT differs from GetColorCritcal: pure red instead of white.
        if (dmgType == GameObjectFactory.DamageType.DEFAULT) {
            _tmpColor.set(1, 0.0f, 0.0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.FIRE) {
            _tmpColor.set(1f, 0f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.HOLY) {
            _tmpColor.set(1f, 1f, 0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.ICE) {
            _tmpColor.set(0f, 0.8f, 0.8f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.POISON) {
            _tmpColor.set(0f, 1f, 0.0f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.UNHOLY) {
            _tmpColor.set(0.6f, 0.2f, 0.6f, 1);
        } else if (dmgType == GameObjectFactory.DamageType.JUSTICE) {
            _tmpColor.set(Color.valueOf("606b8eff"));
        } else {
            _tmpColor.set(1, 1, 1, 1);
        }
        return _tmpColor;
    }
}
