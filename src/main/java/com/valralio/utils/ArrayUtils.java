/*
 * Static helpers for libGDX vectors and collections: they convert Vector2 arrays to and from flat
 * x,y float arrays, lists and Vector3 arrays, shuffle an array in place, build power sets, and
 * split short arrays into chunks. The methods share no state; shuffle uses the private swap, and
 * removeEmpties can drop the empty subset that powerSet always returns.
 */
package com.valralio.utils;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ArrayUtils
{
	public static float[] convertVertices(Vector2[] vertices)
	{
		float[] result = new float[vertices.length * 2];
		
		// ii advances by two per vector, so vector i fills result[2i] and result[2i+1].
		for(int i = 0, ii = 0; i < vertices.length; i++, ii = ii + 2)
		{
			result[ii] = vertices[i].x;
			result[ii+1] = vertices[i].y;
		}
		
		return result;
	}
	
	public static Vector2[] convertVertices(float[] vertices)
	{
		// An input shorter than one pair, or with an odd count, gives null instead of an array.
		if(vertices.length < 2)
			return null;
		if(vertices.length % 2 != 0)
			return null;
		
		Vector2[] result = new Vector2[vertices.length / 2];
		
		// i points at each y value, so {1,2,3,4} gives (1,2) at index 0 and (3,4) at index 1.
		for(int i = 1; i < vertices.length; i = i + 2)
		{
			float x = vertices[i-1];
			float y = vertices[i];
			result[i/2] = new Vector2(x, y);
		}
		
		return result;
	}
	
	public static <T> List<T> Convert(T[] array)
	{
		// Arrays.asList returns a fixed-size list backed by the array, so writes show in both, and
		// add or remove throws.
		return Arrays.asList(array);
	}
	
	public static List<Vector2> Convert(Vector2[] array)
	{
		return Arrays.asList(array);
	}
	
	public static Vector2[] Convert(List<Vector2> list)
	{
		return list.toArray(new Vector2[list.size()]);
	}
	
	//Fisher-Yates shuffle algorithm
	public static <T> void shuffle(T[] array)
	{
		// Each pass swaps slot i-1 with a random index from 0 to i-1 inclusive, so a slot may keep
		// its element; arrays of length 0 or 1 are unchanged.
		for(int i = array.length; i > 1; i--)
			swap(array, i - 1, MathUtils.random(0, i-1));
	}
	
	private static <T> void swap(T[] array, int i, int j) 
	{
		T x = array[i];
		array[i] = array[j];
		array[j] = x;
	}
	
	public static Vector3[] toVector3Array(Vector2[] array)
    {
        int i = array.length;
        Vector3[] ai = new Vector3[i];
        
        for(int j = 0; j < i; j++)
        	ai[j] = new Vector3(array[j].x, array[j].y, 0);
        
        return ai;
    }
	
	public enum PathMode { LinearPath, CatmullRomSpline };
	
	public static <T> List<List<T>> powerSet(List<T> list)
	{
		List<List<T>> ps = new ArrayList<List<T>>();
		if (list.isEmpty()) 
		{
			ps.add(new ArrayList<T>());
			return ps;
	    }
	    List<T> list2 = new ArrayList<T>(list);
	    T head = list2.get(0);
	    List<T> rest = new ArrayList<T>(list2.subList(1, list2.size())); 
	    // Each subset of the rest is added twice, once with head in front and once without, giving
	    // 2^n lists: [a,b] yields [a,b],[b],[a],[]. Repeated input elements give repeated subsets.
	    for (List<T> set : powerSet(rest)) 
	    {
	    	List<T> newSet = new ArrayList<T>();
	    	newSet.add(head);
	    	newSet.addAll(set);
	    	ps.add(newSet);
	    	ps.add(set);
	    }		
	    return ps;
	}
	
	public static <T> Set<Set<T>> powerSet(Set<T> set)
	{
		Set<Set<T>> ps = new HashSet<Set<T>>();
		if (set.isEmpty()) 
		{
		    ps.add(new HashSet<T>());
		    return ps;
		}
		List<T> list = new ArrayList<T>(set);
		T head = list.get(0);
		Set<T> rest = new HashSet<T>(list.subList(1, list.size())); 
		// The HashSet merges equal subsets.
		for (Set<T> newSet : powerSet(rest)) 
		{
		    Set<T> newSet2 = new HashSet<T>();
		    newSet2.add(head);
		    newSet2.addAll(newSet);
		    ps.add(newSet2);
		    ps.add(newSet);
		}		
		return ps;
	}
	
	public static <T> void removeEmpties(List<List<T>> powerSetList)
	{
        Iterator<List<T>> iter = powerSetList.iterator();
         
        while(iter.hasNext())
        {
            List<T> list = iter.next();
             
            if(list.size() == 0)
                iter.remove();
        }		
	}
	
	public static <T> void removeEmpties(Set<Set<T>> powerSetList)
	{
		Iterator<Set<T>> iter = powerSetList.iterator();
         
        while(iter.hasNext())
        {
            Set<T> set = iter.next();
             
            if(set.size() == 0)
                iter.remove();
        }
	}
	
	public static boolean[] toBooleanArray(Boolean[] array)
    {
        int i = array.length;
        boolean[] ai = new boolean[i];
        // A null element throws NullPointerException on unboxing.
        for(int j = 0; j < i; j++)
            ai[j] = array[j].booleanValue();

        return ai;
    }
	
	public static boolean[] toBooleanArray(List<Boolean> array)
	{
		int s = array.size();
        boolean[] ai = new boolean[s];
        for(int i = 0; i < s; i++)
            ai[i] = array.get(i);

        return ai;
	}
	
	public static short[][] Split(short[] array, int chunkSize)
	{
		if(array.length == 0)
			return (short[][])null;
		
		// The chunk count rounds up: length 5 and chunkSize 2 give chunks of 2, 2 and 1. A
		// chunkSize of 0 throws ArithmeticException.
		int sectors = (array.length/chunkSize) + (array.length % chunkSize == 0 ? 0 : 1);
		short[][] result = new short[sectors][];
		for(int i = 1; i < sectors+1; i++)
		{
			int index = i-1;
			int startIndex = index * chunkSize;
			int endIndex = Math.min(i*chunkSize, array.length)-1;
			int length = endIndex-startIndex+1;
			short[] part = new short[length];
			for(int j = 0; j < length; j++)
				part[j] = array[startIndex + j];
			result[index] = part;
		}
		return result;
	}
}
