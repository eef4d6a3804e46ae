/*
 * Grants _exp experience through the HUD on each count of a CounterAction built from the interval
 * _value. The counter advances only when OnFrame passes it the frame time, so counts happen only
 * between OnEnter and OnExit; OnExit drops the action, and OnFrame then does nothing.
 */
package com.valralio.abilities;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.valralio.actions.CounterAction;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;

public class EachXSecondsExpAddAbility extends ActionTask
{
    protected float _value = 0;
    protected int _exp = 0;
    private CounterAction _counterAction =null;

    public EachXSecondsExpAddAbility(float value, int exp)
    {
        _value = value;
        _exp = exp;
    }
    public void OnEnter(Context context)
    {
        final HUD hud =context.GetHud();
        // The interval is the first argument; the second is -1.
        _counterAction = new CounterAction(_value,-1);
        CounterAction.ICounterListener listener = new CounterAction.ICounterListener() {
            @Override
            public void OnCount(Action sourceAction, long count, long finished){
                hud.CreateExp(_exp);
            }
            @Override
            public void OnFinished(Action sourceAction){}
        };
        _counterAction.AddCounterListener(listener);
        _counterAction.start();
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
        // The float interval prints with its decimal: _value 2 and _exp 5 give "+5 Exp Each 2.0
        // Sec".
        return "+" + _exp + " Exp Each " + _value+" Sec";
    }

    public String toString()
    {
        return "<EachXSecondsExpAddAbility> _value: " + _value;

    }
}
