package com.valralio.Weapon;

/**
 * Uses ItemPreview unchanged, as a separate type for helmets.
 */
public class HelmetPreview extends ItemPreview
{
}
// end of class
