/*
 * Builds a libGDX scene2d panel that previews one item: a nine-patch background and frame, an
 * inner panel with a title bar, the item's image, a gap group and an attribute box listing the
 * item's abilities. The constructor creates and stacks every actor, SetItem fills in image, type,
 * name, rarity colours and ability text, and then calls updatePos to lay the panel out. updatePos2
 * is a narrower alternative layout. Both layout methods read the image actor stored by SetItem, so
 * SetItem must have run before either is called.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.game.ActionTask;
import com.valralio.game.RarityType;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.Text;

import java.util.List;

public class ItemPreview
	extends Group
{
	private Item _item = null;
	/**
	 * Extra space added to the inner panel's top padding in both layouts. It lowers the inner
	 * panel's top edge by this amount. It starts at 0.
	 */
	protected float _addTop = 0.0f;
	/**
	 * Height of the gap group placed between the image row and the abilities text. At 0 the
	 * abilities text sits right under the image row.
	 */
	protected float _spaceGroupHeight = 0.0f;
	
	/**
	 * Assigned only in SetItem. Until then it is null, and updatePos and updatePos2 dereference
	 * it.
	 */
	protected Actor _image = null;
	
	
	protected final Actor _bg;
	protected final Actor _frame;
	protected final Actor _inner_frame;
	protected final Actor _inner_bg;
	protected final Actor _title;
	protected final Actor _attr;
	private final Text _name_tf;
	private final Text _type_tf;
	protected final Text _abilities_tf;
	protected final Group _image_group;
	protected final Group _space_group;
	
	
	
	public
	ItemPreview()
	{
		super();
		
		
		BitmapFont font = Assets.GetInstance().GetBitmapFont();
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		
		
		NinePatch patch;
		int pad;
		
		//background
		pad = (int) (2.0f * Globals.SCALE);
		// The pad is cast to int, so scaled pads are truncated. At SCALE 1 this pad is 2, and the
		// frame pad below is (int)1.5 = 1.
		patch = new NinePatch(atlas.findRegion("panel0_bg"), pad, pad, pad, pad);
		_bg = new Image(patch); 
		
		//frame
		pad = (int) (1.5f * Globals.SCALE);
		patch = new NinePatch(atlas.findRegion("panel0_frame"), pad, pad, pad, pad);
		_frame = new Image(patch); 
		// The inner frame gets its own patch and Image from the same region, so it can be sized
		// and placed apart from the outer frame.
		patch = new NinePatch(atlas.findRegion("panel0_frame"), pad, pad, pad, pad);
		_inner_frame = new Image(patch);
		
		//inner background
		if (Globals.SCALE == 1)
			pad = 2;
		else if (Globals.SCALE == 2)
			pad = 3;
		patch = new NinePatch(atlas.findRegion("panel0_inner_bg"), pad, pad, pad, pad);
		_inner_bg = new Image(patch); 
		
		//title
		pad = (int) (1.0f * Globals.SCALE);
		patch = new NinePatch(atlas.findRegion("panel0_title"), pad, pad, pad, pad);
		_title = new Image(patch); 
		
		//attribute
		patch = new NinePatch(atlas.findRegion("panel0_attr_bg"), pad, pad, pad, pad);
		_attr = new Image(patch); 
		
		//texts
		Text text;
		
		text = new Text(font);
		text._ignoreAutoResize = true;
		text.setAlignment(Align.center);
		text.setScale(0.25f * Globals.SCALE);
		text.setColor(1f, 1f, 1f, 1f);
		// This X is provisional. updatePos and updatePos2 recentre both titles on the title bar.
		text.setX(_bg.getWidth() / 2.0f);
		text.setY(80.0f * Globals.SCALE);
		_name_tf = text;
		
		text = new Text(font);
		text._ignoreAutoResize = true;
		text.setAlignment(Align.center);
		text.setScale(0.175f * Globals.SCALE);
		text.setColor(1f, 1f, 1f, 1f);
		text.setX(_bg.getWidth() / 2.0f);
		text.setY(93.0f * Globals.SCALE);
		_type_tf = text;
		
		// Unlike the two title texts, this one leaves _ignoreAutoResize and alignment at their
		// defaults. updatePos reads its height to place it.
		text = new Text(font);
		text.setScale(0.175f * Globals.SCALE);
		text.setColor(1f, 0.5f, 0f, 1f);
		_abilities_tf = text;
		
		//groups
		_image_group = new Group();
		_space_group = new Group();
		
		
		
		// Children are drawn in the order they are added. The inner frame therefore covers the
		// inner background, the texts sit above the title bar, and the image group and gap group
		// are drawn last.
		addActor(_bg);
		addActor(_frame);
		addActor(_inner_bg);
		addActor(_inner_frame);
		addActor(_attr);
		addActor(_title);
		addActor(_type_tf);
		addActor(_name_tf);
		addActor(_abilities_tf);
		addActor(_image_group);
		addActor(_space_group);
		
		// Until a layout runs, the group takes the background image's natural size.
		setWidth(_bg.getWidth());
		setHeight(_bg.getHeight());
	}
	
	
	
	/**
	 * Lays out the wide panel top-down, then shrinks it to fit the abilities text. At SCALE 1 with
	 * _addTop and _spaceGroupHeight at 0: bg is 115x105, the inner bg is 105x95 at (5,5), the
	 * title bar is 98x24 at y 72.5, the image row spans y 47.5 to 72.5, and the attribute box runs
	 * from y 8.5 up to 46.
	 */
	public void
	updatePos()
	{
		float titleLeftRightPad = 3.5f * Globals.SCALE;
		float titleTopPad = 3.5f * Globals.SCALE;
		
		float innerBgLeftRightPad = 5.0f * Globals.SCALE;
		float innerBgTopPad = 5.0f * Globals.SCALE + _addTop;
		float innerBgBottomPad = 5.0f * Globals.SCALE;
		
		float spaceAfterAttr = 1.5f * Globals.SCALE;
		
		
		
		_bg.setWidth(115.0f * Globals.SCALE);
		_bg.setHeight(105.0f * Globals.SCALE);
		
		_frame.setWidth(_bg.getWidth());
		_frame.setHeight(_bg.getHeight());
		
		_inner_frame.setWidth(_inner_bg.getWidth());
		_inner_frame.setHeight(_inner_bg.getHeight());
		
		// The inner panel is inset on the left, right and bottom by 5*SCALE. It is inset on top by
		// 5*SCALE plus _addTop.
		_inner_bg.setWidth(_bg.getWidth() - innerBgLeftRightPad * 2.0f);
		_inner_bg.setHeight(_bg.getHeight() - innerBgTopPad - innerBgBottomPad);
		_inner_bg.setX(innerBgLeftRightPad);
		_inner_bg.setY(innerBgBottomPad);
		
		_inner_frame.setX(_inner_bg.getX());
		_inner_frame.setY(_inner_bg.getY());
		_inner_frame.setWidth(_inner_bg.getWidth());
		_inner_frame.setHeight(_inner_bg.getHeight());
		
		_title.setWidth(_inner_bg.getWidth() - titleLeftRightPad * 2.0f);
		_title.setHeight(24.0f);
		_title.setX(_inner_bg.getX() + titleLeftRightPad);
		// Pins the title bar to the inner panel's top. For example, 5 + 95 - 24 - 3.5 = 72.5 at
		// SCALE 1.
		_title.setY(_inner_bg.getY() + _inner_bg.getHeight() - _title.getHeight() - titleTopPad);
		
		_name_tf.setX(_title.getX() + _title.getWidth() / 2.0f);
		_name_tf.setY(_title.getY() + _title.getHeight() / 2.0f + 2.0f);
		_type_tf.setX(_title.getX() + _title.getWidth() / 2.0f);
		// The type text sits 6*SCALE below the item name, both centred horizontally on the title
		// bar.
		_type_tf.setY(_name_tf.getY() - 6.0f * Globals.SCALE); 
		
		float imageGroupHeight = 25.0f * Globals.SCALE;
		_image_group.setX(_title.getX());
		_image_group.setY(_title.getY() - imageGroupHeight);
		_image_group.setWidth(_title.getWidth());
		_image_group.setHeight(imageGroupHeight);
		
		_space_group.setWidth(_image_group.getWidth());
		_space_group.setHeight(_spaceGroupHeight);
		_space_group.setX(_image_group.getX());
		_space_group.setY(_image_group.getY() - _space_group.getHeight());
		
		_attr.setX(_space_group.getX());
		_attr.setY(_inner_bg.getY() + titleTopPad);
		_attr.setWidth(_space_group.getWidth());
		// The attribute box fills from just above the inner panel's bottom up to 1.5*SCALE below
		// the gap group.
		_attr.setHeight(_space_group.getY() - spaceAfterAttr - _attr.getY());
		
		// Centres the scaled image inside the image group. For example, a 16-wide image at scale
		// 1.5 is 24 wide, so in a 98-wide group x = 49 - 12 = 37.
		_image.setX(_image_group.getWidth() / 2.0f - _image.getWidth() * _image.getScaleX() / 2.0f);
		_image.setY(_image_group.getHeight() / 2.0f - _image.getHeight() * _image.getScaleY() / 2.0f);
		
		_abilities_tf.setX(_attr.getX() + 1.5f * Globals.SCALE);
		// Places the top of the abilities text 2*SCALE below the gap group.
		_abilities_tf.setY(_space_group.getY() - _abilities_tf.getHeight() - 2.0f * Globals.SCALE);
		
		setWidth(_bg.getWidth());
		setHeight(_bg.getHeight());
		
		
		//cramp values: shift everything down and shrink the panels so the bottom fits the abilities text
		float cramp;
		// cramp is how far the abilities text's bottom sits above a point 9*SCALE over the panel
		// bottom (5 + 3.5 + 0.5). For example, with 20-high text at SCALE 1 the text is at y 25.5,
		// so cramp is 16.5. A taller text gives a negative cramp, which grows the panels instead.
		cramp = _abilities_tf.getY() - innerBgBottomPad - titleTopPad - 0.5f * Globals.SCALE;
		cramp(_title, cramp);
		cramp(_type_tf, cramp);
		cramp(_name_tf, cramp);
		cramp(_abilities_tf, cramp);
		cramp(_image_group, cramp);
		cramp(_space_group, cramp);
		// The panels keep their bottom y and lose cramp from their height. Meanwhile the actors
		// above are moved down by the same cramp, so tops stay aligned. For example, bg 105
		// becomes 88.5.
		crampHeight(_bg, cramp);
		crampHeight(_inner_bg, cramp);
		crampHeight(_frame, cramp);
		crampHeight(_inner_frame, cramp);
		// The attribute box is not moved, only shortened, so its bottom stays at y 8.5 while its
		// top follows the gap group down.
		crampHeight(_attr, cramp);
		setWidth(_bg.getWidth());
		setHeight(_bg.getHeight());
	}
	
	
	/**
	 * Moves an actor down by value. A negative value moves it up.
	 */
	private void
	cramp(Actor actor, float value)
	{
		actor.setY(actor.getY() - value);
	}
	
	/**
	 * Shortens an actor by value, keeping its bottom edge. A negative value makes it taller.
	 */
	private void
	crampHeight(Actor actor, float value)
	{
		actor.setHeight(actor.getHeight() - value);
	}
	
	
	
	/**
	 * A narrower 90*SCALE-wide layout with a scaled title height. It does not place the attribute
	 * box or apply the cramp step, so the panel keeps its full 105*SCALE height. SetItem calls
	 * updatePos, not this method.
	 */
	public void
	updatePos2()
	{
		_bg.setWidth(90.0f * Globals.SCALE);
		_bg.setHeight(105.0f * Globals.SCALE);
		
		_frame.setWidth(_bg.getWidth());
		_frame.setHeight(_bg.getHeight());
		
		_inner_frame.setWidth(_inner_bg.getWidth());
		_inner_frame.setHeight(_inner_bg.getHeight());
		
		float innerBgLeftRightPad = 5.0f * Globals.SCALE;
		float innerBgTopPad = 5.0f * Globals.SCALE + _addTop;
		float innerBgBottomPad = 5.0f * Globals.SCALE;
		
		_inner_bg.setWidth(_bg.getWidth() - innerBgLeftRightPad * 2.0f);
		_inner_bg.setHeight(_bg.getHeight() - innerBgTopPad - innerBgBottomPad);
		_inner_bg.setX(innerBgLeftRightPad);
		_inner_bg.setY(innerBgBottomPad);
		
		_inner_frame.setX(_inner_bg.getX());
		_inner_frame.setY(_inner_bg.getY());
		_inner_frame.setWidth(_inner_bg.getWidth());
		_inner_frame.setHeight(_inner_bg.getHeight());
		
		float titleLeftRightPad = 3.5f * Globals.SCALE;
		float titleTopPad = 3.5f * Globals.SCALE;
		_title.setWidth(_inner_bg.getWidth() - titleLeftRightPad * 2.0f);
		_title.setHeight(12.0f * Globals.SCALE);
		_title.setX(_inner_bg.getX() + titleLeftRightPad);
		_title.setY(_inner_bg.getY() + _inner_bg.getHeight() - _title.getHeight() - titleTopPad);
		
		_name_tf.setX(_title.getX() + _title.getWidth() / 2.0f);
		_name_tf.setY(_title.getY() + _title.getHeight() / 2.0f + 1.0f * Globals.SCALE);
		_type_tf.setX(_title.getX() + _title.getWidth() / 2.0f);
		_type_tf.setY(_name_tf.getY() - 6.0f * Globals.SCALE); 
		
		float imageGroupHeight = 25.0f * Globals.SCALE;
		_image_group.setX(_title.getX());
		_image_group.setY(_title.getY() - imageGroupHeight);
		_image_group.setWidth(_title.getWidth());
		_image_group.setHeight(imageGroupHeight);
		
		_space_group.setWidth(_image_group.getWidth());
		_space_group.setHeight(_spaceGroupHeight);
		_space_group.setX(_image_group.getX());
		_space_group.setY(_image_group.getY() - _space_group.getHeight());
		
		_image.setX(_image_group.getWidth() / 2.0f - _image.getWidth() * _image.getScaleX() / 2.0f);
		_image.setY(_image_group.getHeight() / 2.0f - _image.getHeight() * _image.getScaleY() / 2.0f);
		
		// Here the abilities text lines up with the title bar's left edge, 5*SCALE below the gap
		// group.
		_abilities_tf.setX(_title.getX());
		_abilities_tf.setY(_space_group.getY() - _abilities_tf.getHeight() - 5.0f * Globals.SCALE);
		
		setWidth(_bg.getWidth());
		setHeight(_bg.getHeight());
	}
	
	
	public Item
	GetItem()
	{
		return _item;
	}
	
	/**
	 * Replaces the shown item and rebuilds all item-dependent parts before laying out again with
	 * updatePos. The item is dereferenced at once, so it must be non-null.
	 */
	public void
	SetItem(Item item)
	{
		_item = item;
		
		//remove old image and add new image
		_image_group.clear();
		Actor imageActor = _item.GetImageActor();
		_image = imageActor;
		imageActor.setScale(1.5f);
		_image_group.addActor(imageActor);
		
		_type_tf.setText(_item.GetType().name());
		
		RarityType rarityType = item.GetRarity();
		// Rarity sets one colour for both frames and the name: COMMON green, UNCOMMON blue, RARE
		// purple, EPIC yellow, LEGENDARY orange. Any other value, including null, gives light
		// grey.
		if (rarityType == RarityType.COMMON)
		{
			_frame.setColor(Color.GREEN);
			_inner_frame.setColor(Color.GREEN);
			_name_tf.setColor(Color.GREEN);
		}
		else if (rarityType == RarityType.UNCOMMON)
		{
			_frame.setColor(Color.BLUE);
			_inner_frame.setColor(Color.BLUE);
			_name_tf.setColor(Color.BLUE);
		}
		else if (rarityType == RarityType.RARE)
		{
			_frame.setColor(Color.PURPLE);
			_inner_frame.setColor(Color.PURPLE);
			_name_tf.setColor(Color.PURPLE);
		}
		else if (rarityType == RarityType.EPIC)
		{
			_frame.setColor(Color.YELLOW);
			_inner_frame.setColor(Color.YELLOW);
			_name_tf.setColor(Color.YELLOW);
		}
		else if (rarityType == RarityType.LEGENDARY)
		{
			_frame.setColor(Color.ORANGE);
			_inner_frame.setColor(Color.ORANGE);
			_name_tf.setColor(Color.ORANGE);
		}
		else
		{
			_frame.setColor(0.7f, 0.7f, 0.7f, 1f);
			_inner_frame.setColor(0.7f, 0.7f, 0.7f, 1f);
			_name_tf.setColor(0.7f, 0.7f, 0.7f, 1f);
		}
		
		String name = _item.getName();
		// A null name leaves the previous item's name text in place.
		if (name != null)
			_name_tf.setText(name);
		
		
		if (_item != null)
		{
			// Ability descriptions are joined with a newline between them and none after the last.
			// An empty task list gives empty text.
			List<ActionTask> task_list = (List)_item.GetAbilityTaskGroup().GetTasks();
			String strAbilities = "";
			int taskListSize = task_list.size();
			for (int i = 0; i < taskListSize; i++)
			{
				ActionTask task = task_list.get(i);
				strAbilities += task.GetDescription();
				if (i < taskListSize - 1)
					strAbilities += "\n";
			}
			
			_abilities_tf.setText(strAbilities);
		}
		
		// Runs last so the layout uses the new image size and the new abilities text height.
		updatePos();
	}
	
}
