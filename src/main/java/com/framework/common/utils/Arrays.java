/*
 * Tells whether an array is null or has no elements, treating both alike.
 */
package com.framework.common.utils;

public class Arrays {

	public static boolean isEmpty(Object[] array) {
		return array == null || array.length == 0;
	}
}
