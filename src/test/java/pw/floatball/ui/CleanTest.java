/*
 * Drives the clean tab end to end under Robolectric. Files are written to emulated external
 * storage, MainActivity is started, a menu row of its clean tab is clicked, and the HostActivity
 * it opens is built from the started intent. open waits for the page's scan thread and then
 * advances the main looper so that posted updates finish before any assertion. The tests cover the
 * junk page's sizes, check boxes and cleaning, and the file-type page's filter popup, image
 * preview round trip and preview bitmaps.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CleanTest {
    private HostActivity mHost;

    /**
     * Writes a zero-filled file of exactly the given size, so each test controls the byte totals
     * it asserts.
     */
    private static File write(String name, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Needed for nested names such as cache/b.tmp, whose folder does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms, running posted and delayed work without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The clean tab's menu row opens the page; the test waits for its scan, then for the count.
    private <T> T open(int row, Class<T> pageClass) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The clean tab is found as the parent of the wifi card's view; its second child holds the
        // menu rows, and the tests use row 3 for the junk page and row 4 for the type page.
        ViewGroup cleanTab = (ViewGroup) main.mWifiCard.getView().getParent();
        ((ViewGroup) cleanTab.getChildAt(1)).getChildAt(row).performClick();
        // The click only records the intent on the shadow, so the test builds HostActivity from it
        // itself.
        mHost = Robolectric.buildActivity(HostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Object page = mHost.getSupportFragmentManager().findFragmentById(android.R.id.content);
        (page instanceof CleanAnimFragment ? ((CleanAnimFragment) page).mScanThread : ((CleanTypeFragment) page).mScanThread).join();
        // join waits for the background scan; the 5 s idle then lets the count-up and list updates
        // posted to the main thread run out.
        idleFor(5000);
        return pageClass.cast(page);
    }

    /**
     * Works only for rows the RecyclerView has laid out; an unbound position yields null.
     */
    private static CleanRubbishAdapter.ViewHolder row(CleanAnimFragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.clean_list);
        return (CleanRubbishAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Matches a grid cell by its shown file name; title rows have no name view and are skipped,
     * and null comes back when nothing matches.
     */
    private static View cell(CleanTypeFragment page, String name) {
        RecyclerView grid = page.getView().findViewById(R.id.clean_type_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView nameView = grid.getChildAt(i).findViewById(R.id.clean_grid_name);
            if (nameView != null && nameView.getText().toString().equals(name)) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void junkScanCountsUpToTheTotalAndShowsEachCategorySize() throws Exception {
        write("a.apk", 1_500_000);
        write("cache/b.tmp", 20_000);
        write("c.log", 300);
        CleanAnimFragment page = open(3, CleanAnimFragment.class);
        // 1,500,000 + 20,000 + 300 = 1,520,300 bytes, and 1,520,300 / 1,048,576 ≈ 1.45, which is
        // shown as 1.4 MB.
        assertEquals("1.4", page.mWaitCleanSize.getText().toString());
        assertEquals("MB", page.mWaitCleanUnit.getText().toString());
        // The rules' extensions are hidden ("" at run time), so every file meets the first one.
        assertEquals("1.4 MB", row(page, 0).rubbishSizeView.getText().toString());
        for (int i = 1; i < 4; i++) {
            // The other three categories received no files.
            assertEquals("0 B", row(page, i).rubbishSizeView.getText().toString());
        }
    }

    @Test
    public void emptyStorageEndsAtZeroWithTheRowsUncheckedAndDisabled() throws Exception {
        CleanAnimFragment page = open(3, CleanAnimFragment.class);
        // With nothing found the total is 0 B, and each row's check box is off and disabled, so no
        // empty row can be selected.
        assertEquals("0", page.mWaitCleanSize.getText().toString());
        assertEquals("B", page.mWaitCleanUnit.getText().toString());
        for (int i = 0; i < 4; i++) {
            CleanRubbishAdapter.ViewHolder row = row(page, i);
            assertEquals(View.GONE, row.pWheel.getVisibility());
            assertFalse(row.checkBox.isChecked());
            assertFalse(row.checkBox.isEnabled());
        }
        // A row that loads shows its wheel in place of its size and check box.
        page.mAdapter.setShowLoadingView(true, 1);
        // The short idle lets the adapter rebind row 1 before its views are read; row 0 is left as
        // it was.
        idleFor(100);
        assertEquals(View.VISIBLE, row(page, 1).pWheel.getVisibility());
        assertEquals(View.GONE, row(page, 1).checkBox.getVisibility());
        assertEquals(View.GONE, row(page, 0).pWheel.getVisibility());
    }

    @Test
    public void uncheckingARowTakesItsSizeOffAndAllChecksTheRowsWithJunk() throws Exception {
        write("a.apk", 2000);
        write("b.tmp", 500);
        CleanAnimFragment page = open(3, CleanAnimFragment.class);
        // 2000 + 500 = 2500 bytes, and 2500 / 1024 ≈ 2.44, shown as 2.4 KB; both files land in row
        // 0.
        assertEquals("Clean 2.4 KB", page.mCleanButton.getText().toString());
        row(page, 0).checkBox.performClick();
        // Unchecking row 0 takes off all 2500 bytes, and the all-check box follows by clearing.
        assertEquals("Clean 0 B", page.mCleanButton.getText().toString());
        assertFalse(page.mAllCheck.isChecked());
        page.mAllCheck.performClick();
        idleFor(100);
        assertEquals("Clean 2.4 KB", page.mCleanButton.getText().toString());
        // Select-all checks only rows that hold junk, so the empty row 1 stays unchecked.
        assertTrue(row(page, 0).checkBox.isChecked());
        assertFalse(row(page, 1).checkBox.isChecked());
    }

    @Test
    public void cleanDeletesTheCheckedFilesAndShowsWhatWasFreed() throws Exception {
        File apk = write("a.apk", 2000);
        File tmp = write("dir/b.tmp", 500);
        CleanAnimFragment page = open(3, CleanAnimFragment.class);
        page.mCleanButton.performClick();
        assertFalse(apk.exists());
        assertFalse(tmp.exists());
        // No idle comes between the click and these checks, so the deletion, including the nested
        // file, and the freed text both happen within the click.
        assertEquals("Freed 2.4 KB", page.mStatusView.getText().toString());
        idleFor(5000);
        // Once the looper has run, the page shows nothing left: the total and row 0 read zero.
        assertEquals("0", page.mWaitCleanSize.getText().toString());
        assertEquals("B", page.mWaitCleanUnit.getText().toString());
        assertEquals("0 B", row(page, 0).rubbishSizeView.getText().toString());
    }

    @Test
    public void typePopupFiltersTheGridAndTheArrowComesBack() throws Exception {
        write("p1.png", 100);
        write("p2.jpg", 200);
        write("s.mp3", 300);
        write("n.log", 50);
        CleanTypeFragment page = open(4, CleanTypeFragment.class);
        // Three type titles and four files.
        assertEquals(7, page.mCleanGridTitleAdapter.getItemCount());
        // Clicking the type label opens the popup, whose content view is the ListView of type
        // titles.
        page.typeTextView.performClick();
        ListView types = (ListView) page.popupWindow.getContentView();
        String[] titles = {"All", "Images", "Videos", "Audio", "Apps", "Other files"};
        assertEquals(titles.length, types.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            View item = types.getAdapter().getView(i, null, types);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.clean_type_text)).getText().toString());
        }
        // While the popup is open the label has no end drawable; after a choice the arrow drawable
        // is set again.
        assertNull(page.typeTextView.getCompoundDrawablesRelative()[2]);
        types.performItemClick(null, 1, 1);
        assertEquals("Images", page.typeTextView.getText().toString());
        // Images gives one title plus the two image files, 3 items, and the footer counts only
        // those 2 files.
        assertEquals(3, page.mCleanGridTitleAdapter.getItemCount());
        assertEquals("Selected 0 of 2 files (0 B)", page.mBottomView.getText().toString());
        assertFalse(page.popupWindow.isShowing());
        assertEquals(R.drawable.pwdb_hadas, shadowOf(page.typeTextView.getCompoundDrawablesRelative()[2]).getCreatedFromResId());
        page.typeTextView.performClick();
        ((ListView) page.popupWindow.getContentView()).performItemClick(null, 0, 0);
        assertEquals("All", page.typeTextView.getText().toString());
        // Choosing All restores the 7 items, and the footer counts all four files again.
        assertEquals(7, page.mCleanGridTitleAdapter.getItemCount());
        assertEquals("Selected 0 of 4 files (0 B)", page.mBottomView.getText().toString());
    }

    @Test
    public void imagePreviewShowsItsPlaceAndItsCheckBoxSelectsTheImage() throws Exception {
        write("p1.png", 100);
        File image = write("p2.png", 200);
        write("n.log", 50);
        CleanTypeFragment page = open(4, CleanTypeFragment.class);
        // Tapping an image starts the preview for a result, passing the paths of both images but
        // not the .log file.
        cell(page, "p2.png").performClick();
        ShadowActivity.IntentForResult started = shadowOf(mHost).getNextStartedActivityForResult();
        ArrayList<String> paths = started.intent.getStringArrayListExtra(ImagePreviewPage.EXTRA_PATHS);
        assertEquals(2, paths.size());
        ImagePreviewPage preview = Robolectric.buildActivity(ImagePreviewPage.class, started.intent).setup().get();
        // The title is the tapped image's 1-based place among the paths over their count of 2.
        assertEquals((paths.indexOf(image.getPath()) + 1) + "/2", preview.mBinding.tvTitleCount.getText().toString());
        preview.mBinding.btnCheck.performClick();
        preview.mBinding.btnOk.performClick();
        assertTrue(preview.isFinishing());
        shadowOf(mHost).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        // Feeding the preview's result back through the host selects the 200-byte image; the total
        // of 3 counts every file in the grid.
        assertEquals("Selected 1 of 3 files (200 B)", page.mBottomView.getText().toString());
    }

    @Test
    public void previewHelperGivesMimeTypesAndCachesThePreviewByPath() throws Exception {
        File log = write("n.log", 50);
        CleanTypeFragment page = open(4, CleanTypeFragment.class);
        // The extension match ignores case, so a.PNG gives image/png.
        assertEquals("image/png", FilePreviewHelper.getMimeType(new File("a.PNG")));
        // An unknown extension gets the default, which is hidden ("" at run time).
        assertEquals("", FilePreviewHelper.getMimeType(log));
        Bitmap cached = FilePreviewHelper.getBitmapFromMemCache(log.getAbsolutePath());
        assertNotNull(cached);
        ImageView icon = cell(page, "n.log").findViewById(R.id.clean_grid_icon);
        // The grid cell's icon is the very bitmap cached under the file's absolute path.
        assertSame(cached, ((BitmapDrawable) icon.getDrawable()).getBitmap());
    }

    @Test
    public void previewOfAPackageDrawsAnIconThatIsNoBitmap() throws Exception {
        File apk = write("game.apk", 10);
        // The activity is only built, not set up; getPreview is static, so the helper is
        // constructed with this activity first.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new FilePreviewHelper(activity);
        PackageInfo info = new PackageInfo();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        info.applicationInfo.icon = 7;
        // The shadow reports this archive as a package whose icon resource 7 resolves to a 48 by
        // 48 ShapeDrawable, which is not a BitmapDrawable.
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), info);
        ShapeDrawable icon = new ShapeDrawable();
        icon.setIntrinsicWidth(48);
        icon.setIntrinsicHeight(48);
        shadowOf(activity.getPackageManager()).addDrawableResolution("com.example.game", 7, icon);
        // A width of 48 shows the preview was drawn at the drawable's intrinsic size.
        assertEquals(48, FilePreviewHelper.getPreview(apk).getWidth());
    }
}
