/*
 * Finds the title, content, picture and container views of the news detail layout once, from its
 * root view; the screen fills them in.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjyxly.yxlycj.R;

/** Binding of activity_message_more, written by hand: data binding's generator is not served. */
public class ActivityMessageMoreBinding {
    /**
     * Kept so that setOnClickListener can find the back button after construction.
     */
    private final View root;
    public final TextView xinxiTit2;
    public final TextView xinxiContent;
    public final ImageView xinxiImg;
    public final FrameLayout container;

    public ActivityMessageMoreBinding(View root) {
        this.root = root;
        xinxiTit2 = root.findViewById(R.id.xinxi_tit2);
        xinxiContent = root.findViewById(R.id.xinxi_content);
        xinxiImg = root.findViewById(R.id.xinxi_img);
        container = root.findViewById(R.id.container);
    }

    /**
     * Only the back button is wired; the listener receives it as its view.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.ic_back).setOnClickListener(listener);
    }
}
