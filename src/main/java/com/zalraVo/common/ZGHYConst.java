/*
 * Mutable process-wide settings: a debug flag, two base URLs and an account, all empty or false
 * until assigned.
 */
package com.zalraVo.common;

public class ZGHYConst {

	public enum BusinessType{
		Tracking,
	}

	public static boolean DebugMode = false;

	public static String ZGHYURL = "";
	public static String SDKURL = "";

	public static String ZGHY_ACCOUNT = "";
}
