/*
 * On an unblocked slash by the affected character, rolls a chance of _percent and, on success
 * against a character target, gives that target a damage-over-time item of the configured type.
 * OnEnter builds and registers the hit listener and OnExit removes the stored one, so each OnExit
 * depends on the listener its OnEnter set.
 */
package com.valralio.abilities;

import com.badlogic.gdx.math.MathUtils;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.DotItem;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.map.GameObjectFactory;

public class ChanceTriggerDamageOverTimeAbility extends ActionTask
{

    protected float _percent = 0.0f;
    private CharacterItem.IHitListener _hitListener = null;
    /**
     * Passed to the factory to choose the dot item, and printed in GetDescription.
     */
    private GameObjectFactory.DamageType _damageType = null;

    public ChanceTriggerDamageOverTimeAbility(float percent, GameObjectFactory.DamageType damageType)
    {
        _percent = percent;
        _damageType = damageType;
    }

    @Override
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if(item != null && item instanceof CharacterItem)
        {
            CharacterItem character = (CharacterItem)item;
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

                    // The roll comes first, so a non-character target still uses up a random draw
                    // but changes nothing.
                    if(MathUtils.randomBoolean(_percent) && target instanceof CharacterItem)
                    {
                        // A fresh dot item is fetched on every successful roll, before it is known
                        // whether it will be used, and it takes the attacker's room.
                        DotItem dotItem = GameObjectFactory.GetInstance().GetDot(_damageType);
                        dotItem._room = attacker._room;
                        CharacterItem targetCharacter = (CharacterItem)target;
                        DotItem targetDotItem = targetCharacter.GetDot();
                        // A target without a dot takes the new one; a target with a dot is
                        // replaced only when the two GetDot values differ by !=, otherwise it
                        // keeps its existing dot item and the new one is dropped.
                        if(targetDotItem == null)
                            targetCharacter.SetDot(dotItem);
                        else
                        {
                            if(targetDotItem != null)
                            {
                                if(targetDotItem.GetDot() != dotItem.GetDot())
                                    targetCharacter.SetDot(dotItem);
                            }
                        }
                    }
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
        // With _percent 0.25 this reads "+25% Chance Of " followed by the damage type's string
        // form and " Damage Over Time".
        return "+" + (int)(_percent * 100) + "% Chance Of " + _damageType + " Damage Over Time";
    }

    @Override
    public String toString()
    {
        return "<DamageOverTimeAbility> _percent: " + _percent * 100;
    }

}
