/*
 * Sweeps bursts of ice splinters across the current room from left to right and shows the damage
 * they deal. The constructor prepares a looping four-frame animation and a spell item holding an
 * ice-damage weapon, whose hit listener totals unblocked damage. OnEnter binds the item to the
 * HUD's room and zeroes the totals. On each new 0.05 s tick, OnFrame advances the sweep position
 * and spawns a burst there, and it shows a combo number when the total changes. Finished becomes
 * true at the first wrap past the right edge once 60 ticks have passed. OnExit calls every finish
 * listener.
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

public class IceSplittersEffect extends ActionTask
{
	public interface IFinishListener
	{
		public void OnFinished();
	}
	
	private Animation  				_animation 		= null;
	private CharacterItem			_characterItem 	= null;
	
	/**
	 * Seconds per spawn tick: 0.05 gives 20 ticks per second of state time.
	 */
	private float 					_dropDuration 	= 0.05f;
	private float					_dropCount		= 60f;
	private float					_stateTime 		= 0.0f;
	/**
	 * Starts at -1 so the first OnFrame call, at tick 0, counts as new and spawns.
	 */
	private long					_frameNumber	= -1;
	/**
	 * Horizontal room position of the next burst; reset to 0 once past the room width.
	 */
	private float					_currPos 		= 0.0f;
	private boolean					_finished		= false;
	/**
	 * Splinters per tick; each gets its own jitter and speed around the same point.
	 */
	private int						_simoultanCount = 4;
	
	private int						_damageCount = 0;
	private int						_tempDamageCount = 0;
	
	private GameObjectFactory.DamageType    _damageType = null;
	
	public	List<IFinishListener> _listener = null;
	private GameObjectFactory.WeaponType _weaponType = null;
	

	
	public IceSplittersEffect(GameObjectFactory.WeaponType weaponType)
	{
		_weaponType = weaponType;
		_listener = new ArrayList<IFinishListener>();
		
		TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		Array<TextureRegion> frames = new Array<TextureRegion>();
		frames.add(imageAtlas.findRegion("icesplitter1"));
		frames.add(imageAtlas.findRegion("icesplitter2"));
		frames.add(imageAtlas.findRegion("icesplitter3"));
		frames.add(imageAtlas.findRegion("icesplitter4"));
		// At 0.1 s per frame the four-frame loop repeats every 0.4 s.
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
		
		Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(_weaponType);
		weapon.SetDamageType(GameObjectFactory.DamageType.ICE);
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
		// Floored tick index; the block below runs only when it changes, e.g. 0.12 s gives tick 2.
		long frameNumber = (int) (_stateTime / _dropDuration); 
		if (_frameNumber != frameNumber)
		{
			_frameNumber = frameNumber;
			
			HUD hud = context.GetHud();
			if(hud != null)
			{
				float screenWidth = hud.GetRoom().GetRoomObject().getWidth();
				float screenHeight = hud.GetRoom().GetRoomObject().getHeight();
				
				// The step uses only this frame's delta: with SCALE at 1 and 60 fps, a tick on
				// every third frame moves about 26.7 units. A room 1000 wide then wraps near tick
				// 38 and again near tick 76, where the effect ends.
				_currPos += delta_time * 1600f * Globals.SCALE;
				if(_currPos > screenWidth)
				{
					_currPos = 0.0f;
					
					// Checked only at a wrap, so after tick 60 the effect still waits for the
					// sweep to cross the room.
					if(_frameNumber >= _dropCount)
						_finished = true;
				}
				
				if(_finished == false)
					CreateEffect(hud, _currPos, screenHeight + 15f * Globals.SCALE, _animation, _characterItem, _simoultanCount);
			}
		}
		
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
		// Every pass takes a pooled effect, configures it and passes it to ApplyEffectObject. All
		// splinters share posX and posY before jitter.
		for(int i=0;i<simoultanCount;i++)
		{
			PooledEffect effect = hud.GetEffectObject();

			effect.setTouchable(Touchable.disabled);
			effect.setAnimation(animation);
			effect._parent = parent;
			
			float randomStartPosX = MathUtils.random(-10f * Globals.SCALE, 10f * Globals.SCALE);
			float randomStartPosY = MathUtils.random(-10f * Globals.SCALE, 10f * Globals.SCALE);
			
			// Centres the splinter on (posX, posY), then jitters it by up to 10·SCALE on each
			// axis.
			effect.setX(posX - effect.getWidth()/2.0f + randomStartPosX);
			effect.setY(posY - effect.getHeight()/2.0f + randomStartPosY);
			effect._startPosY = effect.getY();
			// Falls straight down at a random speed between 50·SCALE and 70·SCALE.
			effect._speed = MathUtils.random(50f * Globals.SCALE, 70f * Globals.SCALE);		
			effect._direction.set(0.0f, -1.0f);		
			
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
