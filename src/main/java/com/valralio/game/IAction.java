package com.valralio.game;

/**
 * Implementers run their special ability with the given context.
 */
public interface IAction {
    /**
     * does an spezial actioin
     */
    public void OnSpezialAbility(Context context);
}
