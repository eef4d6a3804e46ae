package com.valralio.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list whose values stay in ascending order: add inserts each value at its sorted place.
 */
public class SortedList<T extends Comparable<? super T>> {

	private List<T> _list = new ArrayList<T>();

	public void add(T value) {
		int index = Collections.binarySearch(_list, value);
		// A value not yet in the list comes back as -(insertion point) - 1.
		_list.add(index < 0 ? -index - 1 : index, value);
	}

	public T get(int index) {
		return _list.get(index);
	}

	public int size() {
		return _list.size();
	}

	/**
	 * Adding to the copy leaves this list as it is.
	 */
	public SortedList<T> cpy() {
		SortedList<T> list = new SortedList<T>();
		list._list.addAll(_list);
		return list;
	}
}
