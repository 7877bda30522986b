/*
 * Shows a single picture whose location arrives in the "path" extra. On ic_save, it captures what
 * the image view shows and passes it to m.b under a .jpg file name. The save is callback-driven:
 * o.e reports through a(isAllGranted), and a granted result opens a confirm dialog through c.a.
 * Only the dialog's confirm callback captures binding.iv into a bitmap, hands it on and finishes
 * the activity. A refused result shows a toast instead.
 */
package com.prilania.base.ui.mime.main.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.prilania.base.databinding.ActivityPaintDetailBinding;
import com.prilania.base.utils.VTBTimeUtils;

public class PaintDetailActivity extends BaseActivity<ActivityPaintDetailBinding, b_2> {

    private String path;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        // MoreActivity fills this extra from WallpaperBean.getPicture().
        Glide.with(this).load(path).into(binding.iv);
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
                                    c.a(mContext, "", "点击确定保存壁纸", new a_2.c() {
                                        @Override
                                        public void a() {
                                            // The capture is the view's current rendering at its
                                            // on-screen size, not the file at path.
                                            Bitmap bitmap = loadBitmapFromView(binding.iv);
                                            if (bitmap != null) {
                                                // The file name is
                                                // VTBTimeUtils.currentDateParserLong() followed by
                                                // .jpg, and "dearxy" is passed alongside it.
                                                e.a("-------------", "" + m.b(mContext, bitmap,
                                                        "dearxy",
                                                        VTBTimeUtils.currentDateParserLong() + ".jpg", true));
                                                j.a("保存成功");
                                                finish();
                                            }

                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                } else {
                                    Toast.makeText(mContext, "未获取到权限，请手动前往设置获取权限",
                                            Toast.LENGTH_SHORT).show();

                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_paint_detail);
    }

    /**
     * Needs a laid-out view, because createBitmap throws IllegalArgumentException for a zero width
     * or height. ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 view needs 8,294,400
     * bytes. The local Canvas named c hides the imported dialog class c inside this method.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Re-applies the view's current width and height with its top-left at 0,0 before drawing.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}
