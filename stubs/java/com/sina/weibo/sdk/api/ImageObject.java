// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * Stand-in for Weibo's image part of a message (not served by any registry).
 */
public class ImageObject {
    public Bitmap bitmap;

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
