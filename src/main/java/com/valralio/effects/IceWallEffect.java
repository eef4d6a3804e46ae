/*
 * Runs a timed ice-wall spell as an ActionTask. Each time the drop-slot index changes, OnFrame
 * moves a spawn point across the room, bouncing between 0 and the room width, and CreateEffect
 * places a burst of looping ice effects there. The effects carry a SpellCharacterItem whose weapon
 * is fetched for the given weapon type and set to ICE damage. Its OnSlash listener sums unblocked
 * damage, which OnFrame shows on the HUD as a combo number whenever the total changes. OnEnter
 * gives the item its room, and the task ends at the first bounce after 30 drop slots.
 */
package com.valralio.effects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.valralio.Globals;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Weapon;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.CharacterItem.IHitListener;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.SpellCharacterItem;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.GameObjectFactory.DamageType;
import com.valralio.map.GameObjectFactory.WeaponType;

import java.util.ArrayList;
import java.util.List;

public class IceWallEffect extends ActionTask
{
	private Animation _animation = null;
	private CharacterItem _characterItem = null;
	private float _dropDuration = 0.1f;
	private float _dropCount = 30.0f;
	private float _stateTime = 0.0f;
	/**
	 * Starts at -1 so the first OnFrame call, whose slot index is at least 0, always spawns a
	 * burst.
	 */
	private long _frameNumber = -1;
	private float _currPos = 0.0f;
	private boolean _finished = false;
	private int _simoultanCount = 5;
	private float _moveSpeed = 1500.0f;
	private int _span = 45;
	/**
	 * Sweep direction, always 1 or -1, flipped at each room edge.
	 */
	private int _dir = 1;
	private int _damageCount = 0;
	/**
	 * Last damage total shown on the HUD, compared with _damageCount so a combo number appears
	 * only when the total changes.
	 */
	private int _tempDamageCount = 0;
	private DamageType _damageType = null;

	
	@Override
	public String GetDescription()
	{
		return ("Makes A Wall Of Ice");
	}
	
	public IceWallEffect(WeaponType weaponType)
	{
		_weaponType = weaponType;
		
		_listener = new ArrayList<IFinishListener>();
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		Array<AtlasRegion> keyFrames = new Array<AtlasRegion>();
	    keyFrames.add(textureAtlas.findRegion("icewall1"));
	    keyFrames.add(textureAtlas.findRegion("icewall2"));
	    keyFrames.add(textureAtlas.findRegion("icewall3"));
	    keyFrames.add(textureAtlas.findRegion("icewall4"));
	    Animation anim = new Animation(0.1f, keyFrames);
	    anim.setPlayMode(Animation.PlayMode.LOOP);
	    _animation = anim;
	    
	    _characterItem = new SpellCharacterItem();
	    _characterItem.AddHitListener(new IHitListener() {
			
			@Override
			public void OnSlash(CharacterItem characterItem, Item item, HitResult hitResult)
			{
				// Only unblocked hits add to the total, and nothing in this class resets it, so it
				// grows for the task's whole life.
				if (hitResult._blocked == false)
				{
					_damageCount += hitResult._damage;
					_damageType = hitResult._damageType;
				}
			}
			
			@Override
			public void OnPreSlash(CharacterItem characterItem, Item item)
			{

			}
			
			@Override
			public void OnPreHit(CharacterItem characterItem, Item item)
			{

			}
			
			@Override
			public void OnHit(CharacterItem characterItem, Item item, HitResult hitResult)
			{

			}
		});
	   
	    Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(_weaponType);
	    weapon.SetDamageType(DamageType.ICE);
	    _characterItem.SetWeapon(weapon);
	}
	
