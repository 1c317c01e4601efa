/*
 * Reads a channel string stored in the installed APK: it opens the app's own package as a zip,
 * takes the first entry whose name starts with META-INF/ plus the given prefix, and returns its
 * text. The result is null when nothing matches, the entry is empty or reading fails.
 */
package com.game.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
	public static String getChannelFromApk(Context context, String channelPrefix) { 
		String channel = null;
		ApplicationInfo appinfo = context.getApplicationInfo();
		String sourceDir = appinfo.sourceDir;
		String channelName = "META-INF/" + channelPrefix;
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());
				String entryName = entry.getName();
				// Any entry name containing ../ ends the whole scan, so no later entry is
				// examined.
				if (entryName.contains("../")) { 
					break;
				}
				if (entryName.startsWith(channelName)) {
					// A size of 0 or -1 leaves channel null, but the scan still stops at this
					// first match; lines are joined without separators.
					if (entry.getSize() > 0) {
						BufferedReader br = new BufferedReader(new InputStreamReader(
								zipfile.getInputStream(entry)));
						String line = null;
						StringBuilder builder = new StringBuilder();
						while ((line = br.readLine()) != null) {
							builder.append(line);
						}
						channel = builder.toString();
						br.close();
					}
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return channel;
	}
}
