/*
 * Tree node that builds its scene actor lazily. An IActorCreator makes the actor at most once
 * until destroyActor clears it. Child nodes are kept in a list, and the creator is told of each
 * added child before any registered ISubItemListener. SetProperty attaches key/value data to any
 * actor through its user object.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenItem
{
	public static interface IActorCreator
	{
		Actor createActor();
		void onSubItemAdded(HiddenItem item);
	}

	public static interface ISubItemListener
	{
		void onSubItemAdded(HiddenItem item);
	}


	public String type = "";
	/**
	 * Without a creator, no actor is ever made.
	 */
	private IActorCreator _creator = null;
	private Actor _actor = null;
	private List<HiddenItem> _subItems = null;
	private List<ISubItemListener> _subItemListeners;


	public HiddenItem()
	{
		_subItems = new ArrayList<HiddenItem>();

		_subItemListeners = new ArrayList<ISubItemListener>();
	}

	/**
	 * Returns the new actor only on the call that creates it. If an actor already exists or no
	 * creator is set, it returns null, so use GetCreateActor to get the current one.
	 */
	public Actor createActor()
	{
		if(_creator != null)
		{
			if(_actor == null)
			{
				_actor = _creator.createActor();
				return _actor;
			}
		}

		return null;
	}

	public boolean hasActor()
	{
		return _actor != null;
	}

	/**
	 * Takes the actor off its parent and forgets it, so the next createActor builds a fresh one.
	 */
	public void destroyActor()
	{
		if(_actor != null)
		{
			_actor.remove();
			_actor = null;
		}
	}

	public void SetCreator(IActorCreator c)
	{
		_creator = c;
	}

	public Actor GetActor()
	{
		return _actor;
	}

	/**
	 * Duplicates are allowed. The creator is told first, then listeners in the order they were
	 * added. A listener that adds or removes listeners inside the callback changes the list while
	 * the loop is walking it.
	 */
	public void AddItem(HiddenItem item)
	{
		_subItems.add(item);

		if(_creator != null)
		{
			_creator.onSubItemAdded(item);
		}

		for(ISubItemListener l : _subItemListeners)
		{
			l.onSubItemAdded(item);
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<HiddenItem> GetSubItems()
	{
		return _subItems;
	}

	public void AddSubItemListener(ISubItemListener l)
	{
		_subItemListeners.add(l);
	}

	public void RemoveSubItemListener(ISubItemListener l)
	{
		_subItemListeners.remove(l);
	}

	/**
	 * Returns the existing actor, or tries to create one. It is still null when no creator is set.
	 */
	public Actor GetCreateActor()
	{
		if(_actor != null)
		{
			return _actor;
		}
		
		return createActor();
	}
	
	@Override
	public String toString()
	{
		return "[type: " + type + " , actor: " + _actor + "]"; 
	}
	
	/**
	 * Lazily gives the actor a HashMap user object and stores the value under property, replacing
	 * any earlier value for that key. Any user object the actor already holds must be a
	 * HashMap<String,Object>, or the cast fails.
	 */
	public void SetProperty(Actor actor, String property, Object value)
	{
		Object userObject =  actor.getUserObject();
					
		if(userObject == null)
		{
			actor.setUserObject(new HashMap<String,Object>());
			userObject = actor.getUserObject();
		}

		if(userObject != null)
		{
			@SuppressWarnings("unchecked")
			HashMap<String,Object> userMap = (HashMap<String,Object>)userObject;
			if(userMap != null)
			{
				userMap.put(property, value);
			}	
		}
	}	
}
// end of class
