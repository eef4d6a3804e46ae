/*
 * Draws one achievement as a scene2d group: a background, a corner image, info and progress text,
 * a lock box and a tick. Each act re-reads the Achievement's text and progress, then switches
 * between locked and unlocked looks from its done flag. Lock and Unlock change the texture regions
 * of shared drawables and the visibility and colour of child actors. They only act on a real
 * change, so the per-frame calls cost nothing when the state holds.
 */
package com.valralio.achievements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.ui.comps.AwardMedal;
import com.valralio.ui.comps.Text;

public class AchievementBar extends Group
{	
	public interface IStringProxy
	{
		String GetValue();
	}
	
	public interface IAwardsDisplayListener
	{
		float OnCoinAdded( int value, int coins, AwardMedal medal );
	}
	
	private TextureAtlas.AtlasRegion _bg_tr = null;
	private TextureAtlas.AtlasRegion _bg_na_tr = null;
	private TextureAtlas.AtlasRegion _lock_tr = null;
	private TextureAtlas.AtlasRegion _empty_tr = null;
	
	/**
	 * Both Images keep these drawables, so setRegion in Lock and Unlock swaps the shown texture
	 * without replacing actors.
	 */
	private TextureRegionDrawable _textureRegionDrawable_bg = null;
	private TextureRegionDrawable _textureRegionDrawable_lock = null;

	/**
	 * Starts false so that the Lock call at the end of the constructor applies the locked look.
	 */
	private boolean _lock = false;
	
	private Image _hook = null;
	private Actor _insLabel = null;
	
	private Achievement _achievement = null;
	public int _price = 0;
	
	private Text _value_tf = null;
	private Text _info_tf = null;
	
	private float _timer = 0;
	private int _tempTime = 0;
	
	public AchievementBar( TextureAtlas textureAtlas, BitmapFont bitmapFont, String bg, String bg_na, Achievement achievement )
	{
		_achievement = achievement;
		_price = 0;

		_bg_tr = textureAtlas.findRegion( bg );
		_bg_na_tr = textureAtlas.findRegion( bg_na );
		_textureRegionDrawable_bg = new TextureRegionDrawable( _bg_tr );
		Image bgImage = new Image( _textureRegionDrawable_bg );
		
		// The group takes the background's size, and every child below is placed against that
		// width and height.
		setWidth( bgImage.getWidth() );
		setHeight( bgImage.getHeight() );
		
		TextureAtlas.AtlasRegion insRegion = textureAtlas.findRegion( "ins" );
		_insLabel = new Image( insRegion );
		
		// Puts the corner image in the top-right corner, inset by two scale units and using its
		// scaled size.
		_insLabel.setX( bgImage.getWidth() - _insLabel.getWidth() * _insLabel.getScaleX() - Globals.SCALE * 2 );
		_insLabel.setY( bgImage.getHeight() - _insLabel.getHeight() * _insLabel.getScaleY() - Globals.SCALE * 2 );
		
		_insLabel.setVisible( false );
		
		Text info_tf = new Text( bitmapFont );
		info_tf.setTouchable( Touchable.disabled );
		info_tf.setScale( Globals.SCALE * 0.215f );
		info_tf.setX( Globals.SCALE * 5 );
		info_tf.setY( Globals.SCALE * 1 );
		_info_tf = info_tf;

		Text value_tf = new Text( bitmapFont );
		// The right alignment and an x near the right edge make the progress text end at the bar's
		// right side.
		value_tf._ignoreAutoResize = true;
		value_tf.setAlignment( Align.right );
		_value_tf = value_tf;
		value_tf.setTouchable( Touchable.disabled );
		value_tf.setScale( Globals.SCALE * 0.2f );
		value_tf.setX( bgImage.getWidth() - Globals.SCALE * 2.5f );
		value_tf.setY( bgImage.getHeight() - Globals.SCALE * 4.5f );
		
		TextureAtlas.AtlasRegion hookAtlasRegion = textureAtlas.findRegion( "hookgreen" );
		Image hook = new Image( hookAtlasRegion );
		_hook = hook;
		hook.setVisible( false );
		hook.setX( bgImage.getWidth() - hook.getWidth() - Globals.SCALE * 2.5f );
		hook.setY( ( bgImage.getHeight() / 2.0f ) - hook.getHeight() / 2.0f );
		
		_lock_tr = textureAtlas.findRegion( "lock1" );
		_empty_tr = textureAtlas.findRegion( "empty" );
		
		_textureRegionDrawable_lock = new TextureRegionDrawable( _lock_tr );
		
		Image boxImage = new Image( _textureRegionDrawable_lock );
		// Sizes the box from the lock region, so later swaps to the empty region keep the same
		// bounds.
		boxImage.setBounds( 0, 0, _lock_tr.getRegionWidth(), _lock_tr.getRegionHeight() );
		boxImage.setX( bgImage.getWidth() - boxImage.getWidth() - Globals.SCALE * 2 );
		boxImage.setY( Globals.SCALE * 2 );
		
		// The order of addActor sets the drawing order: the background first, then the texts, then
		// the box and the tick on top.
		addActor( bgImage );
		addActor( _insLabel );
		addActor( info_tf );
		addActor( value_tf );
		
		addActor( boxImage );
		addActor( hook );
		
		Lock();
	}
	
	/**
	 * Shows the locked look: the unavailable background, the lock, the visible progress text and
	 * the locked tint. Returns false if the bar was already locked.
	 */
	public boolean Lock()
	{
		if ( !_lock )
		{
			_lock = true;
			
			_textureRegionDrawable_bg.setRegion( _bg_na_tr );
			_textureRegionDrawable_lock.setRegion( _lock_tr );
			
			_hook.setVisible( false );
			_value_tf.setVisible( true );
			_info_tf.setColor( Color.valueOf( "a5a5a5" ) );
			_value_tf.setColor( Color.valueOf( "a5a5a5" ) );
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Shows the reached look: the normal background, the empty box, the tick instead of the
	 * progress text and a lighter tint. Returns false if already unlocked.
	 */
	public boolean Unlock()
	{
		if ( _lock )
		{
			_lock = false;
			
			_textureRegionDrawable_bg.setRegion( _bg_tr );
			_textureRegionDrawable_lock.setRegion( _empty_tr );
			
			_hook.setVisible( true );
			_value_tf.setVisible( false );
			_info_tf.setColor( Color.valueOf( "d0d0d0" ) );
			_value_tf.setColor( Color.valueOf( "d0d0d0" ) );

			return true;
		}
		
		return false;
	}
	
	public boolean IsLocked()
	{
		return _lock;
	}
	
	public int GetPrice()
	{
		return _price;
	}
	
	@Override
	public void act( float delta )
	{
		float speed = 0.25f;
		
		_timer += delta * speed;
		
		if ( _tempTime != (int)_timer )
		{
			_tempTime = (int)_timer;
		}
		
		String str_info = _achievement.GetInfo();
		_info_tf.setText( str_info );
		
		String str_value = _achievement.GetValue( );
		
		// A null value, which comes from an achievement without a listener, keeps the previous
		// progress text instead of clearing it.
		if ( str_value != null )
		{
			_value_tf.setText( str_value );
		}
		
		// Follows the achievement's done flag each frame in both directions.
		if ( _achievement.IsAccomblished() )
		{
			Unlock();	
		}
		else
		{
			Lock();
		}
		
		super.act( delta );
	}
}
