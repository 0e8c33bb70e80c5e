/*
 * Replaces every literal, non-regex occurrence of search in text; a null text throws.
 */
package com.framework.common.utils;

public class Strings {

	public static String replace(String text, String search, String replacement) {
		return text.replace(search, replacement);
	}
}
