/*
 * Reads text from an app asset or a file path, either as a list of trimmed lines or as one string
 * with a newline after each line. Every method catches all exceptions and returns whatever was
 * read before the failure. A missing file therefore yields an empty list or an empty string rather
 * than an error.
 */
package com.valvaza.textsmileypro;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtils {

	public static ArrayList<String> readAssetLines(Context mContext, String filename) {
		ArrayList<String> strs = new ArrayList<String>();
		try {
			InputStreamReader input = new InputStreamReader(mContext.getResources().getAssets().open(filename));
			BufferedReader buffreader = new BufferedReader(input);
			String line = "";
			while ((line = buffreader.readLine()) != null) {
				// Trimming strips leading and trailing whitespace from each line; blank lines are
				// kept as empty strings, so the list size matches the line count.
				strs.add(line.trim());
			}
			buffreader.close();
			input.close();
		} catch (Exception e) {
			// On any read error, the lines gathered so far are returned, e.g. a failure on line
			// three yields the first two.
			return strs;
		}
		return strs;
	}

	public static ArrayList<String> readFileLines(String filename) {
		ArrayList<String> strs = new ArrayList<String>();
		try {
			InputStreamReader input = new InputStreamReader(new FileInputStream(filename));
			BufferedReader buffreader = new BufferedReader(input);
			String line = "";
			while ((line = buffreader.readLine()) != null) {
				strs.add(line.trim());
			}
			buffreader.close();
			input.close();
		} catch (Exception e) {
			return strs;
		}
		return strs;
	}

	public static ArrayList<String> readFileLines(File file) {
		ArrayList<String> strs = new ArrayList<String>();
		try {
			InputStreamReader input = new InputStreamReader(new FileInputStream(file));
			BufferedReader buffreader = new BufferedReader(input);
			String line = "";
			while ((line = buffreader.readLine()) != null) {
				strs.add(line.trim());
			}
			buffreader.close();
			input.close();
		} catch (Exception e) {
			return strs;
		}
		return strs;
	}

	public static String readAssetText(Context mContext, String filename) {
		StringBuffer strs = new StringBuffer("");
		try {
			InputStreamReader input = new InputStreamReader(mContext.getResources().getAssets().open(filename));
			BufferedReader buffreader = new BufferedReader(input);
			String line = "";
			while ((line = buffreader.readLine()) != null) {
				// Every line, the last included, gets a newline, so content "a\nb" with no final
				// newline comes back as "a\nb\n". Line breaks written as "\r\n" come back as "\n".
				strs.append(line).append("\n");
			}
			buffreader.close();
			input.close();
		} catch (Exception e) {
		}
		return new String(strs);
	}

	public static String readFileText(String filename) {
		StringBuffer strs = new StringBuffer();
		try {
			InputStreamReader input = new InputStreamReader(new FileInputStream(filename));
			BufferedReader buffreader = new BufferedReader(input);
			String line = "";
			while ((line = buffreader.readLine()) != null) {
				strs.append(line).append("\n");
			}
			buffreader.close();
			input.close();
		} catch (Exception e) {
			return strs.toString();
		}
		return strs.toString();
	}
}
