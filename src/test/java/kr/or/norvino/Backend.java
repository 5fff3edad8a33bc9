package kr.or.norvino;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.view.activity.LoginActivity;
import kr.or.norvino.view.activity.MainActivity;
import stubs.backend.BackendServer;

/**
 * Starts the stub backend with the sample data on a free port for each test and points the app's
 * settings at it.
 */
public class Backend extends ExternalResource {

    public BackendServer server;
    public Path uploadDir;

    @Override
    protected void before() throws IOException {
        uploadDir = Files.createTempDirectory("norvino-uploads");
        server = BackendServer.start(Paths.get("stubs/backend/sample-data.json"), 0, uploadDir);
        ApiUtils.TARGET_BASE_URL = server.baseUrl();
        ApiUtils.IMG_URL = server.baseUrl() + "/SMWay3img/";
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Signs in with the login screen's test-user button and opens the main screen it starts. */
    public MainActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_testuser).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Runs the main looper until the condition holds, while responses arrive on OkHttp's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
