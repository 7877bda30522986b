/* Stand-in for the outside library's log helper. */
package com.viterbi.common.d;

import android.util.Log;

public class e {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
