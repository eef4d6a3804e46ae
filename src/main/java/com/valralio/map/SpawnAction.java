/*
 * Spawns monsters on a timer into free horizontal gaps of the current room's object layer, and
 * removes dead items. A counter action driven from act calls createRoomObjects on each count. The
 * counter's frame duration follows the SPAWN_SPEED value stack, so modifiers on that stack change
 * the spawn rate. Placement collects the room borders and every actor's edges into a sorted list,
 * scans its gaps from a random side, and asks the ISpawnCreator whether and where to place each
 * monster. Per-type created and destroyed handlers, and the HUD on destruction, are notified as
 * monsters appear and leave.
 */
package com.valralio.map;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.actions.CounterAction;
import com.valralio.entities.Monster;
import com.valralio.entities.RoomObject;
import com.valralio.game.Context;
import com.valralio.game.Room;
import com.valralio.hud.HUD;
import com.valralio.hud.IMonsterCreatedHandler;
import com.valralio.hud.IMonsterDestroyedHandler;
import com.valralio.hud.IValueStackManager;
import com.valralio.hud.ValueStackManager;
import com.valralio.modifier.FloatValueStack;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpawnAction extends Action implements IValueStackManager {

	/**
	 * Key of the stack whose result is the delay between spawn counts; its base starts at 1 and
	 * SetBaseRecreateTime replaces it.
	 */
	static public final String SPAWN_SPEED = "SPAWN_SPEED";
	
	private Context _context = null;
	/**
	 * Margin kept free at each room edge; it seeds the gap list as its first and last entry.
	 */
	private float sideSpace = 4f;
	/**
	 * Padding that placeMonster takes off both ends of a gap and that IsPassing adds once more to
	 * the monster's width.
	 */
	private float objectSpace = 3f;
	private CounterAction _counterAction = null;
	private boolean _pause = false;
	
	private FloatValueStack _recreateTimeValueStack = null;
	/**
	 * Value-stack registration through the IValueStackManager methods is forwarded to this
	 * manager, which also holds the SPAWN_SPEED stack.
	 */
	private ValueStackManager _valueStackManager = null;
	/**
	 * Must be set through SetSpawnCreator before the first counter tick, since every spawn reads
	 * the type list, the acceptance test and the position from it.
	 */
	private ISpawnCreator _spawnCreator = null; 
	
	/**
	 * Handler lists keyed by monster type; a type has an entry only after a handler was registered
	 * for it.
	 */
	private HashMap<GameObjectFactory.MonsterType, List<IMonsterDestroyedHandler>> _monsterDestroyedHandler = new HashMap<GameObjectFactory.MonsterType, List<IMonsterDestroyedHandler>>();
	private HashMap<GameObjectFactory.MonsterType, List<IMonsterCreatedHandler>> _monsterCreatedHandler = new HashMap<GameObjectFactory.MonsterType, List<IMonsterCreatedHandler>>();
	
	public SpawnAction(Context context){
		_context = context;
		_valueStackManager = new ValueStackManager();
		_recreateTimeValueStack = new FloatValueStack(1f);
		// The listener dereferences _counterAction, which initItemSpawn assigns at the end of this
		// constructor, so modifiers can only be added once construction is done.
		_recreateTimeValueStack.AddValueStackListener(new ValueStack.IValueStackListener<Float>() {
			@Override
			public void OnRemoveValueModifier(ValueModifier<Float> modifier) {
				_counterAction.SetFrameDuration(_recreateTimeValueStack.GetResult());
			}
			@Override
			public void OnAddValueModifier(ValueModifier<Float> modifier) {
				_counterAction.SetFrameDuration(_recreateTimeValueStack.GetResult());
			}
		});

		_valueStackManager.RegisterValueStack(SPAWN_SPEED, _recreateTimeValueStack);
		
		initItemSpawn();
	}
	
	private void initItemSpawn(){
		_counterAction = new CounterAction(_recreateTimeValueStack.GetResult(), -1L);
		_counterAction.AddCounterListener(new CounterAction.ICounterListener()
		{
			@Override
			public void OnCount(Action action, long currentCount, long maxCount)
			{
				// Each count spawns one monster, chosen from the spawn creator's current type
				// list.
				createRoomObjects();
			}
			
			@Override
			public void OnFinished(Action action)
			{
			
			}
		});
		
		_counterAction.start();
	}
	
	public void SetBaseRecreateTime(float recreateTime){
		_recreateTimeValueStack.Set(recreateTime);
		// The counter duration is refreshed here as well as in the listener, so a new base takes
		// effect even when no modifier is added or removed.
		_counterAction.SetFrameDuration(_recreateTimeValueStack.GetResult());
	}
	
	@Override
	public boolean act(float delta) {
		
		if(!this._pause)
			_counterAction.act(delta);
		
		handleKilledObjects(delta);
		
		// Returning false keeps this action attached for good, because libGDX drops an action only
		// once act returns true.
		return false; 
	}

	private void handleKilledObjects(float delta){
		Room room = _context.GetRoom();
		
		Group group = room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);
		if(group == null)
			return;
		
		SnapshotArray<Actor> actors = group.getChildren();
		// Walks from the end because _onObjectDestroyed removes the item from this group, which
		// would otherwise shift the indices still to visit.
		for(int i = actors.size -1; i >= 0; i--){
			Actor actor = actors.get(i);
			if(actor instanceof Item){
				Item item = (Item)actor;
				if(item.IsDeath())
					_onObjectDestroyed(item);
			}
		}
	}

	private void createRoomObjects(){
		
		List<GameObjectFactory.MonsterType> types = _spawnCreator.GetMonsterTypeList();
		
		createRoomObjects(types);
	}
	
	public List<Item> createRoomObjects(List<GameObjectFactory.MonsterType> types){
		return createRoomObjects(types, 1, false);
	}
	
	/**
	 * Tries count spawns, each of a random type placed into the first fitting gap. With
	 * forceSpawn, the missed spawns are retried recursively, but only while a pass places at least
	 * one monster, so a full room ends the retry instead of looping.
	 */
	public List<Item> createRoomObjects(List<GameObjectFactory.MonsterType> types, int count, boolean forceSpawn){
		
		List<Item> items = new ArrayList<Item>();
		
		Room room = _context.GetRoom();
		// search free place
		SortedList<Float> list = new SortedList<Float>();
		
		// add left and right border
		list.add(sideSpace);
		list.add(room.GetRoomObject().getWidth() - sideSpace);
		
		// Each child of the object layer adds its start and end x, so consecutive sorted pairs
		// bound the free gaps. For a room 100 wide with one actor at x 40, width 10, the list
		// reads 4, 40, 50, 96, giving the gaps 4 to 40 and 50 to 96.
		Group group = room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);
		if(group != null) {
			for(Actor actor : group.getChildren()) {
				list.add(actor.getX());
				list.add(actor.getX() + actor.getWidth());
			}
		}

		// add monsters
		int sucessSpawns = 0;
		for(int i = 0; i < count; i++){
			Monster monster = createMonster(types);
			if(createMonster(monster, room, list)){
				sucessSpawns++;
				items.add(monster);
			}
		}
		
		if(sucessSpawns != count && forceSpawn && sucessSpawns > 0){
			int restspawn = count - sucessSpawns;
			if(restspawn > 0)
				createRoomObjects(types, restspawn, forceSpawn);
		}
		
		return items;
	}
	
	
	private boolean createMonster(Monster monster, Room room, SortedList<Float> list){
		
		boolean placed = false;
		SortedList<Float> list_cpy = list.cpy();
			
		// A coin flip decides whether the first fitting gap is sought from the left or from the
		// right edge; both loops read the pair at indices i-1 and i with i odd.
		if(MathUtils.randomBoolean()){
			// try to place monster left, first free space
			for(int i = 1; i < list_cpy.size(); i+=2){
				placed = placeMonster(list_cpy.get(i-1), list_cpy.get(i), monster);
				if(placed)
					break;
			}
		}
		else{
			// try to place monster right, first free space
			for(int i = list_cpy.size() - 1; i >= 1; i-=2){
				placed = placeMonster(list_cpy.get(i-1), list_cpy.get(i), monster);
				if(placed)
					break;
			}
		}
		
		// On success the monster joins the room and its created handlers run. Its span is then
		// appended to the caller's list, so later spawns in the same batch treat it as occupied.
		if(placed){
			monster._room = room;
			room.AddMonster(monster);
			_onObjectCreated(monster);
			
			// add monster to space list
			list.add(monster.getX());
			// The monster's unscaled width is recorded, matching the ranges of existing actors.
			list.add(monster.getX() + monster.getWidth());
			// monster created
			return true;
		}
		
		// monster not created
		return false;
	}
	
	private boolean placeMonster(float entry, float exit, Monster monster){
		// The gap is shrunk by objectSpace at both ends; with entry 4 and exit 40 this gives
		// leftSpace 7 and freeSpace 30, so IsPassing then accepts widths up to 27.
		float leftSpace = entry + objectSpace;
		float rightSpace = exit - objectSpace;
		float freeSpace = rightSpace - leftSpace;
		
		if(IsPassing(monster, freeSpace)){
			if(_spawnCreator.Accepted(monster, leftSpace, freeSpace)){
				// The creator picks x within the usable range; y is fixed at 6 scaled units and
				// the origin set to the bottom centre.
				float pos = _spawnCreator.GetPos(leftSpace, freeSpace, monster.getWidth());
				monster.setX(pos);
				monster.setY(6*Globals.SCALE);
				monster.setOrigin(monster.getWidth() / 2, 0);
				
				// search exit position
				Room room = _context.GetRoom();
				float monsterExit = monster.getX() + monster.getWidth();
				float mapExit = room.GetRoomObject().getWidth();
				
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Creates a random monster instance from the given monster list.
	 * @param monsterList The monster list.
	 * @return A replica of randomly selected monster.
	 */
	private Monster createMonster(List<GameObjectFactory.MonsterType> monsterList){
		// MathUtils.random with ints includes both bounds, so every index can be drawn; the list
		// must not be empty.
		int randomIndex = MathUtils.random(0, monsterList.size() - 1);
		GameObjectFactory.MonsterType selectedMonsterType = monsterList.get(randomIndex);
		Monster monster = GameObjectFactory.GetInstance().GetMonster(selectedMonsterType);
		return monster;
	}

	private boolean IsPassing(Actor actor, float distance){
		// True when distance is at least the actor width plus objectSpace; a width of 27 fits a
		// distance of 30 exactly.
		return !(distance < (actor.getWidth() + objectSpace)); 
	}
	
	private void _onObjectCreated(Item item) {
		if(item instanceof Monster){
			List<IMonsterCreatedHandler> monsterHandlerList = GetMonsterCreatedHandler(item.GetItemType());
			
			if(monsterHandlerList != null){
				for(IMonsterCreatedHandler mch : monsterHandlerList){
					mch.onCreated((Monster)item);
				}
			}
		}
	}
	
	/**
	 * Returns the stored list itself, or null when no handler of that type was ever registered.
	 */
	public List<IMonsterDestroyedHandler> GetMonsterDestroyedHandler(GameObjectFactory.MonsterType type){
		if(_monsterDestroyedHandler.containsKey(type))
			return _monsterDestroyedHandler.get(type);
		
		return null;
	}
	
	public void RegisterDestroyedHandler(GameObjectFactory.MonsterType type, IMonsterDestroyedHandler handler){
		List<IMonsterDestroyedHandler> monsterHandler = GetMonsterDestroyedHandler(type);
		
		if(monsterHandler == null){
			monsterHandler = new ArrayList<IMonsterDestroyedHandler>();
			_monsterDestroyedHandler.put(type, monsterHandler);
		}
		
		// A handler already in the list is not added again, so repeated registration causes no
		// double calls.
		if(monsterHandler != null && !monsterHandler.contains(handler))
			monsterHandler.add(handler);
	}
	
	public List<IMonsterCreatedHandler> GetMonsterCreatedHandler(GameObjectFactory.MonsterType type){
		if(_monsterCreatedHandler.containsKey(type))
			return _monsterCreatedHandler.get(type);
		
		return null;
	}
	
	public void RegisterCreatedHandler(GameObjectFactory.MonsterType type, IMonsterCreatedHandler handler){
		List<IMonsterCreatedHandler> monsterHandler = GetMonsterCreatedHandler(type);
		
		if(monsterHandler == null){
			monsterHandler = new ArrayList<IMonsterCreatedHandler>();
			_monsterCreatedHandler.put(type, monsterHandler);
		}
		
		if(monsterHandler != null && !monsterHandler.contains(handler))
			monsterHandler.add(handler);
	}
	
	private void _onObjectDestroyed(Item item) {
		// The HUD hears of the smash and loot before the type handlers run, and the item leaves
		// its parent last, so handlers still see it attached.
		HUD hud = _context.GetHud();
		hud.OnSmashItem(item);
		hud.OnLoot(item);
		
		if(item instanceof Monster){
			List<IMonsterDestroyedHandler> monsterHandlerList = GetMonsterDestroyedHandler(item.GetItemType());
			
			if(monsterHandlerList != null){
				for(IMonsterDestroyedHandler mch : monsterHandlerList){
					mch.onDestroyed((Monster)item);
				}
			}
		}
		
		item.remove();
	}
	
	/**
	 * Runs the full destruction path for every item, dead or not, including HUD loot and destroyed
	 * handlers.
	 */
	public void DestroyAllItems() {
		Room room = _context.GetRoom();
			
		Group group = room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);
		if(group == null)
			return;

		SnapshotArray<Actor> actors = group.getChildren();
		for(int i = actors.size -1; i >= 0; i--){
			Actor actor = actors.get(i);
			if(actor instanceof Item){
				Item item = (Item)actor;
				_onObjectDestroyed(item);
			}
		}
	}
	
	/**
	 * Unlike DestroyAllItems, this detaches items without notifying the HUD or any handler.
	 */
	public void ClearArena(){
		Room room = _context.GetRoom();
			
		Group group = room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);
		if(group == null)
			return;
			
		SnapshotArray<Actor> actors = group.getChildren();
		for(int i = actors.size -1; i >= 0; i--){
			Actor actor = actors.get(i);
			if(actor instanceof Item){
				Item item = (Item)actor;
				item.remove();
			}
		}
	}
	
	/**
	 * Stops only the spawn counter; act still removes dead items while paused.
	 */
	public void Pause(boolean pause){
		_pause = pause;
	}

	@Override
	public void UnregisterValueStack(String name) {
		_valueStackManager.UnregisterValueStack(name);
		
	}



	@Override
	public void UnregisterValueStack(ValueStack valueStack) {
		_valueStackManager.UnregisterValueStack(valueStack);
	}


	@Override
	public void RegisterValueStack(String name, ValueStack valueStack) {
		_valueStackManager.RegisterValueStack(name, valueStack);
	}


	@Override
	public <T>ValueStack<T> GetValueStack(String name) {
		return _valueStackManager.GetValueStack(name);
	}

	public void SetSpawnCreator(ISpawnCreator spawnCreator){
		this._spawnCreator = spawnCreator;
	}
	
	/**
	 * Spawn policy: which types may appear, whether a monster is allowed in a gap given its usable
	 * left edge and width, and where in that gap it goes.
	 */
	public static interface ISpawnCreator{
		public List<GameObjectFactory.MonsterType> GetMonsterTypeList();
		public float GetPos(float leftSpace, float freeSpace, float monsterWidth);
		boolean Accepted(Monster monster, float leftSpace, float freeSpace);
	}
}
