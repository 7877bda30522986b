/* Stand-in for the shrunk entry point to Glide that the screens call; hands on to the real Glide. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 u(Context context) {
        return new b_2(Glide.with(context));
    }

    public b_2 q(String path) {
        request = manager.load(path);
        return this;
    }

    public void r0(ImageView view) {
        request.into(view);
    }

    public void s0(ImageView view) {
        request.into(view);
    }
}
