/*
 * While the task is active, a hit listener sits on the affected character: OnEnter creates and
 * registers it, and OnExit removes that same stored listener, so the two calls must be paired on
 * one task instance. Of the four callbacks only OnSlash has a body, and it rolls a chance of
 * _percent through libGDX MathUtils for each unblocked slash.
 */
package com.valralio.abilities;

import com.badlogic.gdx.math.MathUtils;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.entities.CharacterItem;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;

public class AtomBoomAbility extends ActionTask
{
    /**
     * Chance from 0 to 1 handed to MathUtils.randomBoolean; 0.25 reads as 25% in GetDescription.
     */
    protected float _percent = 0.0f;
    private CharacterItem.IHitListener _hitListener = null;

    public AtomBoomAbility(float percent)
    {
        _percent = percent;
    }

    @Override
    public void OnEnter(Context context)
    {
        // The parent must be an ActionGroup or this cast throws; a null or non-character item
        // leaves _hitListener null and registers nothing.
        Item item = ((ActionGroup) _parent).GetAffectItem();
        if (item != null && item instanceof CharacterItem)
        {
            CharacterItem character = (CharacterItem) item;
            context.GetHud();
            _hitListener = new CharacterItem.IHitListener()
            {
                @Override
                public void OnPreHit(CharacterItem attacker, Item target)
                {

                }

                @Override
                public void OnHit(CharacterItem attacker, Item target, HitResult hitResult)
                {

                }

                @Override
                public void OnPreSlash(CharacterItem attacker, Item target)
                {

                }

                @Override
                public void OnSlash(CharacterItem attacker, Item target, HitResult hitResult)
                {
                    // Blocked slashes end here, before any roll is made.
                    if (hitResult._blocked)
                        return;

                    // the roll is made but no boom is triggered
                    MathUtils.randomBoolean(_percent);
                }
            };
            character.AddHitListener(_hitListener);
        }
    }

    @Override
    public void OnExit(Context context)
    {
        Item item = ((ActionGroup) _parent).GetAffectItem();
        if (item != null && item instanceof CharacterItem)
        {
            CharacterItem character = (CharacterItem) item;
            character.RemoveHitListener(_hitListener);
        }
    }

    @Override
    public String GetDescription()
    {
        // The int cast truncates the percent: _percent 0.25 gives "+25% Chance To Make A Atom Boom
        // On Hit", and 0.257 also shows 25.
        return "+" + (int)(_percent * 100) + "% Chance To Make A Atom Boom On Hit";
    }

    public String toString()
    {
        return "<SonicBoomAbility> _percent: " + _percent * 100;

    }
}
