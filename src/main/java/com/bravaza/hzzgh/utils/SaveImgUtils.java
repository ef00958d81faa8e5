/*
 * Writes a bitmap as a JPEG at quality 45 into an "image" folder on external storage and returns
 * the file's absolute path, or null when opening or writing the file fails.
 */
package com.bravaza.hzzgh.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到本地
 */
public class SaveImgUtils {
    /**
     * 保存bitmap到本地
     *
     * @param bitmap 要保存的图片
     * @return 保存路径的字符串，保存失败时为 null
     */
    public static String saveImgByBitmap(Bitmap bitmap) {
        File imageDir = new File(Environment.getExternalStorageDirectory(), "image");
        if (!imageDir.exists()) {
            // mkdir creates only this last folder; if it cannot, opening the stream below fails
            // and the method returns null.
            imageDir.mkdir();
        }
        // The name is the current time in milliseconds, so a timestamp of 1234 gives "1234.jpg",
        // and two saves in the same millisecond use the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(imageDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 45, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // A file that could not be opened or written gives null instead of its path.
        return file.getAbsolutePath();
    }
}
