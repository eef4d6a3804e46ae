/*
 * Shows one honor as an image that switches each frame between a background region and a label
 * region, depending on whether the honor is accomplished. The group and the image both take their
 * size from the background region.
 */
package com.valralio.statistics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HonorObject extends Group {
	
	private TextureRegion _label = null;
	private TextureRegion _labelbg = null;
		
	private Honor _honor = null;
	
	public HonorObject(TextureAtlas atlas, Honor honor, String regionName, String regionName2)
	{
		_honor = honor;
				
		// regionName2 is the region shown once the honor is accomplished, regionName the one shown
		// before that.
		_label = atlas.findRegion(regionName2);
		_labelbg = atlas.findRegion(regionName);
		
		final TextureRegionDrawable	textureRegionDrawable = new TextureRegionDrawable();
		Image image	= new Image(textureRegionDrawable);
		// The action reads the _honor field every frame and returns false so it is never removed,
		// so an honor set later through SetQuest shows on the next frame.
		image.addAction(new Action()
		{
		    @Override
		    public boolean act(float delta) 
			{
	    		if(_honor.IsAccomblished())
	    		{
	    			textureRegionDrawable.setRegion(_label);
	    		}
	    		else
	    		{
	    			textureRegionDrawable.setRegion(_labelbg);
	    		}
		    	
	        	return false;
		    }
		});
		image.setBounds(0, 0, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());
		addActor(image);
		
		setBounds(0, 0, _labelbg.getRegionWidth(), _labelbg.getRegionHeight());
	}
	
	public boolean IsAccomblished()
	{
		if(_honor==null)
			return false;
		return _honor.IsAccomblished();
	}
	
	public void SetQuest(Honor honor)
	{
		_honor = honor;
	}
}
