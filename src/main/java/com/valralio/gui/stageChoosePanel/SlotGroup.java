/*
 * Holds Slots keyed by id, keeps at most one of them selected, and relays modul add and remove
 * events to every slot. Each added slot gets a click listener that selects it. FindSlots picks
 * slots by collision-style category and mask bits, and slots reach the EndgameMode through their
 * parent.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valralio.game.Filter;
import com.valralio.mode.EndgameMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class SlotGroup extends Group {
	/**
	 * Map iteration order is unspecified, so broadcasts and FindSlots results follow no fixed slot
	 * order.
	 */
	protected HashMap<String, Slot> _slotsMap = new HashMap<String, Slot>();
	
	public Slot _currentSelectedSlot = null;
	
	protected final EndgameMode _app;
	public SlotGroup(EndgameMode pApp) {
		_app = pApp;
	}
	
	public boolean AddSlot(Slot pSlot) {
		return AddSlot(pSlot, true);
	}
	
	public boolean AddSlot(Slot pSlot, boolean pU) {
		// With pU false the slot keeps its current _id. A repeated id replaces the earlier map
		// entry, while both slots stay on stage as actors.
		if (pU) pSlot._id = UUID.randomUUID().toString();
		pSlot._parent = this;
		
		addActor(pSlot);
		_slotsMap.put(pSlot._id, pSlot);
		
		pSlot.addListener(new Clicker(pSlot));
		
		return true;
	}
	public Collection<Slot> GetSlotMap() {
		// Returns a live view of the map's values, not a copy.
		return _slotsMap.values();
	}
	
	/**
	 * Re-selecting the current slot does nothing, and null just clears the selection. The old slot
	 * gets _onDeselect before the new one gets _onSelect.
	 */
	public void SelectSlot(Slot pSlot) {
		if (_currentSelectedSlot != pSlot) {
			DeselectSlot();
			
			_currentSelectedSlot = pSlot;
			if (_currentSelectedSlot != null) _currentSelectedSlot._onSelect();
		}
	}
	
	public void DeselectSlot() {
		if (_currentSelectedSlot != null) {
			_currentSelectedSlot._onDeselect();
			_currentSelectedSlot = null;
		}
	}
	
	public List<Slot> FindSlots(Filter pFilter) {
		List<Slot> slots = new ArrayList<Slot>();
		for (Slot slot : _slotsMap.values()) {
			// The bits must overlap in both directions: a slot with category 1 and mask 2 matches
			// a filter with category 2 and mask 1, but not one with mask 4.
			boolean mask = (slot._filter.maskBits & pFilter.categoryBits) != 0 && (slot._filter.categoryBits & pFilter.maskBits) != 0;
			if (mask) slots.add(slot);
		}
		
		return slots;
	}
	
	public class Clicker extends ClickListener {
		private Slot _slot = null;
		public Clicker(Slot pSlot) {
			_slot = pSlot;
		}
		@Override
		public void clicked(InputEvent event, float x, float y) {
			System.out.println(".sas");
			SelectSlot(_slot);
		}
	};
	
	/**
	 * These are empty hooks for subclasses, which Slot calls after its modul is set or removed.
	 */
	public void _onModulSetted(Modul pModul) {}
	public void _onModulRemoved(Modul pModul) {}
	
	public void OnModulRemoved(Modul pModul) {
		for (Slot slot : _slotsMap.values()) {
			slot.OnOtherModulRemoved(pModul);
		}
	}

	public void OnModulAdded(Modul pModul) {
		for (Slot slot : _slotsMap.values()) {
			slot.OnOtherModulAdded(pModul);
		}
	}

	public Slot GetSlotById(String id) {
		return _slotsMap.get(id);
	}
	
	public void drawDebug(ShapeRenderer pShapeRenderer, BitmapFont pFont, SpriteBatch pSpriteBatch) {
		for (Slot slot : _slotsMap.values()) {
			slot.drawDebug(pShapeRenderer, pFont, pSpriteBatch);
		}
	}
}
