/* Stand-in for the outside library's toast helper; BaseActivity hands it the application context. */
package com.viterbi.common.d;

import android.content.Context;
import android.widget.Toast;

public class j {
    public static Context context;

    public static void a(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
