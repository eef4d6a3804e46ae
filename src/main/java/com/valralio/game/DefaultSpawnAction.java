/*
 * An empty class with no fields or methods.
 */
package com.valralio.game;

public class DefaultSpawnAction {
}
