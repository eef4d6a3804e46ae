/*
 * Implements a libGDX Path as a polyline measured by arc length. set stores the points and
 * computes the total length. valueAt turns t in [0,1] into a distance along that length.
 * searchForPrevIndex finds the segment holding that distance and caches its bounds, and
 * interpolate blends the segment's two ends. A closed path adds a segment from the last point back
 * to the first.
 */
package com.valralio.helper;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Vector;

public class LinearPath<T extends Vector<T>> implements Path<T> {

    /**
     * The array of control or via points.
     **/
    public T[] points;
    /**
     * True for a closed Path where the end and start points are connected, in this case the end point should not be included in the points array.
     **/
    public boolean continuous;
    /**
     * Scratch vectors copied from the first point on the first set call and reused afterwards, so
     * set needs a non-empty array.
     */
    private T tmp, tmp2;

    private float _totalLength = 0;
    // Start and end distance of the cached segment in _totalLength range
    float _prevPos = -1, _nextPos = -1;
    /**
     * -1 means no segment is cached; set resets it so stale bounds from old points are not reused.
     */
    int _tmpIndex = -1;

    /**
     * Instantiate an empty Path, set points before calling any methods
     **/
    public LinearPath() {
    }

    public LinearPath(T[] points) {
        set(points, false);
    }

    public LinearPath(T[] points, boolean continuous) {
        set(points, continuous);
    }

    public LinearPath<T> set(T[] points) {
        return set(points, false);
    }

    @SuppressWarnings("unchecked")
    public LinearPath<T> set(T[] points, boolean continuous) {
        if (tmp == null) tmp = points[0].cpy();
        if (tmp2 == null) tmp2 = points[0].cpy();
        this.points = points;
        this.continuous = continuous;
        _tmpIndex = -1;
        _totalLength = GetTotalLength(points);
        return this;
    }

    public static <T extends Vector<T>> T linear(T out, float t, T v1, T v2, T tmp) {
        // Computes v1*(1-t) + v2*t, building the scaled v2 in tmp so v2 itself is not modified.
        return out.set(v1).scl(1 - t).add(tmp.set(v2).scl(t));
    }

    public static <T extends Vector<T>> T calculate(T out, int i, T[] points, boolean continuous, T tmp) {
        return out;
    }

    private float GetTotalLength(T[] points) {
        final int n = points.length;

        float len = 0;
        // For a closed path the loop runs one extra step and i % n wraps to point 0; three points
        // give segments 0-1 and 1-2, plus 2-0 when closed.
        int last = continuous ? n + 1 : n;
        for (int i = 1; i < last; i++) {
            T prevK = points[(i - 1) % n];
            T k = points[i % n];
            len += prevK.cpy().dst(k);

        }
        return len;
    }

    // get Index of the segment start point containing the given distance
    private int searchForPrevIndex(float percent) {
        // Consecutive queries in the same segment skip the linear scan.
        if (_tmpIndex != -1 && percent <= _nextPos && percent >= _prevPos)
            return _tmpIndex;

        float tmp = 0;
        int n = points.length;
        int last = continuous ? n + 1 : n;
        for (int i = 1; i < last; i++) {
            T prevK = points[(i - 1) % n];
            T k = points[i % n];
            float len = prevK.cpy().dst(k);

            float mylen = len + tmp;
            // Both bounds are inclusive, so a distance exactly on a shared point matches the
            // earlier segment.
            if (percent <= mylen && percent >= tmp) {
                _prevPos = tmp;
                _nextPos = mylen;
                _tmpIndex = i - 1;
                return i - 1;
            }
            tmp = mylen;
        }

        // When no segment contains the distance, index 0 is returned and the cached bounds are
        // left as they were.
        return 0;
    }

    @Override
    public T valueAt(T out, float t) {
        // With a total length of 10, t = 0.5 becomes distance 5; t outside [0,1] is clamped first.
        float l = MathUtils.clamp(t, 0.0f, 1.0f) * _totalLength;
        interpolate(out, l);
        return out;
    }

    public void interpolate(T out, float l) {
        final int seg = searchForPrevIndex(l);
        final int n = points.length;

        T v1 = points[seg % n];
        T v2 = points[(seg + 1) % n];
        // Reads the bounds cached by searchForPrevIndex; for bounds 4..8 and l = 5 the local
        // factor is (1/4)*1 = 0.25, and a zero-length segment gives 0 instead of dividing by zero.
        final float diff = l - _prevPos;
        final float segLength = _nextPos - _prevPos;
        linear(out, segLength > 0 ? (1 / segLength) * diff : 0, v1, v2, tmp);
    }

    @Override
    public float approximate(T out) {
        return 0;
    }

    @Override
    public float locate(T out) {
        return approximate(out);
    }

    @Override
    public float approxLength(int samples) {
        // Ignores samples and returns the exact length computed in set.
        return _totalLength;
    }

    @Override
    public T derivativeAt(T out, float t) {
        return null;
    }

}
