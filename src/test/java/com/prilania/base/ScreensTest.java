/*
 * Starts each screen through Robolectric with native graphics, on the database seeded from the
 * bundled assets, and checks what it shows and what its buttons do. Pictures are told apart by
 * their centre pixel colour, so each bundled placeholder has its own colour. Saving is checked by
 * counting files in the public Pictures "dearxy" folder and decoding the newest one. After each
 * test the shared database is closed, its static reference is cleared and Glide is torn down, so
 * the next test opens its own instance.
 */
package com.prilania.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.cjyxly.yxlycj.R;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.entitys.GameMessageBean;
import com.prilania.base.entitys.WallpaperBean;
import com.prilania.base.ui.mime.main.more.MessageMoreActivity;
import com.prilania.base.ui.mime.main.more.MoreActivity;
import com.prilania.base.ui.mime.main.more.MoreXinXiActivity;
import com.prilania.base.ui.mime.main.video.VideoPlayActivity;
import com.prilania.base.ui.mime.main.wallpaper.HotWallpaperMoreActivity;
import com.prilania.base.ui.mime.main.wallpaper.PaintDetailActivity;
import com.prilania.base.ui.mime.main.wallpaper.TuiJianMoreActivity;
import com.prilania.base.ui.mime.main.wallpaper.WallPaperMoreActivity;
import com.prilania.base.ui.mime.main.wallpaper.WallpaperShowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Each screen started as Android starts it, on the bundled data, and its actions run. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    // Colours of the bundled placeholder pictures and favourite icons.
    private static final int WP2 = Color.rgb(60, 160, 80);
    /**
     * NEWS2 is the centre colour of the picture stored for the second news message. FAVOURITE is
     * the colour of the selected favourite icon.
     */
    private static final int NEWS2 = Color.rgb(120, 80, 40), FAVOURITE = Color.rgb(230, 40, 60);

    /**
     * Without clearing the static field, the next test would reuse a closed database from another
     * application instance.
     */
    @After
    public void closeDatabase() throws Exception {
        // The field is private, so it is reached by name; renaming it in DataBaseManager makes
        // this throw NoSuchFieldException.
        Field field = DataBaseManager.class.getDeclaredField("database");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DataBaseManager) field.get(null)).close();
            field.set(null, null);
        }
        // Drops the Glide singleton so that its caches and threads do not carry over between
        // tests.
        Glide.tearDown();
    }

    /**
     * Polls up to 500 times, running pending main-looper tasks and sleeping 10 ms each time, so
     * Glide's background loads have about five seconds to post back. The final assert turns a
     * timeout into a failure rather than a hang.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for a BitmapDrawable, which is the loaded picture, then reads the centre pixel. For a
     * 100 by 100 bitmap that is pixel (50, 50), away from edges softened by scaling.
     */
    private static int shownColour(ImageView view) throws InterruptedException {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Sums the absolute red, green and blue differences and ignores alpha; the sum must stay under
     * 24. For example, (60,160,80) against (62,158,85) gives 2+2+5=9 and passes. This absorbs JPEG
     * and scaling drift.
     */
    private static void assertNear(int expected, int actual) {
        int diff = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), diff < 24);
    }

    /**
     * Idling the looper after the click lets posted work such as toasts, dialogs and finish run
     * before the assertions.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static File album() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");
    }

    /**
     * list() returns null while the folder does not exist yet, which counts as zero files.
     */
    private static int savedCount() {
        String[] names = album().list();
        return names == null ? 0 : names.length;
    }

    /** Grants storage, taps save and confirms; the picture written must be the one shown. */
    private static void saveAndCheck(Activity activity, int colour) throws Exception {
        // Without this permission the screen shows a permission toast instead of the dialog, as
        // saveRefusedOrCancelledWritesNothing checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // The count is taken first so the check is relative to any files already in the folder.
        int before = savedCount();
        click(activity, R.id.ic_save);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("点击确定保存壁纸", shadowOf(dialog).getMessage().toString());
        // Only the positive button writes the file; the negative one is checked in
        // saveRefusedOrCancelledWritesNothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(before + 1, savedCount());
        // Picks the greatest file name as the newest. That holds when names are equal-length
        // millisecond timestamps.
        File newest = null;
        for (File file : album().listFiles()) {
            if (newest == null || file.getName().compareTo(newest.getName()) > 0) newest = file;
        }
        byte[] jpeg = java.nio.file.Files.readAllBytes(newest.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The file is decoded and compared within tolerance because JPEG compression shifts
        // colours slightly.
        assertNear(colour, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save also finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newsListShowsMessagesWithPicturesAndOpensOne() {
        MoreXinXiActivity list = Robolectric.buildActivity(MoreXinXiActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.more_rec);
        assertEquals(2, rows.getAdapter().getItemCount()); // the message with no picture is left out
        // The second row's message is sent to the detail screen as the Serializable extra "data".
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("周末双倍经验活动", ((GameMessageBean) next.getSerializableExtra("data")).getTitle());
        // The row's title matches the sent extra, so the adapter and the click handler agree on
        // position.
        assertEquals("周末双倍经验活动", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText());
        click(list, R.id.ic_back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void newsDetailShowsPassedTextAndStoredPicture() throws InterruptedException {
        Robolectric.buildActivity(MoreXinXiActivity.class).setup();
        Robolectric.buildActivity(MoreXinXiActivity.class).setup(); // saved again: the title still finds one row
        // The passed message has an empty picture. Seeing NEWS2 therefore shows that the screen
        // fetches the stored row by title for its picture, while the text comes from the extra.
        GameMessageBean passed = new GameMessageBean();
        passed.setTitle("周末双倍经验活动");
        passed.setContent("passed content");
        passed.setPciture("");
        MessageMoreActivity detail = Robolectric.buildActivity(MessageMoreActivity.class,
                new Intent().putExtra("data", passed)).setup().get();
        assertEquals("周末双倍经验活动", ((TextView) detail.findViewById(R.id.xinxi_tit2)).getText());
        assertEquals("passed content", ((TextView) detail.findViewById(R.id.xinxi_content)).getText());
        assertNear(NEWS2, shownColour(detail.findViewById(R.id.xinxi_img)));
        click(detail, R.id.ic_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void wallpaperGridOpensPictureAndReloadsOnResume() throws InterruptedException {
        ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.more_rec);
        // Both counts are awaited: the adapter fills asynchronously, and getChildAt needs rows
        // that are already laid out.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PaintDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the seeded asset URI of the second wallpaper.
        assertEquals("file:///android_asset/wallpaper/wp2.png", next.getStringExtra("path"));

        // Deletes row 3 with raw SQL, outside the screen, so only a reload can make the grid
        // notice.
        DataBaseManager.getLearningDatabase(controller.get()).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM WallpaperBean WHERE id = ?", new Object[]{3});
        // Pause and resume must requery the table, leaving 2 items.
        controller.pause().resume();
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void pictureDetailShowsAndSavesThePicture() throws Exception {
        PaintDetailActivity detail = Robolectric.buildActivity(PaintDetailActivity.class,
                new Intent().putExtra("path", "file:///android_asset/wallpaper/wp2.png")).setup().get();
        // The extra path is loaded and shown directly.
        assertNear(WP2, shownColour(detail.findViewById(R.id.iv)));
        saveAndCheck(detail, WP2);
    }

    @Test
    public void saveRefusedOrCancelledWritesNothing() throws InterruptedException {
        PaintDetailActivity detail = Robolectric.buildActivity(PaintDetailActivity.class,
                new Intent().putExtra("path", "file:///android_asset/wallpaper/wp2.png")).setup().get();
        // Waits for the picture first, since saving writes the shown bitmap.
        shownColour(detail.findViewById(R.id.iv));
        int before = savedCount();
        // Without storage permission, tapping save gives only a toast and no dialog.
        click(detail, R.id.ic_save);
        assertEquals("未获取到权限，请手动前往设置获取权限", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        click(detail, R.id.ic_save);
        // Cancelling writes no file and leaves the screen open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(before, savedCount());
        assertFalse(detail.isFinishing());
        click(detail, R.id.ic_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void wallpaperPagerFavouritesSavesAndSetsTheShownPage() throws Exception {
        WallpaperShowActivity show = Robolectric.buildActivity(WallpaperShowActivity.class,
                new Intent().putExtra("index", 2)).setup().get();
        ViewPager2 pager = show.findViewById(R.id.view_pager);
        // Index 2 opens the third page.
        waitFor(() -> pager.getCurrentItem() == 2);
        // The seeded row is not a favourite, so the icon starts unselected.
        assertFalse(FAVOURITE == shownColour(show.findViewById(R.id.shoucang)));
        click(show, R.id.shoucang);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The tap toggles the flag and swaps the icon to the selected colour.
        assertEquals(FAVOURITE, shownColour(show.findViewById(R.id.shoucang)));

        // A second instance reads the flag back from the database, which shows the toggle was
        // persisted.
        WallpaperShowActivity again = Robolectric.buildActivity(WallpaperShowActivity.class,
                new Intent().putExtra("index", 2)).setup().get();
        ViewPager2 pager2 = again.findViewById(R.id.view_pager);
        ImageView favourite = again.findViewById(R.id.shoucang);
        waitFor(() -> pager2.getCurrentItem() == 2);
        assertEquals(FAVOURITE, shownColour(favourite));
        // Jumps to page 1 without animation.
        pager2.setCurrentItem(1, false);
        // ViewPager2's first child is its internal RecyclerView, which is the only way to reach a
        // page's view holder.
        RecyclerView pages = (RecyclerView) pager2.getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        // Each page's item view is the ImageView itself.
        assertNear(WP2, shownColour((ImageView) pages.findViewHolderForAdapterPosition(1).itemView));
        // The icon follows the flag of the current page, and page 1 is not a favourite.
        assertFalse(FAVOURITE == shownColour(favourite));

        // Set-wallpaper uses the picture of the current page, index 1, so the system wallpaper
        // must be WP2.
        click(again, R.id.setting_wall);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(again)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNear(WP2, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));

        // The first screen still shows page 2 from its own list, so this tap turns row 3 back off.
        click(show, R.id.shoucang);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        // Position 2 of getAll is row 3, now stored as not a favourite.
        assertFalse(DataBaseManager.getLearningDatabase(show).getWallpaperDao().getAll().get(2).getIscollect());
        saveAndCheck(again, WP2);
    }

    @Test
    public void wallpaperPagerOpensFirstPageForAnIndexOutOfRange() throws InterruptedException {
        // Marks the first row as a favourite before the screen opens, so the icon check below
        // means something.
        WallpaperBean first = DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getWallpaperDao().getAll().get(0);
        first.setIscollect(true);
        DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getWallpaperDao().update(first);
        // With three rows, index 3 is out of range, so the pager falls back to page 0.
        WallpaperShowActivity show = Robolectric.buildActivity(WallpaperShowActivity.class,
                new Intent().putExtra("index", 3)).setup().get();
        ViewPager2 pager = show.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getItemCount() == 3);
        assertEquals(0, pager.getCurrentItem());
        // The icon shows the first row's stored flag.
        assertEquals(FAVOURITE, shownColour(show.findViewById(R.id.shoucang)));
    }

    /** Jobs 6 to 8: the row at "index" is shown and saved; with no index the first one shows, and back closes. */
    private static void detailShowsAndSaves(Class<? extends Activity> screen, int first, int second) throws Exception {
        // Index 1 selects the second seeded row of the screen's table.
        Activity detail = Robolectric.buildActivity(screen, new Intent().putExtra("index", 1)).setup().get();
        assertNear(second, shownColour(detail.findViewById(R.id.wallpaper_pic)));
        saveAndCheck(detail, second);
        // With no index extra, the first row is shown.
        detail = Robolectric.buildActivity(screen, new Intent()).setup().get();
        assertNear(first, shownColour(detail.findViewById(R.id.wallpaper_pic)));
        click(detail, R.id.iv_title_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void hotWallpaperShowsAndSaves() throws Exception {
        // The first and second colours of the pictures in the hot asset folder.
        detailShowsAndSaves(HotWallpaperMoreActivity.class, Color.rgb(240, 150, 30), Color.rgb(130, 60, 180));
    }

    @Test
    public void recommendedWallpaperShowsAndSaves() throws Exception {
        // The first and second colours of the pictures in the recommended asset folder.
        detailShowsAndSaves(TuiJianMoreActivity.class, Color.rgb(30, 170, 170), Color.rgb(230, 110, 170));
    }

    @Test
    public void wallpaperDetailShowsAndSaves() throws Exception {
        // The wallpaper folder's second picture is WP2, the same one the grid test opens.
        detailShowsAndSaves(WallPaperMoreActivity.class, Color.rgb(200, 60, 60), WP2);
    }

    @Test
    public void videoPlaysTheUrlPausesWithTheScreenAndBackCloses() {
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("url", "file:///sdcard/clip.mp4")).setup();
        // PlayerView extends VideoView, so Robolectric's VideoView shadow can report its path and
        // state.
        ShadowVideoView player = shadowOf((VideoView) controller.get().findViewById(R.id.player_view));
        assertEquals("file:///sdcard/clip.mp4", player.getVideoPath());
        // The url extra is played as soon as the screen is created.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        controller.pause();
        // Pausing the screen pauses playback.
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        // The player does not take the back press, so it finishes the screen.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
