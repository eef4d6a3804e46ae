/*
 * Static helpers for libGDX scene2d layout and 2D geometry: they mirror and turn an actor inside
 * its parent, generate circle, fan and rounded-box outlines, stack, size and center a group's
 * children, and measure bounds in local and stage space. The bounds helpers chain together:
 * CalculateLocalGroupRectangle feeds GetGlobalBoundsGroup, whose four stage-space corners go to
 * ConvertToBoundingRectangle or BoundsToBoundingBox. Several methods write into the shared static
 * scratch vectors, and calculateBoundsPosition returns one of them. A caller must therefore copy
 * such a result before the next call, and callers on several threads would share the same scratch
 * state.
 */
package com.valralio.utils;

import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.ShortArray;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.math.pathes.LinearPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoUtils {
	
	/**
	 * Scratch vectors reused instead of allocating. _tmpVec2_3 is handed back by every
	 * calculateBoundsPosition overload, so its contents last only until the next such call.
	 */
	private static Vector2 _tmpVec2_0 = new Vector2();
	private static Vector2 _tmpVec2_1 = new Vector2();
	private static Vector2 _tmpVec2_2 = new Vector2();
	private static Vector2 _tmpVec2_3 = new Vector2();
	/**
	 * Receive the BoundingBox min and max in BoundingBoxToRectangle.
	 */
	private static Vector3 _tmpVec3_0 = new Vector3();
	private static Vector3 _tmpVec3_1 = new Vector3();
	/**
	 * Shared by checkPassing and checkPassingStaticA; each sign comparison finishes before the
	 * next pair is overwritten.
	 */
	private static Vector2 _tmpVec0 = new Vector2();
	private static Vector2 _tmpVec1 = new Vector2();
	
	/**
	 * flips and rotate a actor
	 * @param a actor
	 * @param flipX flip horizontal
	 * @param flipY flip vertical
	 * @param rotate 0 = 0 degree, 1: 90 degree, 2:180 degree, 3: 270 degree 
	 */
	public static void flipAndTiltLocal(Actor a, boolean flipX, boolean flipY, int rotate){
		// Negative scale and rotation pivot on the actor's local (0,0), so each branch shifts the
		// position to pull the mirrored or turned image back into the box starting at the parent's
		// origin. For example, with rotate 0, flipX and width 50, x becomes 50 and the image spans
		// 0..50. Any previous position is discarded, and a rotate value outside 0..3 changes
		// nothing.
		if (rotate == 0){
			a.setX(0 + (flipX ? a.getWidth() : 0));
			a.setY(0 + (flipY ? a.getHeight() : 0));
			a.setScaleX(flipX ? -1 : 1);
			a.setScaleY(flipY ? -1 : 1);
			a.setRotation(0);
		}else if (rotate == 1){
			// At -90 degrees the local width runs along -y and the height along +x, so y starts at
			// the width. With width 50 and height 20, the box covers x 0..20 and y 0..50. The
			// scale axes swap because a horizontal flip in parent space now mirrors local y.
			a.setX(0 + (flipX ? a.getHeight() : 0));
			a.setY(a.getWidth() + (flipY ? -a.getWidth() : 0));
			a.setScaleY(flipX ? -1 : 1);
			a.setScaleX(flipY ? -1 : 1);
			a.setRotation(-90);
		}else if (rotate == 2){
			a.setX(a.getWidth() + (flipX ? -a.getWidth() : 0));
			a.setY(a.getHeight() + (flipY ? -a.getHeight() : 0));
			a.setScaleY(flipY ? -1 : 1);
			a.setScaleX(flipX ? -1 : 1);
			a.setRotation(-180);
		}else if (rotate == 3){
			a.setX(a.getHeight() + (flipX ? -a.getHeight() : 0));
			a.setY(0 + (flipY ? a.getWidth() : 0));
			a.setScaleX(flipY ? -1 : 1);
			a.setScaleY(flipX ? -1 : 1);
			a.setRotation(-270);
		}
	}
	
	public static Vector2[] GetCircle2(int divisions, float radius) {
		return GetCircle2(divisions, radius, new Vector2());
	}
	
	public static Vector2[] GetCircle2(int divisions, float radius, Vector2 center) {
		return GetCircle2(0f, 2f * MathUtils.PI, divisions, radius, center);
	}
	
	/**
	 * Produces exactly divisions points spaced variance/divisions apart from init, so a full 2*PI
	 * sweep does not repeat its start point. With divisions 4, radius 1 and centre (0,0), the
	 * points are (1,0), (0,1), (-1,0), (0,-1). Zero divisions yields an empty array.
	 */
	public static Vector2[] GetCircle2(float init, float variance, int divisions, float radius, Vector2 center) {
		Vector2[] result = new Vector2[divisions];
		float step = divisions != 0 ? (variance / (float) divisions) : 0;
		for (int i = 0; i < divisions; i++) {
			result[i] = new Vector2((float) (radius * Math.cos(init + (i * step))), (float) (radius * Math.sin(init
					+ (i * step)))).add(center);
		}
		return result;
	}

	public static Vector2[] GetCircle(int divisions, float radius) {
		return GetCircle(divisions, radius, new Vector2());
	}

	public static Vector2[] GetCircle(int divisions, float radius, Vector2 center) {
		return GetCircle(0f, 2f * MathUtils.PI, divisions, radius, center);
	}

	/**
	 * Unlike GetCircle2, both arc endpoints are included (divisions + 1 points), and the centre is
	 * appended last, giving a fan outline. With init 0, variance PI, divisions 2 and radius 1, the
	 * result is (1,0), (0,1), (-1,0), (0,0).
	 */
	public static Vector2[] GetCircle(float init, float variance, int divisions, float radius, Vector2 center) {
		Vector2[] result = new Vector2[divisions + 2]; 
		float step = divisions != 0 ? (variance / (float) divisions) : 0;
		for (int i = 0; i < divisions + 1; i++) {
			result[i] = new Vector2((float) (radius * Math.cos(init + (i * step))), (float) (radius * Math.sin(init
					+ (i * step)))).add(center);
		}
		result[divisions + 1] = new Vector2(0, 0).add(center);
		return result;
	}
	
	public static void ApplyGroupXPositions(Group g){
		GeoUtils.ApplyGroupXPositions(g, 0);
	}
	
	/**
	 * Only the first child keeps its x. Each later child starts at the previous child's right edge
	 * plus the spacing, in child order, with scale ignored. For example, a first child at x 10
	 * with width 30 and spacing 5 puts the second at 45.
	 */
	public static void ApplyGroupXPositions(Group g, float spaceBetween){
		SnapshotArray<Actor> a = g.getChildren();
		for (int i = 1; i < a.size; i++){
			Actor prev = a.get(i - 1);
			Actor next = a.get(i);
			next.setX(prev.getX() + prev.getWidth() + spaceBetween);
		}
	}
	
	public static void ApplyGroupYPositions(Group g){
		GeoUtils.ApplyGroupYPositions(g, 0);
	}
	
	/** Sets all elements in the group underneath another by their localPositions**/
	public static void ApplyGroupYPositions(Group g, float spaceBetween){
		// Each child's y becomes the previous child's y plus its unscaled height plus the spacing,
		// so later children get larger y values.
		SnapshotArray<Actor> a = g.getChildren();
		for (int i = 1; i < a.size; i++){
			Actor prev = a.get(i - 1);
			Actor next = a.get(i);
			next.setY(prev.getY() + prev.getHeight() + spaceBetween);
		}
	}
	
	/**
	 * Width and height become the largest right and top edges, so the size is measured from the
	 * group's origin and the minimum edges never shrink it. An empty group keeps its size because
	 * of the sentinel check.
	 */
	public static void ApplyGroupDimension(Group g){
		Vector2 topLeft = new Vector2(Float.MAX_VALUE, Float.MAX_VALUE);
		Vector2 botRight = new Vector2(-Float.MAX_VALUE, -Float.MAX_VALUE);
		
		SnapshotArray<Actor> a = g.getChildren();
		for (int i =0; i < a.size; i++){
			Actor actor = a.get(i);
			
			float actorLeft = actor.getX();
			float actorTop = actor.getY();
			float actorRight = actor.getX() + actor.getWidth();
			float actorBot = actor.getY() + actor.getHeight();
			
			if (actorLeft < topLeft.x){
				topLeft.x = actorLeft;
			}
			if (actorTop < topLeft.y){
				topLeft.y = actorTop;
			}
			if (actorRight > botRight.x){
				botRight.x = actorRight;
			}
			if (actorBot > botRight.y){
				botRight.y = actorBot;
			}
		}
		if (botRight.x != -Float.MAX_VALUE && botRight.y != -Float.MAX_VALUE){
			g.setWidth(botRight.x);
			g.setHeight(botRight.y);
		}
	}
	
	/**
	 * Uses the extent width (max minus min), unlike ApplyDimension. For example, children spanning
	 * x 10..50 give a width of 40 here but 50 there.
	 */
	public static void ApplyDimensionX(Group p){
		p.setWidth(CalculateLocalGroupRectangle(p).getWidth());
	}
	
	public static void ApplyDimensionY(Group p){
		p.setHeight(CalculateLocalGroupRectangle(p).getHeight());
	}
	
	public static void ApplyDimension(Group g){
		Rectangle r = CalculateLocalGroupRectangle(g);
		
		// The origin offset plus the extent equals the far edge, so the size reaches from the
		// group's origin to the outermost child.
		g.setWidth(r.getX() + r.getWidth());
		g.setHeight(r.getY() + r.getHeight());
	}
	
	public static Rectangle CalculateLocalGroupRectangle(Group g){
		return GeoUtils.CalculateLocalGroupRectangle(g, false);
	}
	
	/**
	 * The first child seeds the extremes so the rectangle is tight, and an empty group yields
	 * (0,0,0,0). A negative scale mirrors the actor to the left of or below its position, so that
	 * edge is moved back by the scaled size. For example, x 100, width 40 and scaleX -0.5 give the
	 * span 80..100. ignoreScale drops the magnitude but still honours the sign. Rotation is not
	 * considered.
	 */
	public static Rectangle CalculateLocalGroupRectangle(Group g, boolean ignoreScale){
		Vector2 topLeft = new Vector2(0, 0);
		Vector2 botRight = new Vector2(0, 0);
		
		SnapshotArray<Actor> a = g.getChildren();
		if (a.size != 0) {
			Actor f = a.get(0);
			topLeft.x = f.getX();
			topLeft.y = f.getY();
			
			float scaleX = !ignoreScale ? Math.abs(f.getScaleX()) : 1;
			float scaleY = !ignoreScale ? Math.abs(f.getScaleY()) : 1;
			if (f.getScaleX() < 0){
				topLeft.x -= f.getWidth() * scaleX;
			}
			if (f.getScaleY() < 0){
				topLeft.y -= f.getHeight() * scaleY;
			}
			
			botRight.x = topLeft.x + f.getWidth() * scaleX;
			botRight.y = topLeft.y + f.getHeight() * scaleY;
		}
		for (int i = 1; i < a.size; i++) {
			Actor actor = a.get(i);

			float actorLeft = actor.getX();
			float actorTop = actor.getY();
			
			float scaleX = !ignoreScale ? Math.abs(actor.getScaleX()) : 1;
			float scaleY = !ignoreScale ? Math.abs(actor.getScaleY()) : 1;
			
			if (actor.getScaleX() < 0){
				actorLeft -= actor.getWidth() * scaleX;
			}
			if (actor.getScaleY() < 0){
				actorTop -= actor.getHeight() * scaleY;
			}
			
			float actorRight = actorLeft + actor.getWidth() * scaleX;
			float actorBot = actorTop + actor.getHeight() * scaleY;

			if (actorLeft < topLeft.x) {
				topLeft.x = actorLeft;
			}
			if (actorTop < topLeft.y) {
				topLeft.y = actorTop;
			}
			if (actorRight > botRight.x) {
				botRight.x = actorRight;
			}
			if (actorBot > botRight.y) {
				botRight.y = actorBot;
			}
		}

		return new Rectangle(topLeft.x, topLeft.y, botRight.x - topLeft.x, botRight.y - topLeft.y);
	}
	
	public static Vector2[] GetGlobalBoundsGroup(Group g, boolean calcSideSize){
		return GetGlobalBoundsGroup(g, calcSideSize, 1);
	}
	
	/**
	 * Corners go to stage space in the order (x,y), (x+w,y), (x+w,y+h), (x,y+h). This keeps a
	 * proper quad even when ancestors rotate, and each corner is then divided by scale (a scale of
	 * 0 makes the corners infinite). calcSideSize also merges the group's own 0..width/height box.
	 */
	public static Vector2[] GetGlobalBoundsGroup(Group g, boolean calcSideSize, float scale){
		Rectangle localRect = CalculateLocalGroupRectangle(g);
		
		if (calcSideSize){
			localRect.merge(new Rectangle(0, 0, g.getWidth(), g.getHeight()));
		}
		
		Vector2 topLeft = g.localToStageCoordinates(new Vector2(localRect.x, localRect.y));
		topLeft.scl(1 / scale);
		
		Vector2 topRight = g.localToStageCoordinates(new Vector2(localRect.x + localRect.getWidth(), localRect.y));
		topRight.scl(1 / scale);
		
		Vector2 botRight = g.localToStageCoordinates(new Vector2(localRect.x + localRect.getWidth(), localRect.y + localRect.getHeight()));
		botRight.scl(1 / scale);
		
		Vector2 botLeft = g.localToStageCoordinates(new Vector2(localRect.x, localRect.y + localRect.getHeight()));
		botLeft.scl(1 / scale);
		
		return new Vector2[]{
				new Vector2(topLeft.x, topLeft.y),
				new Vector2(topRight.x, topRight.y),
				new Vector2(botRight.x, botRight.y),
				new Vector2(botLeft.x, botLeft.y)
			};
	}
	
	public static Vector2[] GetGlobalBoundsActor(Actor a){
		return GetGlobalBoundsActor(a, 1);
	}
	
	/**
	 * Same corner order and scaling as GetGlobalBoundsGroup, but for the actor's own unscaled
	 * 0..width/height box.
	 */
	public static Vector2[] GetGlobalBoundsActor(Actor a, float scale){
		Rectangle localRect = new Rectangle(0, 0, a.getWidth(), a.getHeight());
		
		Vector2 topLeft = a.localToStageCoordinates(new Vector2(localRect.x, localRect.y));
		topLeft.scl(1 / scale);
		
		Vector2 topRight = a.localToStageCoordinates(new Vector2(localRect.x + localRect.getWidth(), localRect.y));
		topRight.scl(1 / scale);
		
		Vector2 botRight = a.localToStageCoordinates(new Vector2(localRect.x + localRect.getWidth(), localRect.y + localRect.getHeight()));
		botRight.scl(1 / scale);
		
		Vector2 botLeft = a.localToStageCoordinates(new Vector2(localRect.x, localRect.y + localRect.getHeight()));
		botLeft.scl(1 / scale);
		
		return new Vector2[]{
				new Vector2(topLeft.x, topLeft.y),
				new Vector2(topRight.x, topRight.y),
				new Vector2(botRight.x, botRight.y),
				new Vector2(botLeft.x, botLeft.y)
			};
	}
	
	/**
	 * Mutates the listed vectors in place; nothing new is allocated.
	 */
	public static void TranslatePoints(List<Vector2> arr, Vector2 t){
		for (int i = 0; i < arr.size(); i++){
			arr.get(i).add(t);
		}
	}
	
	public static Rectangle ConvertToBoundingRectangle(List<Vector2> arr){
		return ConvertToBoundingRectangle(ArrayUtils.Convert(arr));
	}
	
	/**
	 * The first point seeds the min and max, so a single point gives a zero-size rectangle at that
	 * point. An empty array gives (0,0,0,0).
	 */
	public static Rectangle ConvertToBoundingRectangle(Vector2[] arr){
		Vector2 topLeft = new Vector2(0, 0);
		Vector2 botRight = new Vector2(0, 0);
		
		if (arr.length != 0) {
			topLeft.x = arr[0].x;
			topLeft.y = arr[0].y;
			botRight.x = arr[0].x;
			botRight.y = arr[0].y;
		}
		for (int i = 1; i < arr.length; i++) {
			Vector2 actor = arr[i];

			if (actor.x < topLeft.x) {
				topLeft.x = actor.x;
			}
			if (actor.y < topLeft.y) {
				topLeft.y = actor.y;
			}
			if (actor.x > botRight.x) {
				botRight.x = actor.x;
			}
			if (actor.y > botRight.y) {
				botRight.y = actor.y;
			}
		}

		return new Rectangle(topLeft.x, topLeft.y, botRight.x - topLeft.x, botRight.y - topLeft.y);
	}
	
	/**
	 * Unions each direct child's stage-space axis-aligned rectangle. Nested groups are measured
	 * from their own children, not their set size. The first child replaces the empty start
	 * rectangle, so the origin is never wrongly included, and an empty group returns a zero
	 * rectangle.
	 */
	public static Rectangle GetAxisAlignRectangleByGroup(Group g){
		Rectangle outer = new Rectangle();
		SnapshotArray<Actor> a = g.getChildren();

		for (int i = 0; i < a.size; i++) {
			Actor actor = a.get(i);
			Rectangle r;
			if (actor instanceof Group) {
				r = ConvertToBoundingRectangle(GetGlobalBoundsGroup((Group)actor, false));
			}else{
				r = ConvertToBoundingRectangle(GetGlobalBoundsActor(actor));
			}
			if (i == 0) {
				outer.set(r);
			} else {
				outer.merge(r);
			}
		}
		
		return outer;
	}
	
	public static Rectangle GetAxisAlignRectangle(Actor a){
		return BoundingBoxToRectangle(GetBoundingBox(a));
	}
	
	/**
	 * segments is truncated to int, and a radius of 0 forces zero divisions. The outline begins at
	 * (radius,0) and walks up the left side, across the top, down the right side and back along
	 * the bottom. Each corner adds divisions + 1 arc points and 4 straight points surround them,
	 * giving 8 + 4 * divisions vertices. The straight points coincide with arc endpoints, so
	 * repeated consecutive points occur; with radius 0 every corner appears twice.
	 */
	public static Vector2[] getRoundedBox(float width, float height, float radius, float segments, Vector2 offset){
		int segSize = 8;
		int divisions = radius != 0 ? (int) segments : 0;
		Vector2[] vertices = new Vector2[segSize + divisions * 4];
		vertices[0] = new Vector2(radius, 0);
		// With 0 divisions GetCircle yields only [point at init angle, center]. Copying all but
		// the last entry, from the sweep's end back to init, adds divisions + 1 points per corner;
		// e.g. init PI around (radius, radius) ends at (0, radius).
		Vector2[] partial = GeoUtils.GetCircle(MathUtils.PI, MathUtils.PI/2f, divisions, radius, new Vector2(radius, radius));
		int bIndex = 1;
		for (int i = partial.length - 2; i >= 0; i--){
			vertices[bIndex] = new Vector2(partial[i].x, partial[i].y);
			bIndex++;
		}
		
		vertices[bIndex] = new Vector2(0, height - radius);
		bIndex++;
		
		// Top-left corner, walked from (0, height - radius) to (radius, height).
		partial = GeoUtils.GetCircle(MathUtils.PI / 2f, MathUtils.PI / 2f, divisions, radius, new Vector2(radius, height - radius));
		for (int i = partial.length - 2; i >= 0; i--){
			vertices[bIndex] = new Vector2(partial[i].x, partial[i].y);
			bIndex++;
		}
		
		vertices[bIndex] = new Vector2(width - radius, height);
		bIndex++;
		
		// Top-right corner, walked from (width - radius, height) to (width, height - radius).
		partial = GeoUtils.GetCircle(0, MathUtils.PI / 2f, divisions, radius, new Vector2(width - radius, height - radius));
		for (int i = partial.length - 2; i >= 0; i--){
			vertices[bIndex] = new Vector2(partial[i].x, partial[i].y);
			bIndex++;
		}
		
		vertices[bIndex] = new Vector2(width, radius);
		bIndex++;
		
		// Bottom-right corner, walked from (width, radius) to (width - radius, 0), which closes
		// back toward the start.
		partial = GeoUtils.GetCircle(MathUtils.PI + MathUtils.PI / 2f, MathUtils.PI / 2f, divisions, radius, new Vector2(width - radius, radius));
		for (int i = partial.length - 2; i >= 0; i--){
			vertices[bIndex] = new Vector2(partial[i].x, partial[i].y);
			bIndex++;
		}
		
		return vertices;
	}
	
	/**
	 * z is dropped. The rectangle comes straight from the box's min and max through the shared
	 * Vector3 scratch fields.
	 */
	public static Rectangle BoundingBoxToRectangle(BoundingBox b){
		Vector3 minVec = b.getMin(_tmpVec3_0);
		Vector3 maxVec = b.getMax(_tmpVec3_1);
		return new Rectangle(minVec.x, minVec.y, (maxVec.x - minVec.x), (maxVec.y - minVec.y));
	}
	
	public static BoundingBox GetBoundingBox(Group g, boolean calcSideSize){
		return BoundsToBoundingBox(GetGlobalBoundsGroup(g, calcSideSize));
	}
	
	public static BoundingBox GetBoundingBox(Actor a){
		return BoundsToBoundingBox(GetGlobalBoundsActor(a));
	}
	
	/**
	 * BoundingBox.set takes the min and max over every given point, so rotated corner quads become
	 * their axis-aligned hull.
	 */
	public static BoundingBox BoundsToBoundingBox(Vector2[] bounds){
		BoundingBox ret = new BoundingBox();
		ret.set(ArrayUtils.toVector3Array(bounds));
		return ret;
	}
	
	public static Path<Vector2> GetBezierHull(Polygon poly){
		float[] vertices = poly.getVertices();
		Vector2[] points = new Vector2[vertices.length / 2];
		// vertices are stored as interleaved x/y pairs
		for (int i = 1; i < vertices.length; i += 2){
			points[(i - 1) / 2] = new Vector2(vertices[i - 1], vertices[i]);
		}
		return new LinearPath<Vector2>(points, true);
	}
	
	/**
	 * Splits the circle into size sectors of 360/size degrees each, with sector 0 centred on the
	 * rotation. Take size 4, rotation 0 and p (0,1) at 90 degrees: clockwise true gives
	 * (90+45)/90, which is sector 1, while false mirrors it to 270 and gives sector 3. A rotation
	 * outside 0..360 can make the remainder negative, and then -1 comes back.
	 */
	public static int getArea(Vector2 p, float rotation, int size, boolean clockwise){
		float step = 360f / size;
		float rotatedPosition = ((p.angle() + (360f - rotation)) % 360f);
		float flipped = clockwise ? rotatedPosition : 360f - rotatedPosition;
		int area = (int)(((flipped + (step / 2f)) % 360f) * 1f / step);
		if (area >= 0 && area < size){
			return area;
		}
		return -1;
	}
	
	public static List<Polygon> triangulatePolygon(Polygon toConvert) throws Exception{
		return GeoUtils.triangulatePolygon(toConvert, true);
	}
	
	/**
	 * A null polygon throws. transformed chooses world vertices over local ones.
	 */
	public static List<Polygon> triangulatePolygon(Polygon toConvert, boolean transformed) throws Exception{
		if (toConvert == null){ throw new Exception("Common::triangulatePolygon polygon == null"); }
		
		List<Polygon> triangles = new ArrayList<Polygon>();
		float[] vertices = transformed ? toConvert.getTransformedVertices() : toConvert.getVertices();
		
		// Each consecutive triple of returned indices names one triangle, with each index pointing
		// to an x/y pair in vertices.
		ShortArray indicies = new EarClippingTriangulator().computeTriangles(vertices);
		short[] triangleIndicies = indicies.toArray();
		for (int i = 3; i <= triangleIndicies.length; i+= 3){
			float[] vecs = new float[6];
			for (int s = 1; s < 6; s+=2){
				// (6 - s) / 2 evaluates to 2, 1 and 0 for s equal to 1, 3 and 5, so the loop
				// copies indices i-3, i-2 and i-1 in order. Each new Polygon has default
				// transform, so the copied coordinates are final.
				int index = triangleIndicies[i - ((5 -(s - 1))/2) - 1];
				vecs[s - 1] = vertices[index * 2];
				vecs[s] = vertices[index * 2 + 1];
			}
			Polygon newPoly = new Polygon();
			newPoly.setVertices(vecs);
			triangles.add(newPoly);
		}
		
		return triangles;
	}
	
	public static double random01(){
		// MathUtils.random() yields a float in [0,1), here widened to double.
		return MathUtils.random();
	}
	
	/**
	 * Only x is compared. The result is true when point.x lies strictly between the two endpoint x
	 * values or equals exactly one of them. For example, point x 5 with ends at 0 and 10 gives
	 * signs 1 and -1, so true.
	 */
	public static boolean checkPassingStaticA(Vector2 point, Vector2 aFrom, Vector2 aTo){
		Vector2 line = _tmpVec0.set(point).sub(aFrom);
		Vector2 line2 = _tmpVec1.set(point).sub(aTo);
		return clampToOne(line.x) != clampToOne(line2.x);
	}
	
	/**
	 * Only x coordinates matter. Each check asks whether one segment's endpoints fall on different
	 * sides of, or exactly on, an endpoint x of the other. For example, a 0→10 and b 20→30 give
	 * false, while b 5→30 makes checkD true.
	 */
	public static boolean checkPassing(Vector2 aFrom, Vector2 aTo, Vector2 bFrom, Vector2 bTo){
		//check a
		Vector2 line_a1 = _tmpVec0.set(bFrom).sub(aTo);
		Vector2 line_a2 = _tmpVec1.set(bTo).sub(aTo);
		boolean checkA = clampToOne(line_a1.x) != clampToOne(line_a2.x);
		
		Vector2 line_c1 = _tmpVec0.set(aFrom).sub(bTo);
		Vector2 line_c2 = _tmpVec1.set(aTo).sub(bTo);
		boolean checkC = clampToOne(line_c1.x) != clampToOne(line_c2.x);
		
		//check b
		Vector2 line_1 = _tmpVec0.set(bTo).sub(aFrom);
		Vector2 line_2 = _tmpVec1.set(bFrom).sub(aFrom);
		boolean checkB = clampToOne(line_1.x) != clampToOne(line_2.x);
		
		Vector2 line_b1 = _tmpVec0.set(aFrom).sub(bFrom);
		Vector2 line_b2 = _tmpVec1.set(aTo).sub(bFrom);
		boolean checkD = clampToOne(line_b1.x) != clampToOne(line_b2.x);
		
		return checkA || checkB || checkC || checkD;
	}
	
	public static float centerActorsByX(Group g){
		return GeoUtils.centerActorsByX(g.getChildren().toArray());
	}
	
	public static float centerActorsByX(Actor... actors){
		if (actors.length == 0){
			return 0;
		}else{
			List<Actor> result = Arrays.asList(actors);
			return GeoUtils.centerActorsByX(result);
		}
	}
	
	/**
	 * A copy is sorted widest first, so the caller's list order is kept. The widest actor stays
	 * where it is, and every other actor gets x = widest/2 - width/2, aligning centres relative to
	 * x 0 rather than to the widest actor's x. For example, widest 100 and another of 40 give x
	 * 30. The sort is stable, so among equal widths the first listed actor stays in place. Returns
	 * the widest width.
	 */
	public static float centerActorsByX(List<Actor> actors){
		if (actors.size() == 0){
			return 0;
		}else{
			List<Actor> sorted = new ArrayList<Actor>(actors);
			Collections.sort(sorted, new Comparator<Actor>() {
				@Override
				public int compare(Actor arg0, Actor arg1) {
					return Float.compare(arg1.getWidth(), arg0.getWidth());
				}
			});
			
			float biggest = sorted.get(0).getWidth();
			float biggestCenter = biggest /2f;
			for (int i = 1; i < sorted.size(); i++){
				Actor toCenter = sorted.get(i);
				toCenter.setX(biggestCenter - (toCenter.getWidth() / 2f));
			}
			
			return biggest;
		}
	}
	
	/**
	 * Delegates to the varargs centerActorsByY with the children array.
	 */
	public static float CenterActorsByY(Group g){
		return GeoUtils.centerActorsByY(g.getChildren().toArray());
	}
	
	public static float centerActorsByY(Actor... actors){
		if (actors.length == 0){
			return 0;
		}else{
			List<Actor> result = Arrays.asList(actors);
			return GeoUtils.centerActorsByY(result);
		}
	}
	
	/**
	 * Same as centerActorsByX applied to y and height; only y values change, and the tallest
	 * height is returned.
	 */
	public static float centerActorsByY(List<Actor> actors){
		if (actors.size() == 0){
			return 0;
		}else{
			List<Actor> sorted = new ArrayList<Actor>(actors);
			Collections.sort(sorted, new Comparator<Actor>() {
				@Override
				public int compare(Actor arg0, Actor arg1) {
					return Float.compare(arg1.getHeight(), arg0.getHeight());
				}
			});
			
			float biggest = sorted.get(0).getHeight();
			float biggestCenter = biggest /2f;
			for (int i = 1; i < sorted.size(); i++){
				Actor toCenter = sorted.get(i);
				toCenter.setY(biggestCenter - (toCenter.getHeight() / 2f));
			}
			
			return biggest;
		}
	}
	
    public static Vector2 convertDegreeToVector2(float degree){
		float radian = degree * MathUtils.degreesToRadians;
		// MathUtils.sin and cos are table-based approximations. 0 degrees gives (1,0) and 90
		// degrees gives (0,1).
		return new Vector2(MathUtils.cos(radian), MathUtils.sin(radian));
	}
    
    public static float vectorToAngle(Vector2 vector) {
        // Radians measured counterclockwise from +y: (0,1) gives 0 and (-1,0) gives PI/2.
        // angleToVector is its inverse.
        return (float)Math.atan2(-vector.x, vector.y);
    }

    public static Vector2 angleToVector(Vector2 outVector, float angle) {
        outVector.x = -(float)Math.sin(angle);
        outVector.y = (float)Math.cos(angle);
        return outVector;
    }
    
    /**
     * Maps the limiter's corners through stage space into toPlace's parent's space, then clamps
     * toPlace's position inside that rectangle. Nothing is moved; the caller applies the returned
     * shared vector. Without a parent, the current position is returned unclamped.
     */
    public static Vector2 calculateBoundsPosition(Actor toPlace, Actor limiter){
    	Vector2 bottomLeft = limiter.localToStageCoordinates(_tmpVec2_0.set(0, 0));
    	Vector2 topRight = limiter.localToStageCoordinates(_tmpVec2_1.set(limiter.getWidth(), limiter.getHeight()));
    	
    	Group parent = toPlace.getParent();
    	if (parent != null){
    		Vector2 local = toPlace.getParent().stageToLocalCoordinates(bottomLeft);
    		Vector2 local1 = toPlace.getParent().stageToLocalCoordinates(topRight);
    		return calculateBoundsPosition(toPlace, new Rectangle(local.x, local.y, local1.x - local.x, local1.y - local.y));
    	}else{
    		System.out.println("GeoUtil::calculateBoundsPosition panel parent is " + parent + ", maybe you have to add the panel first to the stage until you process this method?");
    	}
    	
    	return _tmpVec2_3.set(toPlace.getX(), toPlace.getY());
    }
    
    public static Vector2 calculateBoundsPosition(Actor child, Rectangle frame){
    	// The argument order flips here: the frame becomes the containing rectangle and the
    	// actor's box becomes the clamped child.
    	return GeoUtils.calculateBoundsPosition(frame, new Rectangle(child.getX(), child.getY(), child.getWidth(), child.getHeight()));
    }
    
    public static Vector2 calculateBoundsPosition(Rectangle parent, Rectangle child) {
		// Push right to the left edge, then pull back so the right edge fits. With parent 0..100,
		// child x 90 and width 20, max(0,90) is 90 and min(90,80) is 80. A child wider than the
		// parent ends up right-aligned and sticks out on the left.
		float x = Math.min(Math.max(parent.x, child.x), (parent.x + parent.width) - child.width);
		float y = Math.min(Math.max(parent.y, child.y), (parent.y + parent.height) - child.height);
		
		return _tmpVec2_3.set(x, y);
	}
    
	public static float GetTotalHeight(Group g){
		// Starting at 0 means an empty group or children entirely below zero give 0. Scale is
		// ignored.
		float maxPos = 0;
		
		SnapshotArray<Actor> actors = g.getChildren();
		for (Actor a : actors){
			float groupHeight = a.getY() + a.getHeight();
			
			if (groupHeight > maxPos){
				maxPos = groupHeight;
			}
		}
		
		return maxPos;
	}
	
	public static float GetTotalWidth(Group g){
		// Same as GetTotalHeight along x: the largest right edge, never below 0.
		float maxPos = 0;
		
		SnapshotArray<Actor> actors = g.getChildren();
		for (Actor a : actors){
			float groupWidth = a.getX() + a.getWidth();
			
			if (groupWidth > maxPos){
				maxPos = groupWidth;
			}
		}
		
		return maxPos;
	}
	
	private static int clampToOne(float crossResult){
		// Sign function; NaN falls through both tests to 0.
		return crossResult < 0 ? -1 : crossResult > 0 ? 1 : 0;
	}
	
	public static float flip(float val, float size,  float flipVal){
		// Equals 2 * flipVal - val - size, the new start of a span mirrored about flipVal. For
		// example, val 10, size 4 and flipVal 50 map the span 10..14 to 86..90, giving 86.
		return (flipVal + (flipVal - val)) - size;
	}
}
