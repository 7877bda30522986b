/*
 * Stand-in for the outside library's album helper: writes a bitmap as a JPEG named `name` into the
 * album folder `folder` under the public Pictures directory and returns its path, or null on failure.
 */
package com.viterbi.common.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class m {
    public static String b(Context context, Bitmap bitmap, String folder, String name, boolean scan) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, name);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        }
        return file.getPath();
    }
}
