/*
 * Loads the game message list from the asset game_xinxi.json, stores every parsed entry through
 * the message DAO, and shows only the entries whose picture is non-empty. Tapping a row sends that
 * bean to MessageMoreActivity. That screen looks up the stored row by title to get its picture, so
 * the insert here must happen before that lookup.
 */
package com.prilania.base.ui.mime.main.more;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cjyxly.yxlycj.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.c;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityMoreXinXiBinding;
import com.prilania.base.entitys.GameMessageBean;
import com.prilania.base.ui.adapter.MessageMoreAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MoreXinXiActivity extends BaseActivity<ActivityMoreXinXiBinding, b_2> {

    /**
     * Entries kept after the picture filter; this list backs the adapter.
     */
    private List<GameMessageBean> list = new ArrayList<>();

    /**
     * Reads a whole asset as UTF-8 text, joining its lines with no separator. On IOException the
     * trace is printed and whatever was read so far is returned.
     */
    public static String getJSONFile(Context context, String name) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (InputStreamReader in = new InputStreamReader(am.open(name), "utf-8");
             BufferedReader br = new BufferedReader(in)) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        Gson gson = new Gson();
        String json = getJSONFile(mContext, "game_xinxi.json");
        List<GameMessageBean> list1 = gson.fromJson(json, new TypeToken<List<GameMessageBean>>() {
        }.getType());

        // Every parsed entry is stored each time initView runs, including the ones the filter
        // below leaves out of the list.
        DataBaseManager.getLearningDatabase(mContext).getMessageDao().insert(list1);

        for (GameMessageBean obj : list1) {
            // An entry with an empty picture string is stored but not listed.
            if (!obj.getPciture().equals("")) {
                list.add(obj);
            }
        }

        binding.moreRec.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecylerAdapter<GameMessageBean> beanBaseRecylerAdapter = new MessageMoreAdapter(mContext, list, R.layout.rec_item_xinxi);

        binding.moreRec.setAdapter(beanBaseRecylerAdapter);

        beanBaseRecylerAdapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2<GameMessageBean>() {
            @Override
            public void a(View view, int position, GameMessageBean obj) {

                Bundle bundle = new Bundle();
                // MessageMoreActivity reads the bean back under this same "data" key.
                bundle.putSerializable("data", obj);
                skipAct(MessageMoreActivity.class, bundle);

            }
        });
        c.c().j(this);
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
        setDataBindingLayout(R.layout.activity_more_xin_xi);
    }
}