	@Override
	public void OnFrame(Context context, float delta)
	{
		_stateTime+=delta;
		
		// Index of the current drop slot: with 0.1 s per slot, a state time of 0.25 s gives slot
		// 2. Several slots can pass in one long frame, but each OnFrame call makes at most one
		// burst.
		long curFrame = (int)(_stateTime / _dropDuration);
		
		if (_frameNumber != curFrame)
		{
			_frameNumber = curFrame;
			HUD hud = context.GetHud();
			if (hud != null)
			{
				float hudWidth = hud.GetRoom().GetRoomObject().getWidth();
				// The point moves by speed times this call's delta, and only on calls that enter a
				// new slot; with a delta of 0.016 it moves 24 units.
				_currPos += _moveSpeed * delta * _dir;
				if (_dir < 0)
				{
					if (_currPos < 0.0f)
					{
						_currPos = 0.0f;
						_dir = -1 * _dir;
						// The task ends only on a bounce, so past slot 30 it keeps sweeping until
						// the point next reaches an edge.
						if (_frameNumber >= _dropCount)
							_finished = true;
					}
				}
				else
				{
					if (_currPos > hudWidth)
					{
						_currPos = hudWidth;
						_dir = -1 * _dir;
						if (_frameNumber >= _dropCount)
							_finished = true;
					}
				}
				
				if (_finished == false)
					CreateEffect(hud, _currPos, 0.0f, _animation, _characterItem, _simoultanCount);
			}
		}
		
		// Runs every call, not only on spawning calls, so damage from effects already placed is
		// still reported.
		if (_damageCount != _tempDamageCount)
		{
			_tempDamageCount = _damageCount;

			HUD hud = context.GetHud();
			if (hud != null)
				_onDamageChanged(hud, _damageCount, _damageType);
		}
	}
	
	private void _onDamageChanged(HUD hud, int damageCount, DamageType damageType)
	{
		hud.CreateComboNumber(damageCount, damageType);
	}
	
	@Override
	public boolean Finished(Context context)
	{
		// Every call made while _finished is true notifies all finish listeners again.
		if (_finished)
		{
			for (IFinishListener listener : _listener)
				listener.OnFinished();
		}
		
		return _finished;
	}

	@Override
	public void OnExit(Context context)
	{

	}
	
	@Override
	public void OnEnter(Context context)
	{
		HUD hud = context.GetHud();
		// Without a HUD the item's room is left as it was.
		if (hud != null)
			_characterItem._room = hud.GetRoom();
	}

	private WeaponType _weaponType = null;
	public interface IFinishListener
	{
		void OnFinished();
	}
	
	public List<IFinishListener> _listener = null;
	
	public void AddFinishListener(IFinishListener listener)
	{
		_listener.add(listener);
	}
	
	public void RemoveFinishListener(IFinishListener listener)
	{
		_listener.remove(listener);
	}
    
	public void CreateEffect(HUD hud, float x, float y, Animation animation, CharacterItem parent, int count)
	{
		for (int index = 0; index < count; ++index)
		{
		    PooledEffect effect = hud.GetEffectObject();
		    effect.setTouchable(Touchable.disabled);
			effect.setAnimation(animation);
		    effect._parent = parent;
			
			// Random horizontal spread of up to 45 scaled units either side of the spawn point,
			// drawn anew for each of the count effects.
			float xPos = MathUtils.random(-_span * Globals.SCALE, _span * Globals.SCALE);
			
			// Subtracting half the width centres the effect on x before the spread, so x 100,
			// width 20 and spread 10 give 100.
			effect.setX(x - effect.getWidth() / 2.0f + xPos);
			effect.setY(y + 0.0f);
			
			effect._startPosY = effect.getY();
			effect._speed = 20.0f * Globals.SCALE;
			// Each ice effect moves straight up with a fixed speed of 20 scaled units.
			effect._direction.set(0.0f, 1.0f);
			
			effect._maxTime_floor = 2.0f;
			effect._time_floor = effect._maxTime_floor;
			effect._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
			effect._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
			effect._floor = 5.0f * Globals.SCALE;
			
			hud.ApplyEffectObject(effect);
		}
	}
	
}
