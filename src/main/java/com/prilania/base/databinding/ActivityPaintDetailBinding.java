/*
 * Finds the picture view of the picture detail layout once and sends the back and save clicks to
 * one listener.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cjyxly.yxlycj.R;

/** Binding of activity_paint_detail, written by hand: data binding's generator is not served. */
public class ActivityPaintDetailBinding {
    private final View root;
    public final ImageView iv;

    public ActivityPaintDetailBinding(View root) {
        this.root = root;
        iv = root.findViewById(R.id.iv);
    }

    /**
     * Back and save share the listener, so the screen must switch on the view id to choose finish
     * or save.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.ic_back).setOnClickListener(listener);
        root.findViewById(R.id.ic_save).setOnClickListener(listener);
    }
}
