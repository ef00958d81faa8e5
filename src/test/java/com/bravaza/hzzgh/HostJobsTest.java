/*
 * Drives the app's helper classes under Robolectric: a callback entry activity, the ImageLoader
 * against a local TestHttpServer, PermissionsUtil and SaveImgUtils. The image test serves PNGs
 * whose width identifies the file and tags list rows with their URLs. It then polls the main
 * looper until a view shows the expected width, so asynchronous loads can be checked without
 * callbacks.
 */
package com.bravaza.hzzgh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravaza.hzzgh.utils.ImageLoader;
import com.bravaza.hzzgh.utils.PermissionsUtil;
import com.bravaza.hzzgh.utils.SaveImgUtils;
import com.bravaza.hzzgh.wxapi.WXEntryActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own fully set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wxEntryActivityOpensAndCloses() {
        // Launches the entry activity with a view intent carrying command type 1 and expects it to
        // keep that intent and finish straight away.
        Intent callback = new Intent(Intent.ACTION_VIEW).putExtra("_wxapi_command_type", 1);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get();
        assertSame(callback, entry.getIntent());
        assertTrue(entry.isFinishing());
    }

    /**
     * Encodes an all-black RGB image of the given size as PNG bytes, using the JVM's ImageIO.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Returns the shown bitmap's width, or -1 when there is no drawable or it is not a
     * BitmapDrawable.
     */
    private static int widthOf(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
    }

    /**
     * Polls at most 500 times, 10 ms apart (about 5 s), running queued main-looper tasks each
     * round so posted results land; on timeout it returns quietly and the following assertion
     * fails.
     */
    private static void waitFor(ImageView view, int width) throws InterruptedException {
        for (int i = 0; i < 500 && widthOf(view) != width; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void imageLoaderDownloadsCachesShowsAndCancels() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        // File i is i + 2 pixels wide, so a view's width tells which file reached it: /0 is 2, /1
        // is 3, /3 is 5, /4 is 6, /5 is 7.
        for (int i = 0; i < 6; i++) {
            files.put("/" + i + ".png", png(i + 2, 3));
        }
        TestHttpServer server = new TestHttpServer(files);
        final String[] urls = {server.url("/0.png"), server.url("/1.png"), server.url("/2.png")};
        // Served by the server but absent from the urls handed to the loader.
        String unlisted = server.url("/3.png");
        LRecyclerView list = new LRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row is tagged with its URL so findViewWithTag can find the view the loader
                // updates.
                holder.itemView.setTag(urls[position]);
            }

            @Override
            public int getItemCount() {
                return urls.length;
            }
        });
        activity.setContentView(list);
        // Runs layout and binding so all three rows exist before loading begins.
        shadowOf(Looper.getMainLooper()).idle();
        ImageLoader loader = new ImageLoader(list, urls);
        try {
            // Loads rows 0 and 1 only; row 2 must stay without a bitmap.
            loader.loadImages(0, 1);
            waitFor((ImageView) list.findViewWithTag(urls[0]), 2);
            waitFor((ImageView) list.findViewWithTag(urls[1]), 3);
            assertEquals(2, widthOf((ImageView) list.findViewWithTag(urls[0])));
            assertEquals(3, widthOf((ImageView) list.findViewWithTag(urls[1])));
            assertEquals(-1, widthOf((ImageView) list.findViewWithTag(urls[2])));

            ImageView cached = new ImageView(activity);
            // urls[1] is already cached, so the bitmap must be set at once and be the very
            // instance held in the cache.
            loader.showImageByAsyncTask(cached, urls[1]);
            assertSame(loader.getBitmapFromCache(urls[1]), ((BitmapDrawable) cached.getDrawable()).getBitmap());
            ImageView missing = new ImageView(activity);
            // An uncached URL gets the launcher placeholder immediately, before any download.
            loader.showImageByAsyncTask(missing, unlisted);
            assertEquals(R.mipmap.ic_launcher, shadowOf(missing.getDrawable()).getCreatedFromResId());

            missing.setTag(unlisted);
            // The same uncached URL fetched on a background thread must end with the 5-pixel-wide
            // image once the looper runs.
            loader.showImageByThread(missing, unlisted);
            waitFor(missing, 5);
            assertEquals(5, widthOf(missing));

            // two thread downloads that both finish before the main thread runs: each view gets its own
            ImageView first = new ImageView(activity), second = new ImageView(activity);
            first.setTag(server.url("/4.png"));
            second.setTag(server.url("/5.png"));
            loader.showImageByThread(first, server.url("/4.png"));
            loader.showImageByThread(second, server.url("/5.png"));
            // Waits up to about 5 s until both images are cached, without running the main looper,
            // so both results are pending before either is delivered.
            for (int i = 0; i < 500 && (loader.getBitmapFromCache(server.url("/4.png")) == null
                    || loader.getBitmapFromCache(server.url("/5.png")) == null); i++) {
                Thread.sleep(10);
            }
            Thread.sleep(200);
            waitFor(first, 6);
            waitFor(second, 7);
            assertEquals(6, widthOf(first));
            assertEquals(7, widthOf(second));

            // a cancelled download no longer sets its view
            loader.loadImages(2, 2);
            // Cancels straight after starting row 2's load; the 300 ms pause and looper drain give
            // a late result time to arrive if it were not dropped.
            loader.cancelAllTask();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(-1, widthOf((ImageView) list.findViewWithTag(urls[2])));
        } finally {
            // Stops the server even when an assertion fails, freeing its port.
            server.stop();
        }
    }

    @Test
    public void permissionsUtilAsksOnlyForWhatIsMissing() {
        // With nothing granted, all three permissions are requested in this order with request
        // code 0.
        new PermissionsUtil(activity).checkPermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET}, request.requestedPermissions);
        assertEquals(0, request.requestCode);

        // Grants go to the shared application; a new activity is built so the next check starts
        // with no recorded request, and only storage is still missing.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        new PermissionsUtil(second).checkPermissions();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(second).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity third = Robolectric.buildActivity(Activity.class).setup().get();
        new PermissionsUtil(third).checkPermissions();
        // Once all three are granted, no request is made at all.
        assertNull(shadowOf(third).getLastRequestedPermission());
    }

    @Test
    public void saveImgUtilsWritesAJpegUnderImage() throws Exception {
        // Saves a 30×20 bitmap and expects a non-empty .jpg directly under external storage's
        // image folder that decodes back to the same size.
        String path = SaveImgUtils.saveImgByBitmap(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        File file = new File(path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "image"), file.getParentFile());
        assertTrue(path.endsWith(".jpg") && file.length() > 0);
        byte[] bytes = Files.readAllBytes(file.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertTrue(bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8); // JPEG
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(30, saved.getWidth());
        assertEquals(20, saved.getHeight());
    }
}
