/*
 * Plain stand-in for the outside ad manager. Ads are not rebuilt: j and k show nothing, and l
 * calls straight back as if the ad had been shown.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class c {
    private static final c INSTANCE = new c();

    public interface h {
        void a();
    }

    public static c c() {
        return INSTANCE;
    }

    public void j(Activity activity) {
    }

    public void k(Activity activity, ViewGroup container) {
    }

    public void l(Activity activity, h callback) {
        callback.a();
    }
}
