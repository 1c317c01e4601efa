// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk.api;

/**
 * Stand-in for Weibo's message (not served by any registry).
 */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
