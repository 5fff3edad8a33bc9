/*
 * Exercises the estimate-list screen through its views after a real sign-in against the stub
 * backend: date-range buttons, paging on scroll, date sorting, the navigation drawer, logout and
 * the progress, failure and network-loss messages. Each test signs in with Backend.signIn and then
 * waits for the list title to show an expected total. Helpers click views and then run the main
 * looper while drawing frames, so drawer animations and RecyclerView layout advance under
 * Robolectric. Totals such as 17 and 25 and the car numbers come from the rule's sample data.
 * startShop writes its own data and starts a second server that becomes the app's backend and is
 * stopped after the test.
 */
package kr.or.norvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static androidx.core.view.GravityCompat.START;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.view.activity.LoginActivity;
import kr.or.norvino.view.activity.MainActivity;
import kr.or.norvino.view.fragment.MainFragment;
import kr.or.norvino.view.fragment.SaveTempFragment;
import stubs.backend.BackendServer;

/** The main screen (jobs 4-7 and 14-16) driven through its views against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Captured once, so every expected date string and range label in a test is built from the
     * same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private MainActivity main;
    /**
     * Set only by startShop; tests that use the rule's server alone leave it null, hence the check
     * in stopShop.
     */
    private BackendServer shop;

    @After
    public void stopShop() {
        if (shop != null) shop.stop();
    }

    @Test
    public void signInShowsTodaysEstimates() {
        // 17 is the number of today's estimates in the sample data, which the first screen shows
        // after sign-in.
        signInAndWaitFor(17);
        assertEquals(range(TODAY), text(R.id.tv_main_date));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_estmst).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_empty).getVisibility());
        View row = row(0);
        assertEquals(TODAY.toString(), text(row, R.id.tv_estmst_indate));
        assertEquals("10가4456", text(row, R.id.tv_estmst_insur_carno));
        assertEquals("쏘나타", text(row, R.id.tv_estmst_carname));
        assertEquals("기술료", text(row, R.id.tv_estmst_settechfee));
        // The amount is shown with thousands separators and the won suffix.
        assertEquals("1,234,000원", text(row, R.id.tv_estmst_offeramt));
    }

    @Test
    public void userWithoutEstimatesSeesEmptyView() throws Exception {
        // With no arguments the shop's data gives the test user no estimates, so the list waits
        // for a total of 0.
        startShop();
        signInAndWaitFor(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_estmst).getVisibility());
    }

    @Test
    public void rangeButtonsReloadTheList() {
        signInAndWaitFor(17);
        // Counting the activity lifecycle's observers before and after the four reloads shows that
        // changing range leaves no observer behind.
        int observers = ((LifecycleRegistry) main.getLifecycle()).getObserverCount();
        showRange(R.id.btn_main_all, 25);
        // The all-time range starts on a fixed first day of 2020 rather than at the oldest
        // estimate.
        assertEquals(range(LocalDate.of(2020, 1, 1)), text(R.id.tv_main_date));
        showRange(R.id.btn_main_six_month, 22);
        assertEquals(range(TODAY.minusMonths(6)), text(R.id.tv_main_date));
        showRange(R.id.btn_main_one_month, 20);
        assertEquals(range(TODAY.minusMonths(1)), text(R.id.tv_main_date));
        showRange(R.id.btn_main_today, 17);
        assertEquals(range(TODAY), text(R.id.tv_main_date));
        assertEquals("the list's observers go with its view", observers, ((LifecycleRegistry) main.getLifecycle()).getObserverCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        signInAndWaitFor(17);
        showRange(R.id.btn_main_all, 25);
        // 16 rows for 25 results: the first page of 15 estimates plus a footer row, which holds
        // progressBar1, at index 15.
        assertEquals(16, rv().getAdapter().getItemCount());
        assertNotNull(row(15).findViewById(R.id.progressBar1));
        scrollToEnd();
        Backend.waitUntil(() -> rv().getAdapter().getItemCount() == 25);
        assertEquals("82누4264", text(row(24), R.id.tv_estmst_insur_carno));
        // With all 25 estimates loaded the footer row is gone.
        assertNull(rv().findViewById(R.id.progressBar1));
    }

    @Test
    public void sortButtonTogglesInDateOrder() throws Exception {
        // 32 estimates on three dates: more than 31 rows make Collections.sort check its comparator's contract
        startShop(Collections.nCopies(7, 0), Collections.nCopies(12, 10), Collections.nCopies(13, 20));
        // Seven estimates are 0 days old, so today's range shows 7; the all-time range totals 7 +
        // 12 + 13 = 32.
        signInAndWaitFor(7);
        showRange(R.id.btn_main_all, 32);
        scrollToEnd();
        // The first scroll adds one page: 30 estimates plus the footer gives 31 rows, so row 29 is
        // the last estimate.
        Backend.waitUntil(() -> rv().getAdapter().getItemCount() == 31);
        String newest = TODAY.toString(), oldest = TODAY.minusDays(20).toString();
        // Each click swaps the button text and reverses the rows between newest first and oldest
        // first; the dates are checked on the first row and on the last estimate row.
        sortAndExpect("오래된순", newest, oldest, 29);
        sortAndExpect("최신순", oldest, newest, 29);
        scrollToEnd();
        Backend.waitUntil(() -> rv().getAdapter().getItemCount() == 32);
        // After the final page there are 32 estimates and no footer, so row 31 is the last, and
        // the third click gives the first click's state again.
        sortAndExpect("오래된순", newest, oldest, 31);
        showRange(R.id.btn_main_today, 7); // a new range resets the label
        assertEquals("최신순", text(R.id.btn_main_sort));
    }

    @Test
    public void drawerShowsUserAndSwitchesScreens() throws Exception {
        signInAndWaitFor(17);
        openDrawer();
        // The drawer header shows the signed-in user's name from the sample data.
        assertEquals("테스트", text(R.id.tv_nav_name));
        clickInDrawer(R.id.iv_nav_close);

        openDrawer();
        clickInDrawer(R.id.tv_nav_temp_save);
        assertTrue(shown() instanceof SaveTempFragment);
        assertEquals("임시 사진 등록", text(R.id.tv_toolbar_title));

        Thread.sleep(2100); // the list was last shown at start: SingleLiveEvent drops a repeat within 2 s
        openDrawer();
        clickInDrawer(R.id.iv_nav_home);
        // Going home reloads the list, so the title again reaches today's 17.
        waitForList(17);

        Thread.sleep(2100);
        openDrawer();
        clickInDrawer(R.id.tv_nav_temp_save);
        assertTrue(shown() instanceof SaveTempFragment);
        openDrawer();
        clickInDrawer(R.id.tv_nav_estmst);
        waitForList(17);
    }

    @Test
    public void logoutAsksThenForgetsTheUserAndOpensLogin() throws Exception {
        signInAndWaitFor(17);
        // The same private preferences file the login tests read.
        SharedPreferences prefs = main.getSharedPreferences("NorviNo.0", Context.MODE_PRIVATE);
        assertTrue(prefs.contains("token") && prefs.contains("USER"));

        // The negative button keeps the session: both keys remain, nothing starts and the activity
        // stays open.
        logoutDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(prefs.contains("token") && prefs.contains("USER"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        Thread.sleep(2100); // the dialog event was just fired
        logoutDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(prefs.contains("token"));
        assertFalse(prefs.contains("USER"));
        // The positive button clears the token and user, starts the login screen and finishes this
        // one.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void progressAndFailureAndNetworkLossAreShown() {
        signInAndWaitFor(17);
        main.findViewById(R.id.btn_main_all).performClick();
        // The click shows the progress dialog at once, before any response; the same instance
        // shows again for the next request, which is why it is checked again below.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNotNull(progress.findViewById(R.id.progressBar));
        Backend.waitUntil(() -> !progress.isShowing());
        // The title changes only once the response has been handled.
        assertEquals("검색 결과 25건", text(R.id.tv_main_title));

        // Stopping the rule's server makes the next request fail, which leads to the
        // communication-failure toast.
        backend.server.stop();
        main.findViewById(R.id.btn_main_today).performClick();
        assertTrue(progress.isShowing());
        Backend.waitUntil(() -> !progress.isShowing());
        assertEquals("통신이 원활히지 않습니다.\n통신상태 확인 후 다시 이용해 주세요.", ShadowToast.getTextOfLatestToast());

        rv().fling(0, 8000); // the list must still scroll: its rows were dropped for the failed range
        settle();
        // No estimate row is left after the failed load.
        assertNull(rv().findViewById(R.id.tv_estmst_insur_carno));

        // Reset, so the toast checked next can only come from the lost-network callback.
        ShadowToast.reset();
        for (ConnectivityManager.NetworkCallback callback
                : shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            // Calls onLost on each callback the app registered with ConnectivityManager, as the
            // system does when a network drops.
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        assertEquals("네트워크 연결이 끊겼습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemBackClosesTheDrawerThenLeavesTheApp() {
        signInAndWaitFor(17);
        openDrawer();
        // The first back press only closes the open drawer; the second, with the drawer shut,
        // finishes the activity.
        pressBack();
        assertFalse(drawer().isDrawerOpen(START));
        assertFalse(main.isFinishing());
        pressBack();
        assertTrue(main.isFinishing());
    }

    // helpers

    private void signInAndWaitFor(int count) {
        main = backend.signIn();
        waitForList(count);
    }

    private void showRange(int button, int count) {
        main.findViewById(button).performClick();
        waitForList(count);
    }

    /** Waits for the list screen to show this total; the title must differ from the one before. */
    private void waitForList(int count) {
        // The fragment check comes first, so the title view is read only while the list screen is
        // in place; && skips the lookup on other screens.
        Backend.waitUntil(() -> shown() instanceof MainFragment && text(R.id.tv_main_title).equals("검색 결과 " + count + "건"));
        // Lets the rows lay out and animations end before callers read views.
        settle();
        assertEquals("견적 목록", text(R.id.tv_toolbar_title));
    }

    private void sortAndExpect(String label, String firstDate, String lastDate, int last) {
        main.findViewById(R.id.btn_main_sort).performClick();
        settle();
        assertEquals(label, text(R.id.btn_main_sort));
        assertEquals(firstDate, text(row(0), R.id.tv_estmst_indate));
        // last is the index of the final estimate row; row scrolls it into view before it is read.
        assertEquals(lastDate, text(row(last), R.id.tv_estmst_indate));
    }

    /** Starts a second backend, now the app's, whose test user has estimates of these ages in days. */
    @SafeVarargs
    private void startShop(List<Integer>... daysAgo) throws IOException {
        StringJoiner estimates = new StringJoiner(",");
        // Each age becomes one estimate for business number 1; the lists are joined in the order
        // given.
        Arrays.stream(daysAgo).flatMap(List::stream).forEach(d -> estimates.add("{\"BizNo\":\"1\",\"daysAgo\":" + d + "}"));
        Path dir = Files.createTempDirectory("norvino-shop");
        // writeString creates the file and returns its path, which start loads as the data; the
        // user's BizNo matches the estimates' so they belong to the test user.
        Path data = Files.writeString(dir.resolve("data.json"), "{\"users\":[{\"userid\":\"test\",\"userpw\":\"test1234\","
                + "\"UserName\":\"테스트\",\"BizNo\":\"1\"}],\"estimates\":[" + estimates + "]}");
        // Port 0 picks a free port; uploads go to a folder inside the same temporary directory.
        shop = BackendServer.start(data, 0, dir.resolve("uploads"));
        // Only the base URL moves; IMG_URL still points at the rule's server.
        ApiUtils.TARGET_BASE_URL = shop.baseUrl();
    }

    private DrawerLayout drawer() {
        return main.findViewById(R.id.drawer_layout);
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void openDrawer() {
        // The toolbar menu opens the drawer, and settle runs its slide to the end so isDrawerOpen
        // is true by the assertion.
        main.findViewById(R.id.ll_toolbar_menu).performClick();
        settle();
        assertTrue(drawer().isDrawerOpen(START));
    }

    private void clickInDrawer(int id) {
        main.findViewById(id).performClick();
        settle();
        assertFalse(drawer().isDrawerOpen(START));
    }

    private AlertDialog logoutDialog() {
        openDrawer();
        main.findViewById(R.id.ll_nav_logout).performClick();
        settle();
        // The logout dialog is a DialogFragment tagged logout_dialog; its AlertDialog gives access
        // to the message and buttons.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("logout_dialog")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("로그아웃 하시겠습니까?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private void pressBack() {
        // A full down and up pair is sent, since an activity handles back on key up after tracking
        // the down.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    private RecyclerView rv() {
        return main.findViewById(R.id.rv_estmst);
    }

    private View row(int position) {
        RecyclerView rv = rv();
        rv.scrollToPosition(position);
        settle();
        // scrollToPosition only requests the scroll; without the settle between, an off-screen row
        // has no view holder yet and this lookup would return null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Flings the list until it rests at its end (MainFragment pages when a scroll settles there). */
    private void scrollToEnd() {
        RecyclerView rv = rv();
        int before = rv.getAdapter().getItemCount();
        do {
            rv.fling(0, 8000);
            settle();
        } while (rv.canScrollVertically(1) && rv.getAdapter().getItemCount() == before);
    }

    /** Runs the main looper for a while, drawing frames (Robolectric draws none) so animations advance. */
    private void settle() {
        View screen = main.getWindow().getDecorView();
        // A bitmap the size of the window; drawing into it each step makes every view run its draw
        // pass.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            // 60 steps of 20 ms advance the looper's clock by 1.2 s in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
    }

    private static String range(LocalDate from) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // Both ends use year.month.day with zero padding, from the given day to today, matching
        // the date label.
        return from.format(f) + " ~ " + TODAY.format(f);
    }

    private String text(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    /**
     * Static so it can read inside a row's view as well as the whole window.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
