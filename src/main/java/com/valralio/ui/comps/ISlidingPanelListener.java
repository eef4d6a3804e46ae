/*
 * Callbacks a sliding panel sends when its section changes or comes to rest.
 */
package com.valralio.ui.comps;

public interface ISlidingPanelListener {

    public void OnSectionChanged(int currentNumSection);

    public void OnSectionFits(int currentNumSection);
    
    public void OnSectionFitsChanged(int currentNumSection);
}
