/*
 * Lays out slot objects in a single row or column, in the order they are added, centring each one
 * in a cell of the scaled cell width followed by the scaled spacing.
 */
package com.valralio.statistics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Globals;
import com.valralio.inventorysystem.ui.SlotObject;

import java.util.ArrayList;
import java.util.List;

public class HonorPanel extends Group {
	
	public static enum Type
	{
		VERTICAL,
		HORIZONTAL,
		;
	}
	
	private float 	_space = 2.0f;
	private float 	_cellWidth = 12.0f;
	private Type _type = null;
	
	public List<SlotObject> _honors;
	
	public HonorPanel(TextureAtlas atlas, Type type)
	{
		setTouchable(Touchable.childrenOnly);
		_honors = new ArrayList<SlotObject>();
		_type = type;
	}
	
	public void AddTrope(SlotObject object)
	{
		_honors.add(object);
		
		// Index of the new object, e.g. 2 for the third; with a SCALE of 2 the cell is 24 and the
		// gap 4, so a 20-wide object at index 2 gets x = 48 + 8 + 12 - 10 = 58.
		float count = (float)_honors.size()-1;
		
		float arrangeTo = _cellWidth*Globals.SCALE;
		float space =  _space*Globals.SCALE;
		
		if( _type == Type.HORIZONTAL)
		{
			// Only one axis is set; the other keeps whatever the object already had, and a null
			// type sets neither.
			object.setX(arrangeTo * count + space * count + ( arrangeTo )/2.0f - object.getWidth()/2.0f);
		}
		else if ( _type == Type.VERTICAL)
		{
			object.setY(arrangeTo * count + space * count + ( arrangeTo )/2.0f  - object.getHeight()/2.0f);
		}
		addActor(object);
	}
	
	public SlotObject GetTrope(int index)
	{
		if(index<0)
			return null;
		if(index>=_honors.size())
			return null;
		
		return _honors.get(index);
	}
}
