/*
 * Piecewise linear path through an array of points, parameterised by arc length so that valueAt
 * over 0 to 1 moves at constant speed along the segments. The total length is computed once in
 * set. The segment holding a position is found by a walk over the points, and the result is cached
 * for repeated lookups in the same segment.
 */
package com.valralio.math.pathes;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Vector;

public class LinearPath<T extends Vector<T>> implements Path<T> {
	public T[] points;
	public boolean continuous;
	
	private T tmp;
	private T tmp2;
	
	private float _totalLength = 0;
	
	
	public LinearPath(T[] points) {
		set(points, false);
	}

	public LinearPath(T[] points, boolean continuous) {
		set(points, continuous);
	}
	
	public LinearPath set(T[] points, boolean continuous){
		// The scratch vectors are copied from the first point only once and reused by later calls;
		// points must hold at least one element.
		if(this.tmp == null)
			tmp = points[0].cpy();
		if(this.tmp2 == null)
			tmp2 = points[0].cpy();
		
		this.points = points;
		// The segment cache is reset because the old bounds belong to the previous points.
		_tmpIndex = -1;
		_prevPos = -1;
		_nextPos = -1;
		// continuous is assigned before GetTotalLength, which reads it to decide whether the
		// closing segment counts.
		this.continuous = continuous;
		_totalLength = GetTotalLength(points);
		return this;
	}
	
	public static <T extends Vector<T>> T linear(T out, float t, T p1, T p2, T tmp){
		// Writes p1 times (1 - t) plus p2 times t into out; tmp is overwritten.
		return out.set(p1).scl(1 - t).add(tmp.set(p2).scl(t));
	}
	
	public static <T extends Vector<T>> T calculate(T out, int degree, T[] p, boolean continuous, T tmp){
		return out;
	}
	
	private float GetTotalLength(T[] points){
		int controlPoints = points.length;
		// With continuous, the loop runs one step further and the modulo wraps the index to 0,
		// adding the closing segment. For (0,0), (3,0), (3,4) the length is 3 + 4 = 7, or 12 when
		// closed.
		int last = controlPoints + (continuous ? 1 : 0);
		
		float totalLength = 0;
		for(int i=1; i < last; ++i){
			T tmp = points[(i-1)%controlPoints];
			T tmp2 = points[i%controlPoints];
			
			totalLength += tmp.cpy().dst(tmp2);
		}
		
		return totalLength;
	}
	
	float _prevPos = -1;
	float _nextPos = -1;
	int _tmpIndex = -1;
	private int searchForPrevIndex(float pos){
		// A position inside the last found segment returns the cached index without walking the
		// points.
		if(_tmpIndex != -1 && pos <= _nextPos && pos >= _prevPos)
			return _tmpIndex;
		
		float lastPos = 0;
		
		int controlPoints = points.length;
		int last = controlPoints + (continuous ? 1 : 0);
		
		for(int i=1; i < last; ++i){
			T tmp = points[(i-1)%controlPoints];
			T tmp2 = points[i%controlPoints];
			
			float search = lastPos + tmp.cpy().dst(tmp2);
			
			if(pos <= search && pos >= lastPos){
				_prevPos = lastPos;
				_nextPos = search;
				_tmpIndex = i - 1;
				return i-1;
			}
			
			lastPos = search;
		}
		
		return 0;
	}
	@Override
	public float approxLength(int accuracy) {
		return 0;
	}

	public void interpolate(T out, float pos){
		int index = searchForPrevIndex(pos);
		
		int controlPoints = points.length;
		
		T tmp = points[index%controlPoints];
		T tmp2 = points[(index + 1)%controlPoints];
		
		float segLength = _nextPos - _prevPos;
		// val is the fraction along the segment. On the 7-long path, pos 5 lies in the segment
		// from 3 to 7, so val is 0.5 and out becomes (3, 2); a zero-length segment yields its
		// start point.
		float val = segLength > 0 ? 1f/segLength * (pos - _prevPos) : 0;
		linear(out, val, tmp, tmp2, this.tmp);
	}
	
	@Override
	public T valueAt(T out, float pos) {
		// pos is clamped to 0..1 and scaled by the total length, so 0.5 on that path means 3.5
		// along it and gives (3, 0.5).
		interpolate(out, MathUtils.clamp(pos, 0, 1) * _totalLength);
		return out;
	}

	@Override
	public float approximate(T pos) {
		return 0;
	}

	@Override
	public T derivativeAt(T out, float pos) {
		return null;
	}

	@Override
	public float locate(T val) {
		return approximate(val);
	}
}
