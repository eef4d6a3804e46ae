/*
 * An empty Group subclass that adds no behaviour of its own.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.scenes.scene2d.Group;

public class ShelveContainer extends Group {
    
}
