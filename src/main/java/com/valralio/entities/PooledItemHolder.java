/*
 * A pooled scene2d group that keeps at most one item attached as its child, alongside public
 * motion and timer fields; free returns it to its pool.
 */
package com.valralio.entities;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.valralio.Weapon.Item;
import com.valralio.game.PooledItemHolderPool;

public class PooledItemHolder extends Group implements Pool.Poolable {
	private Pool<PooledItemHolder> _pool = null;
	public float _speed = 0;
	public Vector2 _direction = null;
	public float _maxTime = 2;
	public float _time = 2;
	private Item _item = null;
	
	public PooledItemHolder(PooledItemHolderPool pool) {
		super();

		_pool = pool;
		_direction = new Vector2();
	}

	@Override
	public void reset() {
		
	}
	
	public void free() {
		_pool.free(this);
	}
	
	public Item GetItem() {
		return _item;
	}
	
	public void SetItem(Item item) {
		// Detaching the previous item first keeps at most one item attached to this group at a
		// time.
		RemoveItem();
		
		_item = item;
		this.addActor(_item);
	}
	
	public void RemoveItem() {
		// Does nothing when no item is held; otherwise the item is detached from its parent and
		// the reference dropped.
		if (_item != null) {
			_item.remove();
			_item = null;
		}
	}
}
