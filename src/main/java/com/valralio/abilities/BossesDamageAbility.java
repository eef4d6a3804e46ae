/*
 * Gives extra damage against every actor type in the factory's boss pack list, passing _percent
 * and that list to MultiItemDamageAbility; the list is fetched once, at construction.
 */
package com.valralio.abilities;

import com.valralio.map.GameObjectFactory;

public class BossesDamageAbility extends MultiItemDamageAbility
{
    public BossesDamageAbility(float percent)
    {
        super(percent, GameObjectFactory.GetInstance().GetAllBossPackActorTypeList());
    }

    @Override
    public String GetDescription()
    {
        return "+" + (int)(_percent * 100) + "% More Damage To Bosses";
    }

    @Override
    public String toString()
    {
        return "<BossesDamageAbility> _percent: " + _percent * 100;
    }
}
