/*
 * Stand-in for the outside library's permission helper: tells the callback whether every
 * permission named is granted. It asks the user for none.
 */
package com.viterbi.common.d;

import android.content.Context;
import android.content.pm.PackageManager;

public class o {
    public interface c {
        void a(boolean allGranted);
    }

    public static void e(Context context, boolean ask, boolean explain, c callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        callback.a(granted);
    }
}
