/*
 * An ItemObject for a MultiItem that adds a green, centred count label and keeps it in step with
 * the amount through a MultiItem listener. Increment and Decrement change the amount by one
 * through the MultiItem.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.inventorysystem.MultiItem;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.Text;

public class MultiItemObject extends ItemObject{

    private Text _textActor = null;

    public MultiItemObject(MultiItem multiItem)
    {
        super(multiItem);

        multiItem.SetExternData(this);

        BitmapFont font = Assets.GetInstance().GetBitmapFont();

        _textActor = new Text(font);
        _textActor._ignoreAutoResize = true;
        _textActor.setAlignment(Align.center);
        _textActor.setScale(Globals.SCALE *0.175f);
        _textActor.setColor(0,0.8f,0.3f,1);
        _textActor.setX(Globals.SCALE * 11.f);
        // The label starts at "0" whatever the MultiItem's count is, and changes only when the
        // listener fires.
        _textActor.setText("0");

        addActor(_textActor);

        // The label shows the current amount MultiItem passes, on both add and remove.
        multiItem.SetMultiItemListener(new MultiItem.IMultiItemListener() {
            @Override
            public void OnAddAmount(int amount, int currentAmount) {
                _textActor.setText("" + currentAmount);
            }

            @Override
            public void OnRemovedAmount(int amount, int currentAmount) {
                _textActor.setText(""+currentAmount);
            }
        });
    }

    public int GetAmmount()
    {
        // The cast holds because the constructor accepts only a MultiItem.
        return ((MultiItem)_invItem).GetCount();
    }

    public void Increment()
    {
        ((MultiItem)_invItem).AddAmount(1);
    }

    public boolean Decrement()
    {
        // Returns true exactly when RemoveAmount(1) returns 0.
        if (((MultiItem)_invItem).RemoveAmount(1) == 0)
            return true;
        return false;
    }

    public Text GetText(){ return _textActor; }
}
