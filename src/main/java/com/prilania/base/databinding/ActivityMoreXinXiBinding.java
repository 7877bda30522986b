package com.prilania.base.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.cjyxly.yxlycj.R;

/** Binding of activity_more_xin_xi, written by hand: data binding's generator is not served. */
public class ActivityMoreXinXiBinding {
    private final View root;
    public final RecyclerView moreRec;

    public ActivityMoreXinXiBinding(View root) {
        this.root = root;
        moreRec = root.findViewById(R.id.more_rec);
    }

    /**
     * Only ic_back gets the listener; the list rows take their clicks elsewhere.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.ic_back).setOnClickListener(listener);
    }
}
