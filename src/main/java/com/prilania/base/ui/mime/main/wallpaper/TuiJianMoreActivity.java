/*
 * Shows a single wallpaper from the getTuijianWallpaperDao() rows, selected by the "index" extra,
 * and offers to write the displayed image out as a timestamped .jpg. After the back and save
 * clicks reach onClickCallback via bindEvent, the save click goes through two nested callbacks.
 * o.e's boolean callback is given MANAGE_EXTERNAL_STORAGE. On true, c.a shows a confirmation whose
 * a() snapshots wallpaperPic and passes it to m.b. The flow matches HotWallpaperMoreActivity
 * except for the DAO used.
 */
package com.prilania.base.ui.mime.main.wallpaper;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cjyxly.yxlycj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.d.e;
import com.viterbi.common.d.j;
import com.viterbi.common.d.m;
import com.viterbi.common.d.o;
import com.viterbi.common.widget.dialog.a_2;
import com.viterbi.common.widget.dialog.c;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityTuiJianMoreBinding;
import com.prilania.base.entitys.TuiJianWallPaperBean;
import com.prilania.base.utils.VTBTimeUtils;

import java.util.List;

public class TuiJianMoreActivity extends BaseActivity<ActivityTuiJianMoreBinding, b_2> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tui_jian_more);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        // If the "index" extra is missing, it defaults to 0, the first row returned by the DAO's
        // getAll().
        int index = getIntent().getIntExtra("index", 0);
        // index must lie in [0, size); a larger value or an empty table makes get throw
        // IndexOutOfBoundsException.
        List<TuiJianWallPaperBean> list = DataBaseManager.getLearningDatabase(mContext).getTuijianWallpaperDao().getAll();
        // Glide finishes asynchronously, so the ImageView may be empty until the load completes.
        // The later snapshot copies only what is on screen then.
        Glide.with(mContext).load(list.get(index).getPicture()).into(binding.wallpaperPic);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on ids other than iv_title_back and ic_save are ignored.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.ic_save:
                o.e(mContext, false, true, new o.c() {
                    @Override
                    public void a(boolean isSuccess) {
                        // true leads to the confirmation; false ends with a toast telling the user
                        // to enable the permission in settings.
                        if (isSuccess) {
                            c.a(mContext, "", "点击确定保存壁纸", new a_2.c() {
                                @Override
                                public void a() {
                                    // The file name comes from currentDateParserLong() plus
                                    // ".jpg". After m.b, whose result is logged via e.a, the
                                    // "saved" text goes to j.a and the screen closes.
                                    Bitmap bitmap = loadBitmapFromView(binding.wallpaperPic);
                                    if (bitmap != null) {
                                        e.a("-------------", m.b(mContext, bitmap,
                                                "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true) + "");
                                        j.a("保存成功");
                                        finish();
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            Toast.makeText(mContext, "未检测到权限，请手动前往设置获取权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Copies the view's pixels into a new ARGB_8888 bitmap of its measured width and height. A
     * 720x1280 view costs 3,686,400 bytes. Re-laying out at (0, 0) with unchanged size puts the
     * drawing at the canvas origin. Zero width or height makes createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
