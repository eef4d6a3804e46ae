/*
 * Rains burning particles from random points above the current room for a fixed span of state time
 * and shows their damage. The constructor builds a looping three-frame fire animation and a spell
 * item with a fire-damage weapon, whose hit listener totals unblocked damage. OnEnter binds the
 * item to the HUD's room and zeroes the totals. OnFrame spawns one batch per new tick at a random
 * x and shows a combo number when the total changes. Finished turns true once the tick index
 * reaches 250, and OnExit calls every finish listener.
 */
package com.valralio.effects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.valralio.Globals;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Weapon;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.SpellCharacterItem;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;

import java.util.ArrayList;
import java.util.List;

public class FlameRainEffect extends ActionTask
{
	public interface IFinishListener
	{
		public void OnFinished();
	}
	
	private Animation  				_animation 		= null;
	private CharacterItem			_characterItem 	= null;
	
	/**
	 * 0.01 s per tick, so at most 100 ticks per second of state time.
	 */
	private float 					_dropDuration 	= 0.01f;
	/**
	 * Tick index at which the rain ends; with 0.01 s ticks that is 2.5 s of accumulated state
	 * time.
	 */
	private float					_dropCount		= 250f;
	private float					_stateTime 		= 0.0f;
	/**
	 * Starts at -1 so the first OnFrame call, at tick 0, spawns a batch.
	 */
	private long					_frameNumber	= -1;
	private boolean					_finished		= false;
	private int						_simoultanCount = 1;
	
	private int						_damageCount = 0;
	private int						_tempDamageCount = 0;
	
	private GameObjectFactory.DamageType    _damageType = null;
	
	public	List<IFinishListener> _listener = null;
	private GameObjectFactory.WeaponType _weaponType = null;
	

	
	public FlameRainEffect(GameObjectFactory.WeaponType weaponType)
	{
		_weaponType = weaponType;
		_listener = new ArrayList<IFinishListener>();
		
		TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		Array<TextureRegion> frames = new Array<TextureRegion>();
		frames.add(imageAtlas.findRegion("fire1"));
		frames.add(imageAtlas.findRegion("fire2"));
		frames.add(imageAtlas.findRegion("fire3"));
		Animation animation = new Animation(0.1f, frames);
		animation.setPlayMode(Animation.PlayMode.LOOP);
		_animation = animation;
		
		_characterItem = new SpellCharacterItem();
		_characterItem.AddHitListener(new CharacterItem.IHitListener()
		{
			@Override
			public void OnSlash(CharacterItem characterItem, Item hitItem, HitResult hitResult)
			{
				// Blocked hits add nothing; the type of the latest unblocked hit is shown with the
				// total.
				if(hitResult._blocked == false)
				{
					_damageCount += hitResult._damage;
					_damageType = hitResult._damageType;
				}
			}
			
			@Override
			public void OnPreSlash(CharacterItem characterItem, Item hitItem)
			{
			}

			@Override
			public void OnPreHit(CharacterItem characterItem, Item hitItem)
			{
			}

			@Override
			public void OnHit(CharacterItem characterItem, Item hitItem, HitResult hitResult)
			{
			}
		});
		
		// The weapon is the given weapon type, switched to FIRE damage.
		Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(_weaponType);
		weapon.SetDamageType(GameObjectFactory.DamageType.FIRE);
		_characterItem.SetWeapon(weapon);
	}

	@Override
	public String GetDescription()
	{
		return "Makes A Wall Of Ice";
	}

