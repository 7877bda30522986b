package com.prilania.base.databinding;

import android.view.View;

/** Binding of activity_more, which shows the same views as ActivityMoreXinXiBinding's layout. */
public class ActivityMoreBinding extends ActivityMoreXinXiBinding {
    /**
     * activity_more must hold more_rec and ic_back, or the lookups fail.
     */
    public ActivityMoreBinding(View root) {
        super(root);
    }
}
