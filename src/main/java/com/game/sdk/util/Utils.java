package com.game.sdk.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Utils {
    /**
     * PNG bytes of the bitmap, recycled afterwards when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
