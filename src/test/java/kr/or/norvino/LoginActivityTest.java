/*
 * Drives the login screen under Robolectric against the stub backend that the Backend rule starts
 * fresh for each test. Each test launches LoginActivity through the package's launch intent, fills
 * the ID and password fields and clicks sign-in or the test-user button. It then checks toasts,
 * the progress dialog, the next started activity and what landed in the private preferences.
 * Server responses arrive off the main thread, so every check that depends on one goes through
 * Backend.waitUntil, which pumps the main looper until the condition holds. One test replaces the
 * base URL with a local server that answers every request with 503, which reaches the failure
 * path.
 */
package kr.or.norvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;

import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.view.activity.LoginActivity;
import kr.or.norvino.view.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The rule creates a new temporary upload folder and a new stub server before each test and
     * points ApiUtils at it, so no test sees another's uploads.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Reassigned by every call to start, so the helpers below act on the most recently launched
     * instance, including the second launch some tests make.
     */
    private LoginActivity login;

    /** Starts the app as the launcher does, through the manifest's launcher intent. */
    private LoginActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent exactly as a launcher would means the assertion fails if the
        // manifest's launcher entry ever names a different activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so anything the screen restores during those
        // callbacks, such as a saved ID, is already visible when this returns.
        login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        return login;
    }

    private void signIn(String id, String pw) {
        ((EditText) login.findViewById(R.id.et_login_id)).setText(id);
        ((EditText) login.findViewById(R.id.et_login_pw)).setText(pw);
        login.findViewById(R.id.btn_login_sign_in).performClick();
    }

    private SharedPreferences prefs() {
        // The tests read the token and USER entries from this private preferences file to see what
        // a sign-in stored or left out.
        return login.getSharedPreferences("NorviNo.0", Context.MODE_PRIVATE);
    }

    private Intent awaitStartedActivity() {
        // peek waits without consuming the intent; get then removes it, so a later check for a
        // started activity only sees newer ones.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void emptyIdOrPasswordGivesItsToastAndSendsNothing() throws InterruptedException {
        start();
        signIn("", "test1234");
        assertEquals("아이디를 입력해 주세요.", ShadowToast.getTextOfLatestToast());

        Thread.sleep(2100); // the sign-in event drops a second click within 2 s
        signIn("test", "");
        assertEquals("비밀번호를 입력해 주세요.", ShadowToast.getTextOfLatestToast());

        assertNull("no request, so no progress dialog", ShadowDialog.getLatestDialog());
        // Validation stopped both clicks, so the main screen was never started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        start();
        signIn("test", "wrong");
        // The awaited text is the refused login's message; its arrival shows the request finished
        // and its answer was handled.
        Backend.waitUntil(() -> "아이디 또는 비밀번호가 일치하지 않습니다.".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog was shown for the request and has been dismissed since;
        // getLatestDialog would be null had none been shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The empty default comes back, so a refused login stores no token.
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void serverErrorStatusShowsTheFailureToast() throws IOException {
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            // A length of -1 sends no body, so the client receives only the 503 status.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        // Overrides the URL the Backend rule set, so this test's requests reach the failing server
        // instead.
        ApiUtils.TARGET_BASE_URL = "http://127.0.0.1:" + down.getAddress().getPort();
        try {
            start();
            signIn("test", "test1234");
            Backend.waitUntil(() -> "통신이 원활히지 않습니다.\n통신상태 확인 후 다시 이용해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            // Inside finally, so the port is released even when an assertion above fails; a delay
            // of 0 stops at once.
            down.stop(0);
        }
    }

    @Test
    public void signInStoresTokenAndUserOpensMainAndTheSavedIdComesBack() {
        start();
        ((CheckBox) login.findViewById(R.id.cb_login_save_id)).setChecked(true);
        signIn("test", "test1234");

        // The login screen starts MainActivity and finishes itself, so back cannot return to it.
        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The token is stored with its Bearer prefix and USER holds the user record as JSON, so
        // each check matches a fragment.
        assertTrue(prefs().getString("token", "").startsWith("Bearer "));
        assertTrue(prefs().getString("USER", "").contains("\"bizno\":\"1234567890\""));

        // A second launch reads the saved state back: the ID field is filled and the checkbox is
        // checked again.
        start();
        assertEquals("test", ((EditText) login.findViewById(R.id.et_login_id)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_login_save_id)).isChecked());
    }

    @Test
    public void testUserButtonSignsInThroughTheSameLogin() {
        start();
        login.findViewById(R.id.btn_login_testuser).performClick();

        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        // The stored user record is the sample data's test account, shown by its UserName.
        assertTrue(prefs().getString("USER", "").contains("\"UserName\":\"테스트\""));

        start();
        assertEquals("the box was not checked, so no ID is kept", "",
                ((EditText) login.findViewById(R.id.et_login_id)).getText().toString());
    }
}
