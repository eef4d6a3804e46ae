/*
 * Makes the parent group's character hit the affected item on every count of a CounterAction built
 * from _duration. OnEnter creates and starts the counter only when there is an affected item,
 * OnFrame advances it with the frame time, and OnExit drops it so counting stops.
 */
package com.valralio.abilities;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.valralio.Weapon.Item;
import com.valralio.actions.CounterAction;
import com.valralio.entities.CharacterItem;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;

public class EachXSecondsXWeaponDamageAddAbility extends ActionTask
{
    protected float _duration = 0;
    private CounterAction _counterAction =null;

    public EachXSecondsXWeaponDamageAddAbility(float duration)
    {
        _duration = duration;
    }
    public void OnEnter(Context context)
    {
        // Kept as final so the listener hits this same item for as long as the counter runs.
        final Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            _counterAction = new CounterAction(_duration,-1);
            CounterAction.ICounterListener listener = new CounterAction.ICounterListener() {
                @Override
                public void OnCount(Action sourceAction, long count, long finished){
                    // The parent's item is read again at each count and must be a CharacterItem or
                    // the cast throws; if it is null, no hit happens.
                    CharacterItem characterItem=(CharacterItem)((ActionGroup)_parent).GetItem();
                    if (characterItem != null)
                    {
                        characterItem.HitItem(item);
                    }
                }
                @Override
                public void OnFinished(Action sourceAction){}
            };
            _counterAction.AddCounterListener(listener);
            _counterAction.start();
        }
    }

    public void OnExit(Context context)
    {
        _counterAction = null;
    }

    public void OnFrame(Context context,float delta)
    {
        if(_counterAction != null )
        {
            _counterAction.act(delta);
        }
    }

    public String GetDescription()
    {
        // _duration 3 gives "+Weapon Damage Each 3.0 Sec".
        return "+" + "Weapon Damage Each " + _duration+" Sec";
    }

    public String toString()
    {
        return "<EachXSecondsXPoisonDamageAddAbility> _value: " + _duration;

    }
}
