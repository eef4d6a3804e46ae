/*
 * Keeps one room's object infos keyed by object id, its layered RoomObject actor and its hero, and
 * reference-counts loading. Load and Unload pair up like acquire and release: only the first Load
 * runs the creator's create and loaded callbacks, and only the Unload that brings the count back
 * to zero runs beforeUnload, clears the room's actors and calls unloaded. Monsters and the hero
 * leave any previous room before joining a layer, and monster hits go to the HUD of the context
 * given to SetContext.
 */
package com.valralio.game;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Json;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.actions.PopEffect;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.Hero;
import com.valralio.entities.Monster;
import com.valralio.entities.RoomObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Room {

	public int _id;

	public String _name;
	
	private Context _context = null;

	public Json _json = null;
	
	private final boolean _plopEffect = true;

	/**
	 * Touchable is childrenOnly, so touches reach the room's children but not the container
	 * itself.
	 */
	private RoomObject _roomObject = null;

	private HashMap<String, ObjectInfo> _objectInfos = null;

	private Hero _hero = null;

	private IRoomCreator _roomCreator = null;

	private boolean _loaded = false;
	
	public int index = -1;

	/**
	 * Load calls minus Unload calls, never kept below zero.
	 */
	private int __ref = 0;
	
	public int _seed = -1;

	public Room() {
		_objectInfos = new HashMap<String, ObjectInfo>();

		_roomObject = new RoomObject();
		_roomObject.setTouchable(Touchable.childrenOnly);
	}

	public Context GetContext() {
		return _context;
	}

	/**
	 * Returns a new list over the map values, so changing the list does not change the room; order
	 * follows HashMap iteration.
	 */
	public List<ObjectInfo> GetObjectInfosList() {
		return new ArrayList<ObjectInfo>(_objectInfos.values());
	}

	public HashMap<String, ObjectInfo> GetObjectInfos() {
		return _objectInfos;
	}

	/**
	 * When the id is already taken this returns false and keeps the existing entry, so the first
	 * registration wins.
	 */
	public boolean AddObjectInfo(ObjectInfo objectInfo) {

		if (_objectInfos.containsKey(objectInfo._objectId))
			return false;

		objectInfo._parent = this;

		_objectInfos.put(objectInfo._objectId, objectInfo);
		return true;
	}

	/**
	 * Removes whatever entry is stored under this object's id and clears this object's parent;
	 * absent ids are ignored.
	 */
	public void RemoveObjectInfo(ObjectInfo objectInfo) {

		if (_objectInfos.containsKey(objectInfo._objectId)) {
			objectInfo._parent = null;
			_objectInfos.remove(objectInfo._objectId);
		}
	}

	public ObjectInfo GetObjectInfoByObjectId(String objectId) {
		return _objectInfos.get(objectId);
	}

	public HiddenItem GetHiddenObject(String objectId) {
		ObjectInfo objectInfo = _objectInfos.get(objectId);
		if (objectInfo != null) {
			return objectInfo._hiddenItem;

		}

		return null;
	}

	public float GetDistance(Actor actor1, Actor actor2) {
		Vector2 v1 = new Vector2(actor1.getX(), actor1.getY());
		Vector2 v = new Vector2(actor2.getX(), actor2.getY());

		return v1.dst(v);
	}

	public void SetRoomCreator(IRoomCreator roomCreator) {
		_roomCreator = roomCreator;
	}

	public IRoomCreator GetRoomCreator() {
		return _roomCreator;
	}

	public boolean IsLoaded() {
		return _loaded;
	}
	
	private boolean AddRef(){
		__ref++;
		
		return true;
	}

	/**
	 * Returns whether there was a reference to release; at zero it returns false and the count
	 * stays at zero.
	 */
	private boolean RemoveRef(){
		boolean res = (__ref != 0);
		
		__ref--;
		if(__ref < 0)
			__ref = 0;
		
		
		return res;
	}
	
	private boolean HasRefs(){
		return (__ref != 0);
	}
	
	/**
	 * Each call adds a reference even when it returns false: two Loads give a count of 2, with
	 * create run once and the second call returning false.
	 */
	public boolean Load() {
		
		boolean r = AddRef();
		
		if (r) {			
			
			if(_loaded){
				return false;
			}
			
			
			
			// create runs while _loaded is still false; loaded runs after the flag is set.
			if (_roomCreator != null)
				_roomCreator.create(this);

			_loaded = true;
			
			__load();

			if (_roomCreator != null)
				_roomCreator.loaded(this);
			
			
			return true;
		}
		
		return false;
	}

	/**
	 * Continuing the example of two Loads, the first Unload drops the count to 1 and returns
	 * false; the second reaches 0, saves and clears the room, and returns true.
	 */
	public boolean Unload() {
		
		boolean r = RemoveRef();
		
		if (r) {				
			
			if(!HasRefs() && _loaded){
				if (_roomCreator != null)
					_roomCreator.beforeUnload(this);

				__save();
				clearRoom();

			
				_loaded = false;

				if (_roomCreator != null)
					_roomCreator.unloaded(this);
				
				return true;
			}
		}
		
		return false;
	}

	public void clearRoom() {
		_roomObject.clearRoom();
	}

	public RoomObject GetRoomObject() {
		return _roomObject;
	}

	/**
	 * SetContext must have been called before the monster is hit, because the listener reads
	 * _context at hit time.
	 */
	public void AddMonster(Monster monster) {
		monster.RemoveFromRoom();

		// After joining the object layer, the monster pops in over 0.05 seconds with a quadratic
		// ease-out.
		if (_plopEffect) {
			_roomObject.GetLayer(RoomObject.OBJECT_LAYER).addActor(monster);
			PopEffect pEffect = new PopEffect();
			pEffect._duration = 0.05f;
			pEffect._equation = Quad.OUT;

			monster.addAction(pEffect);

			pEffect.start();

		} else {
			_roomObject.GetLayer(RoomObject.OBJECT_LAYER).addActor(monster);
		}
		
		monster.AddHitListener(new CharacterItem.IHitListener() {
			
			@Override
			public void OnSlash(CharacterItem character, Item weapon, HitResult result) {}
			
			@Override
			public void OnPreSlash(CharacterItem character, Item weapon) {}
			
			@Override
			public void OnPreHit(CharacterItem character, Item weapon) {}
			
			@Override
			public void OnHit(CharacterItem character, Item weapon, HitResult result) {
				_context.GetHud().CreateHit(result);
			}
		});
	}

	public void SetHero(Hero hero) {
		hero.RemoveFromRoom();

		_hero = hero;

		_hero._room = this;

		_roomObject.GetLayer(RoomObject.PLAYER_LAYER).addActor(hero);

		__onRoomEnter(hero);
	}

	public void RemoveFromRoom(Item item) {
		if (item != null) {
			item.remove();
			item._room = null;
			__onRoomExit(item);
		}
	}
	
	public int GetRefCount(){
		return __ref;
	}

	
	public boolean HasHiddenItem(String tag) {

		for (ObjectInfo oi : _objectInfos.values()) {
			if (oi._hiddenItem != null
					&& oi._hiddenItem.type.equals(tag)) {
				return true;
			}
		}

		return false;
	}
	
	public boolean HasHiddenItem(String[] tags) {
		

		for (ObjectInfo oi : _objectInfos.values()) {

			if (oi._hiddenItem != null) {

				for (String tag : tags) {					
					if (oi._hiddenItem.type.equals(tag)) {
						return true;
					}
				}

			}
		}

		return false;
	}

	/**
	 * Skips objects whose filter mask shares no bit with collectionMask: maskBits 0b0101 with mask
	 * 0b0010 gives 0, so that object is skipped.
	 */
	public boolean HasHiddenItem(String[] tags, short collectionMask) {

		for (ObjectInfo oi : _objectInfos.values()) {

			if ((oi._filter.maskBits & collectionMask) == 0){
				continue;
			}
			
			if (oi._hiddenItem != null) {
				for (String tag : tags) {
					if (oi._hiddenItem.type.equals(tag)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public List<ObjectInfo> GetObjectInfosList(short collectionMask) {
		List<ObjectInfo> oil = new ArrayList<ObjectInfo>();

		for (ObjectInfo oi : _objectInfos.values()) {
			if ((oi._filter.maskBits & collectionMask) == 0) {
				continue;
			}

			oil.add(oi);
		}

		return oil;
	}
	
	public void SetContext(Context context){
		_context = context;
	}
	
	private void __load(){

	}
	
	private void __save(){

	}

	private void __onRoomEnter(Item item) {

	}

	private void __onRoomExit(Item item) {

	}
}
