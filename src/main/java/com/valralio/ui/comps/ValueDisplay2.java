/*
 * Lays out a value text and a suffix text side by side in a Group. It pulls the value from an
 * optional proxy on every act and moves the suffix 4 units past the value's right edge.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.manager.Assets;

public class ValueDisplay2 extends Group
{
	public interface IOutputProxy
	{
		String GetValue();
	}
	
	private IOutputProxy _proxy = null;
	private Text _prefix_tf = null;
	private Text _suffix_tf = null;
	private float _space = 4;
	
	public ValueDisplay2(BitmapFont bitmapFont, String suffix)
	{
		_prefix_tf = new Text(bitmapFont);
		_suffix_tf = new Text(suffix, bitmapFont);
		
		this.addActor(_prefix_tf);
		this.addActor(_suffix_tf);
		
		updateDimension();
	}
	
	public ValueDisplay2()
	{
		this(Assets.GetInstance().GetBitmapFont(), "");
	}
	
	public ValueDisplay2(BitmapFont bitmapFont)
	{
		this(bitmapFont, "");
	}
	
	public ValueDisplay2(String suffix)
	{
		this(Assets.GetInstance().GetBitmapFont(), suffix);
	}
	
	public void updateDimension()
	{
		// Height follows only the suffix, and act does not rerun this, since act updates only the
		// width.
		setWidth(_suffix_tf.getX() + _suffix_tf.getWidth());
		setHeight(_suffix_tf.getHeight());
	}
	
	public void SetSuffix(String suffix)
	{
		_suffix_tf.setText(suffix);
	}
	
	public void SetOutputProxy(IOutputProxy proxy)
	{
		_proxy = proxy;
	}
	
	@Override
	public void act(float delta)
	{
		String text = "";
		
		if(_proxy != null)
		{
			text = _proxy.GetValue();
		}
		
		_prefix_tf.setText(text);
		// A value 20 wide at x 0 puts the suffix at 24; with a suffix 30 wide, the group becomes
		// 54 wide.
		_suffix_tf.setX(_prefix_tf.getX() + _prefix_tf.getWidth() + _space);
		
		this.setWidth(_suffix_tf.getX() + _suffix_tf.getWidth());
		
		super.act(delta);
	}
	
	public Text GetPrefixTextActor()
	{
		return _prefix_tf;
	}
	
	public Text GetSuffixTextActor()
	{
		return _suffix_tf;
	}
}
