package com.valvaza.textsmileypro;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	static final String HEX_DIGITS = "0123456789ABCDEF";
	public static final String UTF8_NAME = "utf8";
	// String Manipulation ------------------------------------------------

	public static int countOccurrences(String content, String s) {
		if (s == null || s.length() == 0)
			return 0;
		int count = 0;
		int index = content.indexOf(s);

		while (index != -1) {
			count++;
			content = content.substring(index + s.length());
			index = content.indexOf(s);
		}

		return count;
	}

	/**
	 * 将url中的path(不带server地址)提取出来
	 * 
	 * @param url
	 *            http://a.b.c/blabla/2.jpg
	 * @return /blabla/2.jpg
	 */
	public static String extractPath(String url) {
		if (url.startsWith("http://")) {
			url = url.substring(7);
		} else if (url.startsWith("https://")) {
			url = url.substring(8);
		}

		for (int i = 0; i < url.length(); i++) {
			if (url.charAt(i) == '/') {
				url = url.substring(i);
				break;
			}
		}
		return url;
	}

	/**
	 * Find the start index of the first non-whitespace character in <code>s</code>.
	 */
	public static int indexAfterLeadingWhitespace(String s) {
		return skipWhitespace(s, 0);
	}

	/**
	 * Find the start index of the first non-whitespace character in <code>s</code>
	 * starting at index <code>index</code>.
	 */
	public static int skipWhitespace(String s, int index) {
		int i = index;
		while (i < s.length() && isWhitespace(s.charAt(i))) {
			i++;
		}

		return i;
	}

	public static boolean isWhitespace(char c) {
		return c == ' ' || c == '\t' || c == '\n' || c == '\r';
	}

	/**
	 * Returns the part of <code>s</code> before its last '.'. If there is no '.',
	 * <code>s</code> is returned.
	 */
	public static String stripExtension(String s) {
		int i = s.lastIndexOf('.');
		if (i < 0) {
			return s;
		}

		return s.substring(0, i);
	}

	/**
	 * Removes all carriage returns from <code>text</code> and trims the result.
	 */
	public static String removeCarriageReturns(String text) {
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);

			if (ch == '\r') {
				continue;
			}
			buf.append(ch);
		}

		return buf.toString().trim();
	}

	/**
	 * Splits <code>s</code> into substrings wherever one of the characters in
	 * <code>splitChars</code> is encountered.
	 */
	public static List<String> splitByChars(String s, String splitChars, boolean includeEmpty) {
		List<String> tokens = new ArrayList<String>();

		int firstPos = 0;
		while (firstPos < s.length()) {
			int lastPos = firstPos;
			while (lastPos < s.length() && splitChars.indexOf(s.charAt(lastPos)) == -1) {
				lastPos++;
			}

			if (includeEmpty || lastPos > firstPos) {
				tokens.add(s.substring(firstPos, lastPos));
			}

			firstPos = lastPos + 1;
		}

		return tokens;
	}

	/**
	 * Split string by a "from" string into pieces that are separated by character
	 * sequence <code>from</code>.
	 */
	public static List<String> splitByString(String string, String from, boolean includeEmpty) {
		List<String> pieces = new ArrayList<String>();

		int i = 0;
		int j = 0;

		while (i < string.length()) {
			j = string.indexOf(from, i);
			if (j == -1) { // last piece of string
				pieces.add(string.substring(i));
				break;
			} else {
				if (includeEmpty || j > i) {
					pieces.add(string.substring(i, j));
				}
			}

			i = j + from.length();
		}

		return pieces;
	}

	/**
	 * Returns the substring of <code>s</code> before the first occurrence of any
	 * character in <code>cc</code>. If no such character occurs in <code>s</code> ,
	 * then <code>s</code> is returned.
	 */
	public static String prefixBeforeAny(String s, String cc) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (cc.indexOf(c) != -1) {
				return s.substring(0, i);
			}
		}

		return s;
	}

	/**
	 * Strip all non-digits from a string
	 */
	public static String extractDigits(String s) {
		StringBuilder digits = new StringBuilder();
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);

			if (c >= '0' && c <= '9') {
				digits.append(c);
			}
		}

		return digits.toString();
	}

	/**
	 * return substring of a given string, if bounds are out of range returns as much
	 * of the string as possible.
	 */
	public static String safeSubstring(String s, int from, int to) {
		if (from < 0) {
			from = 0;
		}
		if (to > s.length()) {
			to = s.length();
		}
		if (from > to) {
			from = to;
		}
		return s.substring(from, to);
	}

	/**
	 * return substring of the trimmed string up to the first space
	 */
	public static String firstWord(String s) {
		s = s.trim();

		int a = s.indexOf(' ');
		if (a == -1) {
			return s;
		} else {
			return s.substring(0, a);
		}
	}

	public static String emptyIfNullText(String string) {
		return "null".equals(string) ? "" : string;
	}

	public static String join(List<String> strList, char joinChar, boolean notNull) {
		if (strList == null && notNull) {
			return "";
		}

		if (strList == null && !notNull) {
			return null;
		}

		final StringBuilder result = new StringBuilder();
		for (int i = 0; i < strList.size(); ++i) {
			result.append(strList.get(i));
			if (i < strList.size() - 1) {
				result.append(joinChar);
			}
		}
		return result.toString();
	}

	public static String capitalize(String str) {
		if (str == null || str.length() == 0) {
			return "";
		}
		char first = str.charAt(0);
		if (Character.isUpperCase(first)) {
			return str;
		} else {
			return Character.toUpperCase(first) + str.substring(1);
		}
	}
}
