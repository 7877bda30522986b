/* Stand-in for the outside library's confirm dialog: OK calls a(), Cancel calls cancel(). */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class c {
    public static void a(Context context, String title, String message, a_2.c listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.a())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
