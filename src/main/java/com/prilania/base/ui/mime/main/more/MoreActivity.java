/*
 * Lists every stored wallpaper in a three-column grid and opens PaintDetailActivity for the tapped
 * one. initView creates an adapter with no items. onResume then calls getData each time the screen
 * comes to the front. getData reads all rows from the wallpaper DAO on an IO thread and hands them
 * to the adapter on the main thread. Reloading on every resume lets the grid pick up rows changed
 * while another screen was on top.
 */
package com.prilania.base.ui.mime.main.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cjyxly.yxlycj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityMoreBinding;
import com.prilania.base.entitys.WallpaperBean;
import com.prilania.base.ui.adapter.WallpaperListAdapter;
import com.prilania.base.ui.mime.main.wallpaper.PaintDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MoreActivity extends BaseActivity<ActivityMoreBinding, b_2> {

    WallpaperListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // bindEvent dereferences adapter, so it relies on initView having created it first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2<WallpaperBean>() {
            @Override
            public void a(View view, int position, WallpaperBean obj) {
                Intent intent = new Intent(mContext, PaintDetailActivity.class);
                // PaintDetailActivity reads this extra with getStringExtra("path") and loads it
                // with Glide, so the picture value must be something Glide can load.
                intent.putExtra("path", obj.getPicture());
                startActivity(intent);
            }

        });
    }


    @Override
    public void initView() {
        binding.moreRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A null list is passed here; the rows arrive later through getData.
        adapter = new WallpaperListAdapter(mContext, null, R.layout.rec_item_wp);
        binding.moreRec.setAdapter(adapter);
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
        setDataBindingLayout(R.layout.activity_more);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<WallpaperBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WallpaperBean>> emitter) throws Throwable {
                // Runs on the Schedulers.io thread chosen below, so the database query stays off
                // the main thread.
                List<WallpaperBean> list = DataBaseManager.getLearningDatabase(mContext).getWallpaperDao().getAll();
                // Only onNext is emitted, so onComplete below is never reached; if getAll throws,
                // Observable.create routes the exception to onError, which prints it.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperBean> wallpaperBeans) {
                        // Runs on the main thread because of observeOn, where the adapter must be
                        // touched.
                        adapter.addAllAndClear(wallpaperBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
