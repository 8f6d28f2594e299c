/*
 * Robolectric tests that drive the screens the way a user reaches them: the launcher intent, the
 * home buttons, each chapter list read through its adapter, and a tap on a chapter row. Every
 * check builds its activity fresh. showList checks the banner and the row pattern, in which every
 * fourth row (0, 4, 8, ...) is an ad row with no header text. tapRow clicks a row and returns the
 * intent that opens the PDF viewer. Robolectric's shadows record started activities and log lines,
 * and the assertions read them afterwards.
 */
package com.obbelio.class10sciencesolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Splash, home screen and the two chapter lists, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Test
    public void launcherShowsSplashThenOpensHome() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        assertFalse(splash.isFinishing());
        Intent next = null;
        // Polls every 100 ms and gives up after 100 tries, about 10 seconds; if nothing was
        // started by then, next stays null and the following assertion throws a
        // NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheLists() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_book).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees the
        // solutions intent rather than the book intent again.
        assertEquals(BookActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_solutions).performClick();
        assertEquals(SolutionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookListMixesAdRowsAndChapters() {
        // Rows 0 to 22: the ad rows are 0, 4, 8, 12, 16 and 20, six in all, which leaves 17
        // chapter rows, ending with "Answers".
        ListView list = showList(BookActivity.class, 23, 22, "Answers");
        assertEquals("Chapter 1: Chemical Reactions and Equations", rowText(list, 1));
    }

    @Test
    public void solutionListMixesAdRowsAndChapters() {
        // Rows 0 to 21 hold the same six ad rows, which leaves 16 chapter rows, ending with
        // chapter 16.
        showList(SolutionActivity.class, 22, 21, "Chapter 16: Management of Natural Resources");
    }

    @Test
    public void bookRowOpensViewerAndFallsBackToStartApp() {
        // Row 6 is chapter 5: rows 1 to 3 are chapters 1 to 3, row 4 is an ad and row 5 is chapter
        // 4.
        Intent viewer = tapRow(BookActivity.class, 6);
        assertEquals("Chapter 5: Periodic Classification of Elements", viewer.getStringExtra(BookActivity.KEY_HEADLINE));
        assertEquals("book/ch5/ch5.pdf", viewer.getStringExtra(BookActivity.File_Path));
    }

    @Test
    public void solutionRowOpensViewerAndFallsBackToStartApp() {
        Intent viewer = tapRow(SolutionActivity.class, 2);
        assertEquals("Chapter 2: Acids, Bases and Salts", viewer.getStringExtra(SolutionActivity.KEY_HEADLINE));
        assertEquals("solution/ch2/ch2.pdf", viewer.getStringExtra(SolutionActivity.File_Path));
    }

    @Test
    public void listBackButtonFinishes() {
        Activity activity = Robolectric.buildActivity(SolutionActivity.class).setup().get();
        activity.findViewById(R.id.btn_backiconlist).performClick();
        assertTrue(activity.isFinishing());
    }

    private static ListView showList(Class<? extends Activity> screen, int count, int lastRow, String lastName) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // Each list screen must put a Facebook banner view as the first child of the banner
        // container.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

        ListView list = activity.findViewById(R.id.expListView);
        assertEquals(count, list.getAdapter().getCount());
        for (int row = 0; row < count; row++) {
            // An ad row's view has no lblListHeader, so findViewById returns null; every other row
            // must carry header text.
            if (row % 4 == 0) {
                assertNull("ad row " + row, row(list, row).findViewById(R.id.lblListHeader));
            } else {
                assertNotNull("chapter row " + row, rowText(list, row));
            }
        }
        assertEquals(lastName, rowText(list, lastRow));
        return list;
    }

    private static Intent tapRow(Class<? extends Activity> screen, int row) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = activity.findViewById(R.id.expListView);
        // Clearing the log first means the StartAppAd count below comes only from this tap.
        ShadowLog.clear();
        list.performItemClick(row(list, row), row, list.getAdapter().getItemId(row));

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFFullScreenActivity.class.getName(), viewer.getComponent().getClassName());
        // Exactly one StartApp log line is expected per tap, because the Facebook interstitial
        // here never loads an ad.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        return viewer;
    }

    private static View row(ListView list, int row) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter inflate a new row each time, so rows are checked
        // without the ListView having been laid out and without recycled views.
        return adapter.getView(row, null, list);
    }

    private static String rowText(ListView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.lblListHeader)).getText().toString();
    }
}
