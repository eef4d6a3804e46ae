/*
 * Lays a list of actors out evenly on a circle around the group's origin and tracks which of them
 * a pointer is aiming at. The constructor places each actor by its slice angle, starting at the
 * top, and goes clockwise unless invert is set. A caller feeds pointer positions to update; beyond
 * the _space distance it picks the slice the pointer's angle falls into and fires
 * IContextMenuListener callbacks as the selection changes. reset clears the selection and sends a
 * deselect callback.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.List;

public class ContextMenu extends Group {

	public interface IContextMenuListener {
		void OnSelect(Actor actor);
		void OnDeselect(Actor actor);
	}
	
	protected List<Actor> _componentList = null;
	
	/**
	 * A 90 degree offset puts the first actor straight above the centre.
	 */
	private float _angleOffset = 90.0f;
	private int _radius = 100;
	private float _space = 30;
	
	private Vector2 _tmpVec0 = new Vector2();
	private Vector2 _tmpVec1 = new Vector2();
	private Vector2 _tmpVec2 = new Vector2();

	private boolean _invert = false;
	
	public IContextMenuListener _listener = null;
	private Actor _currentActor = null;
	
	public ContextMenu(List<Actor> componentList, int radius, boolean invert) {
		this(componentList, radius, 30, invert);
	}

	public ContextMenu(List<Actor> componentList, int radius, float space,
			boolean invert) {
		
		_componentList = componentList;
		_radius = radius;
		_space = space;
		_invert = invert;
		
		init(componentList, invert);
	}

	public ContextMenu(List<Actor> componentList, int radius) {
		this(componentList, radius, false);	
	}

	public float GetAngleOffset() {
		return _angleOffset;
	}
	
	public int GetRadius() {
		return _radius;
	}
	
	public List<Actor> GetComponentList() {
		return _componentList;
	}
	
	private void init(List<Actor> componentList, boolean invert) {
		
		// Each actor gets an equal share of the circle; with 4 actors each slice is 90 degrees.
		float sliceSize = 360 / (float) componentList.size();
		
		for (int i=0; i < componentList.size(); i++) {
			Actor actor = componentList.get(i);
			
			float lAngle = (sliceSize * i);
			// Without invert this works out to x = sin(angle) * radius and y = cos(angle) *
			// radius, so actor 1 of 4 lands at the right, going clockwise; with invert x is
			// negated and the order runs counter-clockwise.
			float lx = (float) Math.cos(Math.toRadians((invert ? 1 : -1) * lAngle + _angleOffset)) * _radius;
			float ly = (float) Math.sin(Math.toRadians(lAngle + _angleOffset)) * _radius;

			// Shifts by half the scaled size so the actor is centred on its point on the circle.
			actor.setX(lx - actor.getWidth() * actor.getScaleX() / 2);
			actor.setY(ly - actor.getHeight() * actor.getScaleY() / 2);
					
			addActor(actor);
		}
	}
	
	public void update(Vector2 relaPos) {
		
		_tmpVec0.set(relaPos);
		_tmpVec1.set(this.getX(), this.getY());
		_tmpVec2.set(_tmpVec0).sub(_tmpVec1);
		
		// Within _space of the group's position nothing is selected, which gives the pointer a
		// dead zone at the centre.
		if (_tmpVec2.len() > _space) {
			
			List<Actor> componentList = _componentList;
			float angleOffset = _angleOffset;
			float sliceSize = 360 / (float) componentList.size();
			
			float angle = _tmpVec2.angle();
			// These steps turn the pointer's angle into the placement angle. For 4 actors without
			// invert, a pointer to the right has angle 0, so angleInv = 270, angleInv2 = 90,
			// adding the half-slice gives 135, and the index is 135 / 90 = 1, the actor placed at
			// the right.
			float angleInv = (360 - angleOffset + angle) % 360;
			float angleInv2 = (360 - angleInv) % 360;
			
			float finalAngle = _invert ? angleInv : angleInv2;
			float finalAngleOffset = sliceSize / 2.f;
			float finalAngleWithOffset = (finalAngle + finalAngleOffset) % 360;
			
			// map the pointer angle to the slice it falls into
			int indexNum = (int)((finalAngleWithOffset) * 1 / sliceSize);
			
			int size = componentList.size();
			if (indexNum >= 0 && indexNum < size) {
				Actor actor = componentList.get(indexNum);
				
				// The old actor is deselected before the new one is selected, so the listener
				// never sees two selected at once.
				if (_currentActor != null && _currentActor != actor) {
					if (_listener != null) _listener.OnDeselect(_currentActor);
					_currentActor = null;
				}
				
				if (_currentActor != actor) {
					
					_currentActor = actor;
					if (_listener != null) _listener.OnSelect(actor);
				}
			}
		} else {
			if (_currentActor != null) {
				
				if (_listener != null) _listener.OnDeselect(_currentActor);
				_currentActor = null;
			}
		}
	}
	
	public void reset() {
		
		if (_currentActor != null) {
			
			if (_listener != null)
				_listener.OnDeselect(_currentActor);
			_currentActor = null;
		}
	}
	
	public Actor GetCurrentActor() {
		return _currentActor;
	}
	
	public int GetIndexByActor(Actor actor) {
		return _componentList.indexOf(actor);
	}
}
