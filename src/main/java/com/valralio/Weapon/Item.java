/*
 * Game object that tracks health and death, loot, rarity, coin ranges and anchor points, and runs
 * four action groups. The buff and effect groups hold groups applied to this item and are ticked
 * each frame in act, but only while the item is in a room. The ability and effect-maker groups
 * belong to this item; when AddItem attaches it to a parent, they are added to the parent's buff
 * and effect groups and run there. Detaching an item needs the room's context, so RemoveItem does
 * nothing for a parent that has no room.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.valralio.entities.GameObjectGroup;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.game.RarityType;
import com.valralio.game.Room;
import com.valralio.hud.IValueStackManager;
import com.valralio.hud.ValueStackManager;
import com.valralio.lootsystem.LootTable;
import com.valralio.map.GameObjectFactory;
import com.valralio.modifier.ValueStack;
import com.valralio.tasksystem.ParallelTaskHandler;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class Item extends GameObjectGroup implements IValueStackManager, Cloneable{

	/**
	 * Notified only by OnDestroy, with the context passed to it.
	 */
	public static interface IItemListener
	{
		public void OnDestroy(Context context,Item item);
	}
	/**
	 * Called by GetLootTable(Context) to rebuild the loot table on every such call.
	 */
	public static interface ILootTableCreator
	{
		public LootTable OnCreateLootTable(Context context,Item item);
	}
	public static enum ItemType
	{
		WEAPON,
		HELMET,
		POTION,
		MONSTER,
		RING,
		JEWL,
		PLAYER,
		DOT,
		SPELL,
		ABILITY,		
		HONOR,
	}
	
	private ValueStackManager _valueStackManager = null;
	private ILootTableCreator _lootTableCreator = null;
	private ActionGroup _buffTaskGroup = null;
	private ActionGroup _effectTaskGroup = null;
	protected ActionGroup _abilityTaskGroup = null;
	protected ActionGroup _effectMakerTaskGroup = null;	
	public Room _room = null;
	private IItemListener _itemListener = null;
	private float _health;
	private float _maxHealth;
	private int _exp;
	public int _lvl = 0;
	
	private boolean _death = false;		
	public int _minGoldCoins = 0;
	public int _maxGoldCoins = 0;
	public int _minBlueCoins = 0;
	public int _maxBlueCoins = 0;
	
	public float _block = 0;
	
	private LootTable _lootTable = null;
	
	private GameObjectFactory.MonsterType _itemType = null;
	private String _id = "";
	private List<Item> _activeItems = null;
	private Item _parent = null;
	protected RarityType _rarityType = null;

	/**
	 * Anchors are fractions of the item's size: (0,1) and (1,1), added by the no-argument
	 * constructor, map to the left and right ends of the top edge.
	 */
	private Array<Vector2> _ankers = new Array<Vector2>();
	
	/**
	 * Scratch buffer shared by getLocalAnkers and getGlobalAnkers; each call clears and refills
	 * it, so a returned array is overwritten by the next call to either method.
	 */
	private Array<Vector2> _tmpArr0 = new Array<Vector2>();
			
	
	/**
	 * Copies the desc fields and creates the task groups, value stack manager and active item
	 * list. The default anchors are added only by the no-argument constructor.
	 */
	public Item(MonsterDesc desc)
	{		
		createGroupsAndValueStacks();
		this.SetDesc(desc);		
	}
	
	
	public Item()
	{
		createGroupsAndValueStacks();
		addAnker(new Vector2(0,1));
		addAnker(new Vector2(1,1));
	}
	
	/**
	 * Each group's _item is set to this item, so the group can refer back to the item that owns
	 * it.
	 */
	private void createGroupsAndValueStacks()
	{
		_activeItems = new ArrayList<Item>();
		
		_abilityTaskGroup = new ActionGroup();
		_abilityTaskGroup._item = this;
		
		_buffTaskGroup = new ActionGroup();
		_buffTaskGroup._item = this;
		
		_effectTaskGroup = new ActionGroup();
		_effectTaskGroup._item = this;
		
		_effectMakerTaskGroup = new ActionGroup();
		_effectMakerTaskGroup._item = this;
		
		_valueStackManager = new ValueStackManager();
	}
	
	
	public void setId(String id)
	{
		_id = id;
	}
	public String getId()
	{
		return _id;
	}
	
	public void SetLootTable(LootTable lootTable)
	{
		_lootTable = lootTable;
	}
	public LootTable GetLootTable()
	{
		return this.GetLootTable(null);
	}
	/**
	 * With a non-null context and a creator, the table is rebuilt and cached on every call.
	 * Otherwise the cached table is returned, which is null if none was ever set.
	 */
	public LootTable GetLootTable(Context context)
	{
		if(context!=null)
			if(_lootTableCreator!=null)
				_lootTable = _lootTableCreator.OnCreateLootTable(context, this);
		
		return _lootTable;
	}
	

	public float health()
	{
		return _health;
	}
	public float maxHealth()
	{
		return _maxHealth;
	}
	public int exp()
	{
		return _exp;
	}
	
	
	protected void OnHit()
	{
		
	}
	protected void OnHealthPositiveChange()
	{
		
	}
	
	protected void OnDead()
	{
		
	}
	
	public boolean IsDeath()
	{
		return _death;
	}
	
	
	
	/**
	 * Hit detection compares the capped value, but the stored health is uncapped. With max 100 and
	 * old 80: a new value of 120 caps to 100, calls OnHealthPositiveChange and stores 120; a new
	 * value of 80 also counts as a positive change. Once the item is dead, every call is ignored.
	 */
	public boolean SetHealth(float health)
	{
		if(_death)
			return false;
		
		float oldHealth = _health;
		
		_health = health;
		// the hit check compares against the health capped at max health
		float cappedHealth = health>=_maxHealth ? _maxHealth : health;
		
		if(cappedHealth<oldHealth)
		{
			OnHit();
		}
		else
			this.OnHealthPositiveChange();
		
		if(_health<=0)
		{
			_health = 0;
			// A max health of -1 keeps the item alive; its health is still clamped to 0.
			if(_maxHealth!=-1)
			{
				_death = true;
				this.OnDead();				
			}						
		}
		return false;
	}
	
	/**
	 * Leaves level, id, anchors and attached items untouched.
	 */
	public void SetDesc(MonsterDesc desc)
	{
		this._maxHealth = desc._maxHealth;
		this._health = desc._health;
		this._exp = desc._exp;
		this._minGoldCoins = desc._minGoldCoins;	
		this._maxGoldCoins = desc._maxGoldCoins;
		this._minBlueCoins = desc._minBlueCoins;
		this._maxBlueCoins = desc._maxBlueCoins;
		this._block = desc._block;
		this._itemType = desc._itemType;
		this._rarityType = desc._rarityType;
	}
			
	public void SetRarity(RarityType type)
	{
		_rarityType = type;
	}
	public RarityType GetRarity()
	{
		return _rarityType;
	}
		
	
	
	public GameObjectFactory.MonsterType GetItemType()
	{
		return _itemType;
	}
	
	/**
	 * Clears _room, so act stops ticking the buff and effect groups; Destroy removes the item from
	 * the room but keeps _room set.
	 */
	public void RemoveFromRoom()
	{
		if(_room!=null)
		{
			_room.RemoveFromRoom(this);
			_room = null;
		}
	}
	
	public Room GetParentRoom()
	{
		return _room;
	}
	
	public void SetLootTableCreator(ILootTableCreator lootTableCreator)
	{
		_lootTableCreator = lootTableCreator;
	}
	
	
	public abstract Item.ItemType GetType();

	public void SetAsDeath()
	{
		_death = true;
	}
	
	
	
	/**
	 * The buff group is ticked before the effect group, both with the room's context and both
	 * before the base actor update.
	 */
	@Override
	public void act(float delta) 
	{
		if(_room!=null)
		{
			_buffTaskGroup.OnFrame(_room.GetContext(), delta);
			_effectTaskGroup.OnFrame(_room.GetContext(), delta);			
		}
		super.act(delta);
	}
	
	public void OnDestroy(Context context)
	{
		if(_itemListener!=null)
			this._itemListener.OnDestroy(context,this);
	}
	
	public void SetItemListener(IItemListener itemListener)
	{
		_itemListener = itemListener;
	}
	
	public ActionGroup GetAbilityTaskGroup()
	{
		return _abilityTaskGroup;
	}
	
		
	
	public float GetBlockChance()
	{
		return _block;
	}
	
	
	
		
	public void Destroy()
	{
		if(_room!=null)
			_room.RemoveFromRoom(this);
	}		
	
	/**
	 * Marks this item as the target of the group, which is what UnapplyEffectsFromParentItem reads
	 * to find where the group was added; RemoveEffectTask clears the mark again.
	 */
	public void AddEffectTask(ActionGroup task)
	{
		_effectTaskGroup.AddTask(task);
		task._affectItem = this;
	}
	public void RemoveEffectTask(ActionGroup task,Context context)
	{
		_effectTaskGroup.RemoveTask(task,context);
		task._affectItem = null;
	}
	
	public boolean HasEffectTasks()
	{
		return _effectTaskGroup.HasTasks();
	}
	public boolean HasBuffTasks()
	{
		return _buffTaskGroup.HasTasks();
	}
	public Task<Context> GetCurrentExecutedEffectTask()
	{
		return _effectTaskGroup.GetCurrentExecutedTask();		
	}
	/**
	 * Dereferences _room, so the item must be in a room.
	 */
	public void RemoveAllEffectTasks()
	{
		_effectTaskGroup.RemoveAllTasks(_room.GetContext());
	}
	public ParallelTaskHandler<Context> GetEffectTaskGroup()
	{
		return _effectTaskGroup;
	}
	public List<Task<Context>> GetEffectTasks()
	{								
		return _effectTaskGroup.GetTasks();
	}
	public List<Task<Context>> GetBuffTasks()
	{		
		return _buffTaskGroup.GetTasks();
	}
	
	
	public void AddEffectMakerTask(ActionTask task)
	{
		_effectMakerTaskGroup.AddTask(task);
	}
	public void RemoveEffectMakerTask(ActionTask task,Context context)
	{
		_effectMakerTaskGroup.RemoveTask(task,context);
	}
	
	public TaskGroup<Context> GetEffectMakerTask()
	{
		return _effectMakerTaskGroup;
	}
	
	
	/**
	 * The effect-maker group's affect item is the item it was added to by ApplyEffectsFromItem.
	 * That item is asked to take the group out of its effect group.
	 */
	public void UnapplyEffectsFromParentItem(Context context)
	{
		if(_effectMakerTaskGroup.GetAffectItem()!=null)
			_effectMakerTaskGroup.GetAffectItem().UnapplyEffectsOfItem(this,context);
	}
	public void ApplyEffectsFromItem(Item item)
	{
		if(item!=null)
			AddEffectTask(item._effectMakerTaskGroup);
	}
	public void UnapplyEffectsOfItem(Item item,Context context)
	{
		if(item!=null)
			RemoveEffectTask(item._effectMakerTaskGroup,context);
	}
	/**
	 * Mirrors UnapplyEffectsFromParentItem for the ability group, which AddBuffTask placed in the
	 * parent's buff group.
	 */
	private void UnapplyBuffsFromParentItem(Context context)
	{
		if(_abilityTaskGroup.GetAffectItem()!=null)
			_abilityTaskGroup.GetAffectItem().UnapplyBuffsOfItem(this,context);		
	}
	private void UnapplyBuffsOfItem(Item item,Context context)
	{
		if(item!=null)
			RemoveBuffTask(item._abilityTaskGroup,context);		
	}
	private void ApplyBuffsFromItem(Item item)
	{
		if(item!=null)
			AddBuffTask(item._abilityTaskGroup);
	}
	
	public void AddBuffTask(ActionGroup task)
	{
		_buffTaskGroup.AddTask(task);
		task._affectItem = this;
	}
	public void RemoveBuffTask(ActionGroup task,Context context)
	{
		_buffTaskGroup.RemoveTask(task,context);
		task._affectItem = null;
	}
	
	public void AddAbilityTask(ActionTask task)
	{
		_abilityTaskGroup.AddTask(task);				
	}
	public void RemoveAbilityTask(ActionTask task,Context context)
	{
		_abilityTaskGroup.RemoveTask(task,context);				
	}
	
	@Override
	public void UnregisterValueStack(String name) {
		_valueStackManager.UnregisterValueStack(name);
		
	}
	
	public void SetValue(String name,Object value)
	{
		
	}
	@Override
	public void UnregisterValueStack(ValueStack stack) {
		_valueStackManager.UnregisterValueStack(stack);
		
	}
	
	@Override
	public void RegisterValueStack(String name,ValueStack valueStack)
	{
		_valueStackManager.RegisterValueStack(name, valueStack);
	}
	@Override
	public<T> ValueStack<T> GetValueStack(String name) {
		return _valueStackManager.GetValueStack(name);						
	}
	
	/**
	 * Duplicates are detected with contains and rejected with false. The child's ability group
	 * joins this item's buff group and its effect-maker group joins this item's effect group, so
	 * both run during this item's act.
	 */
	public boolean AddItem(Item item)
	{
		if(_activeItems.contains(item)==false)
		{
			_activeItems.add(item);
			item._parent = this;
			
			this.ApplyBuffsFromItem(item);
			this.ApplyEffectsFromItem(item);
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns false without a room, because unapplying needs the room's context. The child
	 * detaches its groups from whichever item they were attached to, and only then is its parent
	 * link cleared.
	 */
	public boolean RemoveItem(Item item)
	{
		if(_activeItems==null)
			return false;
		if(item==null)
			return false;
		if(_room==null)
			return false;
		
		if(_activeItems.remove(item))
		{
			item.UnapplyBuffsFromParentItem(_room.GetContext());
			item.UnapplyEffectsFromParentItem(_room.GetContext());
			
			item._parent = null;
			return true;
		}
		return false;
	}
	
	public List<Item> GetActiveItems()
	{
		return _activeItems;
	}
	
	/**
	 * Returns true whenever a parent exists, even if the parent's RemoveItem returned false, for
	 * example when the parent is not in a room.
	 */
	public boolean RemoveItemFromParent()
	{
		Item parent = _parent;
		if(parent!=null)
		{
			parent.RemoveItem(this);
			return true;
		}
		return false;
	}

	
	public Item GetParentItem()
	{
		return _parent;
	}
	
	public void clearAnkers()
	{
		_ankers.clear();
	}
	
	public void addAnker(Vector2 anker)
	{
		_ankers.add(anker);
	}	
	
	public Array<Vector2> getAnkers()
	{
		return _ankers;		
	}
	/**
	 * Scales each anchor by the item's size: width 64, height 32 and anchor (1,1) give (64,32).
	 */
	public Array<Vector2> getLocalAnkers()
	{
		_tmpArr0.clear();
		for(int x=0;x<_ankers.size;x++)
		{
			Vector2 anker = _ankers.get(x);
			float nx = anker.x * this.getWidth();
			float ny = anker.y * this.getHeight();
			_tmpArr0.add(new Vector2(nx,ny));
		}
		return _tmpArr0;
	}
	/**
	 * Adds the item's position to the local value: at x=10, y=5, the same anchor gives (74,37).
	 */
	public Array<Vector2> getGlobalAnkers()
	{
		_tmpArr0.clear();
		for(int x=0;x<_ankers.size;x++)
		{
			Vector2 anker = _ankers.get(x);
			float nx = this.getX() + anker.x * this.getWidth();
			float ny = this.getY() + anker.y * this.getHeight();
			_tmpArr0.add(new Vector2(nx,ny));
		}
		return _tmpArr0;
	}
	
	
	/**
	 * Sets health directly, skipping the death check, the hit and heal hooks, and the clamp at
	 * zero.
	 */
	public void __setHealth(float health)
	{
		_health = health;
	}
	
	
	public Item CreateInstance(){
		return null;
	}
	
	public Actor CreatePreviewPanel()
	{
		return null;
	}

	public Actor GetImageActor()
	{
		return null;
	}
}