	@Override
	public void OnFrame(Context context, float delta_time)
	{
		_stateTime += delta_time;
		// At most one batch spawns per call, so frames longer than 0.01 s skip ticks: at 60 fps
		// the index jumps by 1 or 2, giving about 60 batches per second rather than 100, roughly
		// 150 in all.
		long frameNumber = (int) (_stateTime / _dropDuration); 
		if (_frameNumber != frameNumber)
		{
			_frameNumber = frameNumber;
			
			HUD hud = context.GetHud();
			if(hud != null)
			{
				float screenWidth = hud.GetRoom().GetRoomObject().getWidth();
				float screenHeight = hud.GetRoom().GetRoomObject().getHeight();
				
				// A fresh x anywhere across the room width for every tick.
				float posX = MathUtils.random(0f, screenWidth);

				// The spawn height is 15·SCALE above the room's top edge, before CreateEffect adds
				// its jitter.
				CreateEffect(hud, posX, screenHeight + 15f * Globals.SCALE, _animation, _characterItem, _simoultanCount);
			}
		}
		
		// Checked on every call outside the tick block, so the rain ends by time even with no HUD;
		// the tick that reaches 250 still spawns its batch.
		if(_frameNumber >= _dropCount)
			_finished = true;
		
		if(_damageCount != _tempDamageCount)
		{
			_tempDamageCount = _damageCount;
			HUD hud = context.GetHud();
			if(hud != null)
				_onDamageChanged(hud, _damageCount, _damageType);
		}
	}
	
	/**
	 * Shows the full running total, not the increment.
	 */
	private void _onDamageChanged(HUD hud, int damage, GameObjectFactory.DamageType damageType)
	{		
		hud.CreateComboNumber(damage, damageType);
	}

	@Override
	public boolean Finished(Context context)
	{
		return _finished;
	}

	@Override
	public void OnEnter(Context context)
	{
		_damageCount = 0;
		_tempDamageCount = 0;
		
		HUD hud = context.GetHud();
		if(hud != null)
			_characterItem._room = hud.GetRoom();
	}

	@Override
	public void OnExit(Context context)
	{
		// Listeners are called on every exit, whatever _finished holds.
		for(IFinishListener listener : _listener)
		{
			listener.OnFinished();
		}
	}

	public void AddFinishListener(IFinishListener listener)
	{
		_listener.add(listener);
	}

	public void RemoveFinishListener(IFinishListener listener)
	{
		_listener.remove(listener);
	}

	public void CreateEffect(HUD hud, float posX, float posY, Animation animation, CharacterItem parent, int simoultanCount)
	{
		for(int i=0;i<simoultanCount;i++)
		{
			// Each particle is taken from the HUD's effect pool, configured, then passed to
			// ApplyEffectObject.
			PooledEffect effect = hud.GetEffectObject();

			effect.setTouchable(Touchable.disabled);
			effect.setAnimation(animation);
			effect._parent = parent;
			
			float randomStartPosX = MathUtils.random(-10f * Globals.SCALE, 10f * Globals.SCALE);
			float randomStartPosY = MathUtils.random(-10f * Globals.SCALE, 10f * Globals.SCALE);
			
			// Centres the particle on (posX, posY), then jitters it by up to 10·SCALE on each
			// axis.
			effect.setX(posX - effect.getWidth()/2.0f + randomStartPosX);
			effect.setY(posY - effect.getHeight()/2.0f + randomStartPosY);
			effect._startPosY = effect.getY();
			// Random speed between 50·SCALE and 70·SCALE.
			effect._speed = MathUtils.random(50f * Globals.SCALE, 70f * Globals.SCALE);	
			
			effect._from_scale = 1.0f;
			effect._to_scale = 1.0f;
			
			// random direction in full circle
			double degree = (float)MathUtils.random(0, 360);
			// The degree is an integer from 0 to 360 inclusive. For example, 90 gives about (0, 1)
			// and 270 gives (0, -1). The result is always a unit vector, so particles can move up
			// or sideways as well as down.
			float dirx			= (float)Math.cos(Math.toRadians(degree));
			float diry			= (float)Math.sin(Math.toRadians(degree));
						
			effect._direction.set(dirx, diry);		
			
			// Floor settings: a timer starting full at 2 seconds, a colour running from (1,1,1,1)
			// to (1,1,0,0), and a floor height of 5·SCALE.
			effect._maxTime_floor = 2.0f;
			effect._time_floor = effect._maxTime_floor;
			effect._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			effect._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			
			effect._floor = 5f * Globals.SCALE;
			

			hud.ApplyEffectObject(effect);
		}
	}
}
