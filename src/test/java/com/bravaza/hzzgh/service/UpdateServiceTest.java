/*
 * Runs UpdateService under Robolectric against a local TestHttpServer and watches its notification
 * with id 1122 as the main looper is stepped. A success run checks the title sequence, some
 * progress strictly between 0 and 100, the saved file's bytes and the installer intent. Failure
 * runs cover a missing file, a refused connection and no intent, each ending in 下载错误 and a
 * self-stop.
 */
package com.bravaza.hzzgh.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.bravaza.hzzgh.TestHttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Titles in order of appearance with consecutive repeats collapsed; progress keeps every
     * sample, repeats included.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> progress = new ArrayList<>();
    private TestHttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Runs the main looper task by task until the given title has shown (and, if asked, an activity
     * was started), recording each notification seen.
     */
    private void runUntil(String title, boolean started) throws InterruptedException {
        // Bounded at 1000 rounds: when the looper is idle it sleeps 10 ms for the download thread,
        // otherwise it runs a single task, so each notification update is sampled before the next
        // replaces it.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !(titles.contains(title)
                && (!started || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)); i++) {
            if (main.isIdle()) {
                Thread.sleep(10);
            } else {
                main.runOneTask();
            }
            Notification shown = shadowOf(notifications).getNotification(1122);
            if (shown != null) {
                String now = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE));
                if (titles.isEmpty() || !titles.get(titles.size() - 1).equals(now)) {
                    titles.add(now);
                }
                progress.add(shown.extras.getInt(Notification.EXTRA_PROGRESS));
            }
        }
        // Drains whatever is left so later checks see a settled state.
        main.idle();
    }

    private UpdateService start(String url) {
        // A null url yields a null intent, which is how the no-intent case is exercised.
        Intent intent = url == null ? null : new Intent(context, UpdateService.class).putExtra("downLoadUrl", url);
        UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().get();
        // onStartCommand is called by hand with start id 1, since buildService(...).create() only
        // runs onCreate.
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    @Test
    public void downloadsTheNewVersionAndOpensTheInstaller() throws Exception {
        // 20000 seeded random bytes give the same content every run; the test expects at least one
        // progress value strictly between 0 and 100 for this size.
        byte[] apk = new byte[20000];
        new Random(7).nextBytes(apk);
        server = new TestHttpServer(Collections.singletonMap("/app.apk", apk));
        UpdateService service = start(server.url("/app.apk"));
        runUntil("下载完成", true);

        assertEquals("正在下载", titles.get(0));
        assertEquals("下载完成", titles.get(titles.size() - 1));
        boolean between = false;
        for (int p : progress) {
            between |= p > 0 && p < 100;
        }
        assertTrue(between);
        // The service must have written exactly the served bytes to download/GhApp.apk under
        // external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "download/GhApp.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The installer is given a content URI under the com.bravaza.hzzgh.provider authority,
        // with read permission granted, not a file path.
        assertEquals(Uri.parse("content://com.bravaza.hzzgh.provider/download/GhApp.apk"), installer.getData());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void reportsAnErrorAndStopsForAMissingFileNoServerOrNoIntent() throws Exception {
        server = new TestHttpServer(Collections.<String, byte[]>emptyMap());
        int closedPort;
        // Binding then closing a socket yields a port with nothing listening, so the connection is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        for (String url : new String[]{server.url("/app.apk"), "http://127.0.0.1:" + closedPort + "/app.apk", null}) {
            titles.clear();
            UpdateService service = start(url);
            runUntil("下载错误", false);
            assertEquals("下载错误", titles.get(titles.size() - 1));
            assertTrue(shadowOf(service).isStoppedBySelf());
        }
        // None of the three failure runs may start an activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
