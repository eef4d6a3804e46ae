/*
 * Shows a yellow-to-orange bar with a right-aligned name label that follow a game Item. Each act
 * copies the item's health, in the range 0 to its max health, into the bar and its name into the
 * label. With no item set, the bar and label keep whatever they last showed.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.Weapon.Item;

public class HealthProgressBar extends Group{
	
	private Item _item = null;
	private Text _text = null;
	private ProgressBar _progressBar = null;
	
	public HealthProgressBar(TextureAtlas atlas, BitmapFont font, float barWidth, float barHeight){
		
		 
		_progressBar = new ProgressBar(atlas, barWidth, barHeight, new Color(1.0f,0.8f,0,1), new Color(1.0f,0.3f,0,1));
		
		addActor(_progressBar);
		
		setWidth(barWidth);
		setHeight(barHeight);
		
		final Text text = new Text(font);
		text._ignoreAutoResize = true;
		
		text.setAlignment(Align.right);
		text.setScale(Globals.SCALE * 0.2f);
		// Anchors the right-aligned label a fixed scaled margin in from the bar's right edge.
		text.setX(barWidth - Globals.SCALE * 2.5f);
		text.setY(Globals.SCALE * 2.5f);
		_text = text;
		addActor(text);
	}
	
	public ProgressBar GetProgressBar(){
		return _progressBar;
	}
	
	@Override
	public void act(float delta) {
		
		if(_item != null){
			_progressBar.SetValue(_item.health(), 0, _item.maxHealth());
			_text.setText(_item.getName());
		}
		super.act(delta);
	}
	
	public Item GetItem() {
		return _item;
	}

	public void SetItem(Item item) {
		_item = item;
		
	}

}
