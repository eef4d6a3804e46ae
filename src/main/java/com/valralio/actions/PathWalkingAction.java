/*
 * A scene2d action that does nothing each frame and never reports itself finished.
 */
package com.valralio.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class PathWalkingAction extends Action {

  @Override
  public boolean act(float delta) {
    // Returning false keeps this action attached to its actor until removed elsewhere.
    return false;
  }

}
