/*
 * Grants experience through the HUD each time the affected character lands an unblocked slash.
 * OnEnter takes the HUD from the context, builds a listener whose only active callback is OnSlash
 * and registers it on the character; OnExit removes that stored listener. Hits reported through
 * OnHit grant nothing.
 */
package com.valralio.abilities;

import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.entities.CharacterItem;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;

public class EachHitExpAddAbility extends ActionTask
{
    protected int _value = 0;
    private CharacterItem.IHitListener _hitListener = null;

    public EachHitExpAddAbility(int value)
    {
        _value = value;
    }

    @Override
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if(item != null && item instanceof CharacterItem)
        {
            CharacterItem character = (CharacterItem)item;
            // The HUD is read once here and kept by the listener, so every later slash credits
            // this same HUD object.
            HUD hud = context.GetHud();
            _hitListener = new CharacterItem.IHitListener() {
                @Override
                public void OnPreHit(CharacterItem attacker, Item target){}
                @Override
                public void OnHit(CharacterItem attacker, Item target, HitResult hitResult){}
                @Override
                public void OnPreSlash(CharacterItem attacker, Item target){}
                @Override
                public void OnSlash(CharacterItem attacker, Item target, HitResult hitResult)
                {
                    if (hitResult._blocked)
                        return;

                    // _value is read when the slash happens: with _value 2, three unblocked
                    // slashes make three CreateExp calls of 2 each.
                    hud.CreateExp(_value);
                }
            };
            character.AddHitListener(_hitListener);
        }
    }

    public void OnExit(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if(item != null && item instanceof CharacterItem)
        {
            CharacterItem character = (CharacterItem)item;
            character.RemoveHitListener(_hitListener);
        }
    }

    public String GetDescription()
    {
        // _value 5 shows as "+5 Exp Each Hit".
        return "+" + _value + " Exp Each Hit";
    }

    public String toString()
    {
        return "<EachHitExpAddAbility> _value: " + _value;

    }

}
