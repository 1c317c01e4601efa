// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk.api;

/**
 * Stand-in for Weibo's text part of a message (not served by any registry).
 */
public class TextObject {
    public String text;
    public String title;
}
