/*
 * Shows one message: the bean passed in the intent extras under "data" supplies the title and
 * content, while the picture comes from the stored row that the message DAO returns for that same
 * title. Pressing ic_back finishes the activity.
 */
package com.prilania.base.ui.mime.main.more;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cjyxly.yxlycj.R;
import com.viterbi.basecore.c;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityMessageMoreBinding;
import com.prilania.base.entitys.GameMessageBean;

public class MessageMoreActivity extends BaseActivity<ActivityMessageMoreBinding, b_2> {
    Bundle bundle;
    GameMessageBean data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        bundle = getIntent().getExtras();
        // The extras must hold a GameMessageBean under "data"; MoreXinXiActivity passes one under
        // this key.
        GameMessageBean obj = (GameMessageBean) bundle.getSerializable("data");

        // Only the picture is read from this database row, and the text fields shown stay the ones
        // passed in.
        data = DataBaseManager.getLearningDatabase(mContext).getMessageDao().getByTitle(obj.getTitle());

        binding.xinxiTit2.setText(obj.getTitle());
        binding.xinxiContent.setText(obj.getContent());
        Glide.with(mContext).load(data.getPciture()).into(binding.xinxiImg);

        c.c().k(this,binding.container);


    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_message_more);
    }
}
