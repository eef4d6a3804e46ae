/*
 * A weighted loot table that is itself a LootObject, so tables can nest. GetResult first fires
 * pre-evaluation on each entry and adds each enabled always entry. It then makes _count minus that
 * many weighted random draws among enabled non-always entries, and finally fires post-evaluation
 * on each result. Unique entries are tracked in _uniquedrops, which is reset on each GetResult, so
 * a unique entry enters the result at most once per evaluation. A nested table contributes its own
 * result list in place of itself.
 */
package com.valralio.lootsystem;

import com.valralio.lootsystem.proxies.IBoolProxy;
import com.valralio.lootsystem.proxies.IDoubleProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LootTable extends LootObject {
	private List<LootObject> _contents = null;
	private List<LootObject> _uniquedrops = null;
	 public boolean _forceMaxCount = true;
	 /**
	  * Total drops per GetResult, counting always entries; the number of random draws is this
	  * minus the number of enabled always entries.
	  */
	 public int _count;

	private Random _random = new Random();

	public LootTable(List<LootObject> contents, int count, double probability, boolean unique,
			boolean always, boolean enabled) {
		super(probability, unique, always, enabled);
		_count = count;
		// The given list is copied into a new one, so later changes to the caller's list do not
		// reach the table.
		_contents = new ArrayList<LootObject>();
		if (contents != null) {
			_contents.addAll(contents);
		}
		_uniquedrops = new ArrayList<LootObject>();
	}

	public LootTable(List<LootObject> contents, int count, double probability) {
		this(contents, count, probability, false, false, true);
	}

	public LootTable() {
		this(null, 1, 1);
	}

	public void AddEntry(LootObject entry, double probability, boolean unique, boolean always,
			boolean enabled) {
		_contents.add(entry);
		// The entry's own settings are overwritten. An entry added to two tables keeps the
		// settings of the last AddEntry, and its _lootTable points at that table.
		entry.SetProbability(probability);
		entry.SetUnique(unique);
		entry.SetAlways(always);
		entry.SetEnabled(enabled);
		entry._lootTable = this;
	}

	public void AddEntry(LootObject entry, IDoubleProxy probabilityProxy,
			IBoolProxy uniqueProxy, IBoolProxy alwaysProxy, IBoolProxy enabledProxy) {
		_contents.add(entry);
		entry.SetProbabilityProxy(probabilityProxy);
		entry.SetUniqueProxy(uniqueProxy);
		entry.SetAlwaysProxy(alwaysProxy);
		entry.SetEnabledProxy(enabledProxy);
		entry._lootTable = this;
	}

	public void AddEntry(LootObject entry, IDoubleProxy probabilityProxy,
			boolean unique, boolean always, boolean enabled) {
		_contents.add(entry);
		entry.SetProbabilityProxy(probabilityProxy);
		entry.SetUnique(unique);
		entry.SetAlways(always);
		entry.SetEnabled(enabled);
		entry._lootTable = this;
	}

	/**
	 * Sums the weights of every entry, including disabled and always ones, unlike the candidate
	 * total used inside GetResult.
	 */
	public double GetTotalProbability() {
		double probability = 0;
		for (LootObject entry : _contents) {
			probability += entry.GetProbability();
		}
		return probability;
	}

	public void AddEntry(LootObject entry, double probability) {
		AddEntry(entry, probability, false, false, true);
	}

	public void AddEntry(LootObject entry) {
		// A zero weight never passes the strict comparison in the draw, so such an entry is never
		// picked at random.
		AddEntry(entry, 0);
	}

	public void RemoveEntry(LootObject entry) {
		_contents.remove(entry);
		entry._lootTable = null;
	}

	public void RemoveEntry(int index) {
		 LootObject entry = _contents.remove(index);
		entry._lootTable = null;
	}

	public Iterable<LootObject> GetContents() {
		return _contents;
	}

	private void AddToResult(List<LootObject> result, LootObject entry,
			Object userData) {
		// Non-unique entries always pass; a unique entry passes only the first time it is reached
		// in this evaluation.
		if (!entry.GetUnique() || !_uniquedrops.contains(entry)) {
			if (entry.GetUnique()) {
				_uniquedrops.add(entry);
			}
			// A null-value entry counts as a hit but contributes nothing to the result.
			if (!(entry instanceof LootObjectNullValue)) {
				if (entry instanceof LootTable)
				{
					result.addAll(((LootTable)entry).GetResult(userData));
				} else {
					// Creator entries add a new instance rather than themselves, and that instance
					// is what later receives post-evaluation.
					result.add(entry instanceof ILootObjectCreator ? ((ILootObjectCreator) entry)
							.CreateInstance() : entry);
					entry.OnHit();
				}
			} else {
				entry.OnHit();
			}
		}
	}

	public List<LootObject> GetResult()
	{
		return GetResult(null);
	}

	public List<LootObject> GetResult(Object userData) {
		List<LootObject> result = new ArrayList<LootObject>();
		// Resetting here limits uniqueness to a single evaluation; a unique entry can drop again
		// on the next call.
		_uniquedrops = new ArrayList<LootObject>();

		for (LootObject entry : _contents) {
			entry.OnPreResultEvaluation(userData);
		}

		for (LootObject entry : _contents) {
			if (entry.GetAlways() && entry.GetEnabled()) {
				AddToResult(result, entry, userData);
			}
		}

		int alwaysCount = 0;
		for (LootObject entry : _contents) {
			if (entry.GetAlways() && entry.GetEnabled()) {
				alwaysCount++;
			}
		}

		// For example, _count 3 with one enabled always entry gives 2 draws, while _count 1 with
		// two always entries gives -1, which skips drawing.
		int count = _count - alwaysCount;

		if (count > 0) {
			for (int i = 0; i < count; i++) {
				// Generate list of possible candidates and get their total
				// probability
				List<LootObject> candidates = new ArrayList<LootObject>();
				for (LootObject entry : _contents) {
					if (entry.GetEnabled() && !entry.GetAlways()) {
						candidates.add(entry);
					}
				}
				// Candidates are rebuilt for each draw, and unique entries already drawn stay
				// among them. Drawing one again adds nothing, so that draw yields no drop.
				double probability = 0;
				for (LootObject c : candidates) {
					probability += c.GetProbability();
				}

				// Pick a point in the total weight and take the candidate whose
				// cumulative weight passes it
				double positionProbability = _random.nextDouble() * probability;
				double currentPosition = 0;

				for (LootObject candidate : candidates) {
					currentPosition += candidate.GetProbability();
					// With weights 10 and 30 the total is 40. A roll of 0.5 gives 20, which fails
					// against 10 but passes against 40, so the second candidate is picked.
					if (positionProbability < currentPosition) {
						AddToResult(result, candidate, userData);
						break;
					}
				}

			}
		}

		// Only result objects get this callback, which includes created instances and nested
		// tables' results but not entries that were never picked.
		for (LootObject entry : result) {
			entry.OnPostResultEvaluation(userData);
		}
		return result;
	}

	public void ClearContents() {
		// Replaces the list without clearing the _lootTable back references of the dropped
		// entries.
		_contents =  new ArrayList<LootObject>();
	}

	public String toString(int level) {
		return "";
	}

	@Override
	public Object CreateObject() {

		return null;
	}
}
