/*
 * Declares an empty class with no members or behaviour.
 */
package com.valralio.gui.stageChoosePanel.moduls;

public class ModulFactory {

}
