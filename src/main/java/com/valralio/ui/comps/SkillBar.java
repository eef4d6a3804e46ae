/*
 * Displays one skill's name and value/max text next to its slot, and keeps a lock state that
 * follows the skill's active flag every frame. Lock and Unlock swap the background region and
 * alpha, and report to the optional listener only when the state actually changes. A touch
 * released on the bar asks the skill to increase. SetSkill must be called before the first act or
 * touch, since both read the skill without a null check. Bars can also hold links to other bars.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.skills.Skill;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays one skill with its level.
 */
public class SkillBar extends Group {

	private TextureAtlas.AtlasRegion _image_bg_tr = null;
	private TextureAtlas.AtlasRegion _image_bg_na_tr = null;
	
	private TextureRegionDrawable _textureRegionDrawable_bg = null;
	private boolean _lock = false;
	
	private Text _name_tf = null;
	/**
	 * Displays the current level and the max level.
	 */
	private Text _value_tf = null;
	
	private List<SkillBar> _links = null;
	
	private Skill _skill = null;
	
	protected SlotObject _slotObject = null;
	
	public SkillBar(TextureAtlas textureAtlas, BitmapFont bitmapFont, String bgImageName, String bgImageNameNa, SlotObject slotObject) {
		_links = new ArrayList<SkillBar>();
		
		_slotObject = slotObject;
		
		_image_bg_tr = textureAtlas.findRegion(bgImageName);
		_image_bg_na_tr = textureAtlas.findRegion(bgImageNameNa);
		
		// Starts with the not-available region; Lock and Unlock later swap the region inside this
		// drawable, so the image itself is never replaced.
		_textureRegionDrawable_bg = new TextureRegionDrawable(_image_bg_na_tr);

		Image bgImage = new Image(_textureRegionDrawable_bg);
		bgImage.setBounds(
				0,
				0,
				_image_bg_na_tr.getRegionWidth(),
				_image_bg_na_tr.getRegionHeight());
		
		_slotObject.setX(Globals.SCALE * 1f);
		_slotObject.setY(Globals.SCALE * 1f);
		
		final Text tf1 = new Text(bitmapFont);
		tf1._ignoreAutoResize = true;
		tf1.setAlignment(Align.right);
		tf1.setTouchable(Touchable.disabled);
		tf1.setScale(Globals.SCALE * .25f);
		tf1.setX(bgImage.getWidth() - Globals.SCALE * 2.5f);
		tf1.setY(Globals.SCALE * 4f);
		_value_tf = tf1;
		
		Text tf2 = new Text(bitmapFont);
		tf2.setTouchable(Touchable.disabled);
		tf2.setScale(Globals.SCALE * .215f);
		tf2.setX(_slotObject.getWidth() + Globals.SCALE * 1.5f);
		tf2.setY(bgImage.getHeight() - tf2.getHeight() - Globals.SCALE * 2f);
		_name_tf = tf2;
        
		addActor(bgImage);
		addActor(_slotObject);
        addActor(_name_tf);
        addActor(_value_tf);
		
		setWidth(bgImage.getWidth());
		setHeight(bgImage.getHeight());
		
		// The bar starts unlocked, so this call succeeds and shows the locked look; no listener is
		// set yet, so nothing is notified.
		Lock();
		
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Each released touch asks the skill to increase.
				_skill.Increase();
			}
		});
	}
	
	public void SetSkill(Skill skill) {
		_skill = skill;
		
		_name_tf.setText(skill.GetName());
		// Repositioned after the text is set, so the Y uses the new text height.
		_name_tf.setX(_slotObject.getWidth() + Globals.SCALE * 1.5f);
        _name_tf.setY(getHeight() - _name_tf.getHeight() - Globals.SCALE * 2f);
	}
    
    public boolean Lock() {
    	if (!_lock) {
    		_lock = true;
    		_textureRegionDrawable_bg.setRegion(_image_bg_na_tr);
			
    		// Alpha 0.2 dims the whole bar, children included, while it is locked.
    		setColor(1, 1, 1, 0.2f);
    		
    		if (_skillBarListener != null) {
    			_skillBarListener.OnLock();
    		}
    		
    		// Returns true only on an actual change, which limits listener calls to transitions.
    		return true;
    	}
    	return false;
    }
    public boolean Unlock() {
    	if (_lock) {
    		_lock = false;
    		_textureRegionDrawable_bg.setRegion(_image_bg_tr);

    		setColor(1, 1, 1, 1f);
    		
    		if (_skillBarListener != null) {
    			_skillBarListener.OnUnlock();
    		}
    		
    		return true;
    	}
    	return false;
    }
    public boolean IsLocked() {
    	return _lock;
    }
	
	public void act(float deltaSpeed) {
		int value = _skill.GetValue();
		int maxValue = _skill.GetMaxValue();
		
		_value_tf.setText(value + "/" + maxValue);
		
		// The text turns black at max and white otherwise, so 3/5 shows white and 5/5 shows black.
		if (maxValue == value) {
			_value_tf.setColor(Color.valueOf("000000"));
		} else {
			_value_tf.setColor(Color.valueOf("ffffff"));
		}
		
		// Re-evaluated every frame; Lock and Unlock return false when nothing changes, so the
		// listener hears only transitions.
		if (_skill.IsActive()) {
			Unlock();
		} else {
			Lock();
		}
		
		super.act(deltaSpeed);
	}
	
	public Skill GetSkill() {
		return _skill;
	}
	
	// ========================================================================
	// Skill bar listener is informed when the lock state changes.
	private ISkillBarListener _skillBarListener = null;
	
	public void SetSkillBarListener(ISkillBarListener listener) {
		_skillBarListener = listener;
	}

	public static interface ISkillBarListener {
		public void OnLock();
		public void OnUnlock();
	}
	// ========================================================================
	
	public void Connect(SkillBar skillBar) {
		// Links are not deduplicated, and GetConnections returns this same list.
		_links.add(skillBar);
	}
	
	public List<SkillBar> GetConnections() {
		return _links;
	}
	
}
