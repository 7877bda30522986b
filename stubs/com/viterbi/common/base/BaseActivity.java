/*
 * Stand-in for the base screen of the outside "viterbi common" library, which no registry serves.
 * Called members only: the layout is set, its binding made, then initView() and bindEvent() run.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.d.j;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VDB, P extends b_2> extends Activity {
    protected Context mContext;
    protected VDB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        j.context = getApplicationContext();
    }

    /** Sets the layout as the content view and binds it with the binding class the screen names. */
    @SuppressWarnings("unchecked")
    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        View root = findViewById(android.R.id.content);
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (VDB) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void skipAct(Class<?> screen, Bundle bundle) {
        startActivity(new Intent(this, screen).putExtras(bundle));
    }
}
