/*
 * Runs a timed sheep spell as an ActionTask. Every OnFrame call that enters a new 10 ms drop slot
 * spawns one sheep effect at a point that starts at the room's right edge and moves left as state
 * time grows. Each sheep gets a random direction and speed and carries a SpellCharacterItem
 * holding the holy weapon. Unblocked damage from its OnSlash listener is summed and shown as a
 * combo number whenever the total changes. OnEnter resets the totals and gives the item its room,
 * the task reports finished once 260 slots have passed, and OnExit notifies the finish listeners.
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

public class SheepEffect extends ActionTask
{
	private Animation _animation = null;
	private CharacterItem _characterItem = null;
	/**
	 * With 10 ms slots a new slot starts on nearly every game frame, so about one sheep appears
	 * per OnFrame call.
	 */
	private float _dropDuration = 0.01f;
	private float _dropCount = 260.0f;
	private float _stateTime = 0.0f;
	/**
	 * Starts at -1 so the first OnFrame call always spawns.
	 */
	private long _frameNumber = -1;
	private boolean _finished = false;
	private int _simoultanCount = 1;
	private int _damageCount = 0;
	private int _tempDamageCount = 0;
	private DamageType _damageType = null;

	
	@Override
	public String GetDescription()
	{
		return ("Call Of Sheep");
	}
	
	public SheepEffect(WeaponType weaponType)
	{
		_weaponType = weaponType;
		
		_listener = new ArrayList<IFinishListener>();
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		Array<AtlasRegion> keyFrames = new Array<AtlasRegion>();
	    keyFrames.add(textureAtlas.findRegion("sheep4L1"));
	    keyFrames.add(textureAtlas.findRegion("sheep4L2"));
	    Animation anim = new Animation(0.1f, keyFrames);
	    anim.setPlayMode(Animation.PlayMode.LOOP);
	    _animation = anim;
	    
	    _characterItem = new SpellCharacterItem();
	    _characterItem.AddHitListener(new IHitListener() {
			
			@Override
			public void OnSlash(CharacterItem characterItem, Item item, HitResult hitResult)
			{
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
	   
	    // Holy weapons are enabled only while fetching the weapon, then the previous setting is restored
	    boolean enableHolyWeapons = GameObjectFactory.GetInstance()._enableHolyWeapons;
	    GameObjectFactory.GetInstance()._enableHolyWeapons = true;
	    Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(WeaponType.THE_HOLY);
	    // Restoring the saved value keeps the flag change from reaching later GetWeapon callers.
	    GameObjectFactory.GetInstance()._enableHolyWeapons = enableHolyWeapons;
	    
	    _characterItem.SetWeapon(weapon);
	}
	
	@Override
	public void OnFrame(Context context, float delta)
	{
		_stateTime+=delta;
		
		// A state time of 0.057 s gives slot 5; skipped slots are not made up, since one call
		// spawns at most once.
		long curFrame = (int)(_stateTime / _dropDuration);
		
		if (_frameNumber != curFrame)
		{
			_frameNumber = curFrame;
			HUD hud = context.GetHud();
			if (hud != null)
			{
				// The spawn x slides left 60 scaled units per second of state time from the room
				// width, so after 1.5 s it sits 90 scaled units from the right edge; the height
				// stays fixed at 20 scaled units.
				CreateEffect(hud, hud.GetRoom().GetRoomObject().getWidth() - _stateTime * (60.0f * Globals.SCALE), 20.0f * Globals.SCALE, _animation, _characterItem, _simoultanCount);
			}
		}
		
		// Checked on every call, so the task ends once the slot index reaches 260, at a state time
		// of 2.6 s.
		if (_frameNumber >= _dropCount)
			_finished = true;
		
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
		return _finished;
	}

	@Override
	public void OnEnter(Context context)
	{
		// Clearing both counters makes a reused task start a fresh combo without showing the old
		// total.
		_damageCount = 0;
		_tempDamageCount = 0;
		HUD hud = context.GetHud();
		if (hud != null)
			_characterItem._room = hud.GetRoom();
	}
	
	@Override
	public void OnExit(Context context)
	{
		// Listeners are told here on exit, so each exit notifies them once, however often Finished
		// is polled.
		for (IFinishListener listener : _listener)
			listener.OnFinished();
	}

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
			
			// Fixed shift of 10 scaled units to the left; the vertical shift is zero.
			float xPos = -10.0f * Globals.SCALE;
			float yPos = 0.0f * Globals.SCALE;
			
			effect.setX(x - effect.getWidth() / 2.0f + xPos);
			effect.setY(y - effect.getHeight() / 2.0f + yPos);
			
			effect._startPosY = effect.getY();
			// Each sheep gets its own speed between 50 and 70 scaled units.
			effect._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);
			
			effect._from_scale = 1.0f;
			effect._to_scale = 1.0f;
			
			// A whole-degree angle from 0 to 360 becomes a unit direction: 90 gives (0, 1) and 180
			// gives (-1, 0).
			float angle = (float) MathUtils.random(0, 360);
			float x2  = (float) Math.cos(Math.toRadians(angle));
			float y2  = (float) Math.sin(Math.toRadians(angle));
  		    effect._direction.set(x2, y2);
  		    
  		    // The floor timer starts at its maximum of 4, against 2 for the ice wall.
  		    effect._maxTime_floor = 4.0f;
  		    effect._time_floor = effect._maxTime_floor;
  		    effect._from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
  		    effect._to_color_floor.set(1.0f, 1.0f, 0.0f, 0.0f);
  		    effect._floor = 5.0f * Globals.SCALE;
			
			hud.ApplyEffectObject(effect);
		}
	}

	/**
	 * Kept from the constructor; the weapon actually used is always THE_HOLY.
	 */
	private WeaponType _weaponType = null;
	
}
