/*
 * Pages through every stored wallpaper, opening at the position given by the "index" extra, and
 * lets the user collect, save or set the page being shown. getData reads all rows on an IO thread,
 * fills the adapter on the main thread, then jumps to index. The collect icon follows the
 * iscollect flag of the selected page, both there and in onPageSelected. Toggling collection
 * writes the changed bean back through the wallpaper DAO. Saving and setting a wallpaper both
 * capture the ViewPager2 as a bitmap.
 */
package com.prilania.base.ui.mime.main.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.cjyxly.yxlycj.R;
import com.viterbi.basecore.c;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.d.e;
import com.viterbi.common.d.j;
import com.viterbi.common.d.m;
import com.viterbi.common.d.o;
import com.viterbi.common.widget.dialog.a_2;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityWallpaperShowBinding;
import com.prilania.base.entitys.WallpaperBean;
import com.prilania.base.ui.adapter.WPAdapter;
import com.prilania.base.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, b_2> {

    /**
     * Starting page from the intent, 0 when the extra is absent; getData uses it only when it
     * falls inside the loaded list.
     */
    private int index;
    private WPAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The collect icon is aa_bz_sc when iscollect is true and aa_bz_sc1 when false;
                // getData and the shoucang case use the same mapping, so all three must change
                // together.
                WallpaperBean obj = adapter.getItem(position);

                binding.shoucang.setImageResource(obj.getIscollect() ? R.mipmap.aa_bz_sc : R.mipmap.aa_bz_sc1);
            }


        });
    }

    @Override
    public void initView() {
        index = getIntent().getIntExtra("index", 0);

        // Created with no items so the pager has an adapter before getData's result fills it.
        adapter = new WPAdapter(this, null, R.layout.rec_item_wallpaper);
        binding.viewPager.setAdapter(adapter);

        getData();

        c.c().j(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.ic_save:
                //判断是否有权限
                o.e(mContext,
                        false, true,
                        new o.c() {
                            @Override
                            public void a(boolean isAllGranted) {
                                if (isAllGranted) {
                                    // Fully qualified because c in this file already names
                                    // com.viterbi.basecore.c.
                                    com.viterbi.common.widget.dialog.c.a(mContext, "", "点击确定保存壁纸", new a_2.c() {
                                        @Override
                                        public void a() {

                                            // The capture and save run only inside the c.h
                                            // callback a(); this confirm step just hands that
                                            // callback to c.c().l.
                                            c.c().l(WallpaperShowActivity.this, new c.h() {
                                                @Override
                                                public void a() {
                                                    // Captures the whole pager view at its current size
                                                    // rather than the file behind the current page.
                                                    Bitmap bitmap = loadBitmapFromView(binding.viewPager);
                                                    if (bitmap != null) {
                                                        e.a("-------------", "" + m.b(mContext, bitmap,
                                                                "dearxy",
                                                                VTBTimeUtils.currentDateParserLong() + ".jpg", true));
                                                        j.a("保存成功");
                                                        finish();
                                                    }
                                                }
                                            });


                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                } else {
                                    Toast.makeText(mContext, "未获取到权限，请手动前往获取权限",
                                            Toast.LENGTH_SHORT).show();

                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            // Both views share one action.
            case R.id.setting_wall:
            case R.id.tv_setting:
                c.c().l(WallpaperShowActivity.this, new c.h() {
                    @Override
                    public void a() {
                        // Sets the shown page, captured as saving captures it; an empty pager has
                        // no page to set.
                        if (adapter.getItemCount() > 0) {
                            try {
                                // Context.setWallpaper(Bitmap) declares IOException; on failure
                                // the trace is printed and a failure message is passed to j.a.
                                setWallpaper(loadBitmapFromView(binding.viewPager));
                            } catch (IOException e) {
                                e.printStackTrace();
                                j.a("设置壁纸失败");
                            }
                        }
                    }
                });

                break;
            case R.id.shoucang:

                // Skips the toggle when nothing is loaded, since there is no current item.
                if (adapter.getItemCount() > 0) {
                    WallpaperBean obj = adapter.getItem(binding.viewPager.getCurrentItem());
                    // For example, a bean with iscollect false becomes true, the icon switches to
                    // aa_bz_sc and the updated bean is written through the DAO.
                    obj.setIscollect(!obj.getIscollect());
                    binding.shoucang.setImageResource(obj.getIscollect() ? R.mipmap.aa_bz_sc : R.mipmap.aa_bz_sc1);
                    // Uses the application context for the database; the message then passed to
                    // j.a depends on the new flag value.
                    DataBaseManager.getLearningDatabase(getApplicationContext()).getWallpaperDao().update(obj);
                    j.a(obj.getIscollect() ? "收藏成功" : "取消收藏");
                }

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<WallpaperBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WallpaperBean>> emitter) throws Throwable {
                // Only onNext is emitted, so onComplete is never called; a query error goes to
                // onError, which does nothing and leaves the pager empty.
                emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getWallpaperDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperBean> wallpaperBeans) {
                        // Runs on the main thread, where the adapter and pager may be touched.
                        adapter.addAllAndClear(wallpaperBeans);

                        // For example, index 5 with three rows fails the check, so the pager stays
                        // where it is and the icon is not set here; with no rows even the default
                        // 0 fails.
                        if (index > -1 && index < wallpaperBeans.size()) {
                            // Passing false jumps straight to the page without the scroll
                            // animation.
                            binding.viewPager.setCurrentItem(index, false);

                            binding.shoucang.setImageResource(wallpaperBeans.get(index).getIscollect() ? R.mipmap.aa_bz_sc : R.mipmap.aa_bz_sc1);
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Same capture as in PaintDetailActivity: it needs a laid-out view with nonzero width and
     * height, since createBitmap throws IllegalArgumentException otherwise, and the local Canvas c
     * hides the imported class c here.
     */
    private Bitmap loadBitmapFromView(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Re-applies the view's current size with its top-left at 0,0 before drawing into the
        // bitmap.
        v.layout(0, 0, width, height);
        v.draw(c);
        return bmp;
    }

}
