/*
 * Robolectric tests of the image mode and its history grid. Before each test a RandomImageServer
 * is started and its source URL written to the app's default preferences, so the app loads images
 * from that server; after each test the server is stopped. generate presses the button and moves
 * the paused clock on until the progress bar is gone. The tests then check the view model, the
 * saved history row, the error dialog, wallpaper, DownloadManager requests and share intents,
 * reading Android services back through their Robolectric shadows.
 */
package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import app.history4.ImageHistory;
import app.randomgenerator.fragment.ImageHistoryFragment;
import app.randomgenerator.fragment.RandomImageFragment;
import imageserver.RandomImageServer;

/** Image mode and image history against a random-image server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ImageModeTest {
    /**
     * Started anew for every test by startServer and stopped by stopServer.
     */
    private RandomImageServer server;
    /**
     * The source URL given to the app; imageUrl derives concrete image addresses from it.
     */
    private String source;

    @Before
    public void startServer() throws Exception {
        // Robolectric does not create the manifest's content providers; create Picasso's as the
        // system would at the app's start.
        ProviderInfo picasso = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.zenreza.android.randomgenerator.com.squareup.picasso", 0);
        // The class named in the manifest is loaded and registered under the manifest's authority.
        Robolectric.setupContentProvider(Class.forName(picasso.name).asSubclass(ContentProvider.class), picasso.authority);
        server = RandomImageServer.start(0);
        source = server.sourceUrl();
        // commit rather than apply writes synchronously, so the URL is stored before any mode
        // screen opens and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("random_image_source_url", source).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String imageUrl(int n) {
        // Swaps the "/random-image" path for a numbered image path: a source ending in
        // /random-image gives /image/1.png for n = 1. The tests expect the first image served in a
        // test to be number 1.
        return source.replace("/random-image", "/image/" + n + ".png");
    }

    /** Presses generate and waits until the image is shown. */
    private static void generate(RandomImageFragment fragment) {
        fragment.binding.buttonGenerate.performClick();
        // Picasso's dispatcher batches results after a delay, so the (paused) clock is moved on.
        ModeScreens.waitFor("image shown", () -> {
            // Each poll moves the clock on 250 ms. The progress bar turning GONE is taken as the
            // sign the image is in place, and polling gives up after 10000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return fragment.binding.progressBar.getVisibility() == View.GONE;
        }, 10000);
    }

    private static DownloadManager.Request downloadRequest(DownloadManager downloads) {
        // Checks ids 0 to 2 and returns the first request found, so the test need not know which
        // id the shadow gave; finding none raises an AssertionError.
        for (long id = 0; id < 3; id++) {
            if (shadowOf(downloads).getRequest(id) != null) {
                return shadowOf(downloads).getRequest(id);
            }
        }
        throw new AssertionError("no download request");
    }

    @Test
    public void generatedImageIsShownAndSavedToHistory() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_IMAGE);
        RandomImageFragment fragment = ModeScreens.fragment(activity, RandomImageFragment.class);
        generate(fragment);
        assertNotNull(fragment.binding.imageView.getDrawable());
        // The view model holds the concrete image address, not the random-image source, and the
        // history row stores the same address.
        assertEquals(imageUrl(1), fragment.getViewModel().imageUrl.getValue());
        ImageHistory saved = DateModesTest.rows(DateModesTest.db().imageHistoryDao().getAll(), 1).get(0);
        assertEquals(imageUrl(1), saved.imageUrl);
        assertEquals(0, saved.loadedFrom);
    }

    @Test
    public void noInternetMessageWhenTheSourceIsDown() throws Exception {
        // Stopping the server before the mode opens makes the first request fail.
        server.stop();
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_IMAGE);
        RandomImageFragment fragment = ModeScreens.fragment(activity, RandomImageFragment.class);
        fragment.binding.buttonGenerate.performClick();
        ModeScreens.waitFor("error dialog", () -> ShadowDialog.getLatestDialog() != null, 10000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.error_no_internet_connection_message), message.getText().toString());
        // rows with count 0 returns once an empty table is emitted, confirming the failed load had
        // saved nothing at that point.
        assertEquals(0, DateModesTest.rows(DateModesTest.db().imageHistoryDao().getAll(), 0).size());
    }

    @Test
    public void shownImageIsSetAsWallpaperDownloadedAndShared() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_IMAGE);
        RandomImageFragment fragment = ModeScreens.fragment(activity, RandomImageFragment.class);
        generate(fragment);

        fragment.binding.imageSetWallpaper.performClick();
        ModeScreens.idle();
        // A toast shows at once; the bitmap reaches the shadow WallpaperManager later, hence the
        // wait.
        assertEquals(activity.getString(R.string.toast_setting_wallpaper), ShadowToast.getTextOfLatestToast());
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        ModeScreens.waitFor("wallpaper", () -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10000);

        // Without the storage permission the download asks for it first; refused, nothing is downloaded.
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        fragment.binding.imageDownload.performClick();
        // The click only records a permission request. The test reads it back and answers it by
        // calling onRequestPermissionsResult itself, with a denial.
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_no_permission), ShadowToast.getTextOfLatestToast());
        // Denied, the app shows the no-permission toast and queues no download.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        // Emptied so that the share wait below is not met by this earlier intent.
        shadowOf(activity).clearNextStartedActivities(); // the system's permission screen

        // With the permission granted, the second click goes straight to DownloadManager. The
        // count must reach exactly 1, since the refused attempt added none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.binding.imageDownload.performClick();
        ModeScreens.waitFor("download", () -> shadowOf(downloads).getRequestCount() == 1, 5000);
        assertEquals(Uri.parse(imageUrl(1)), shadowOf(downloadRequest(downloads)).getUri());

        // Sharing stores the image in MediaStore first; Robolectric's stream for a new entry needs
        // java.io opened to it, so the test hands it a plain one.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        // The test expects the inserted entry's URI to be EXTERNAL_CONTENT_URI/1 and registers an
        // in-memory stream for exactly that URI before the share click.
        Uri stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        shadowOf(activity.getContentResolver()).registerOutputStream(stored, new ByteArrayOutputStream());
        fragment.binding.imageShare.performClick();
        ModeScreens.waitFor("share", () -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(stored, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void historyGridOpensTheImageDialogFlagsAndClears() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_IMAGE);
        generate(ModeScreens.fragment(activity, RandomImageFragment.class));
        generate(ModeScreens.fragment(activity, RandomImageFragment.class));
        // Switches the ViewPager2 to page 1 without animation; the layout calls then measure the
        // pages so the history page and its grid are laid out.
        ModeScreens.findFirst(activity.getWindow().getDecorView(), ViewPager2.class).setCurrentItem(1, false);
        ModeScreens.layout(activity);
        ImageHistoryFragment history = ModeScreens.fragment(activity, ImageHistoryFragment.class);
        RecyclerView grid = history.binding.recyclerView;
        ModeScreens.waitFor("two pictures", () -> grid.getAdapter().getItemCount() == 2, 5000);
        ModeScreens.layout(activity);
        // After the second layout the grid shows both pictures in three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getChildCount());

        // Tapping a picture opens its dialog; its buttons open, download and set the wallpaper.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ModeScreens.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The first item's URL is kept so later checks can tell which picture was acted on and
        // removed.
        String url = history.getAdapter().items.get(0).imageUrl;
        // In the dialog, the button with id imageShare starts ACTION_VIEW with the picture's URL
        // as data.
        dialog.findViewById(R.id.imageShare).performClick();
        ModeScreens.waitFor("open", () -> shadowOf(activity).peekNextStartedActivity() != null, 5000);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(url, open.getDataString());

        // Granted beforehand, so the dialog's download goes straight to DownloadManager without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.imageDownload).performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ModeScreens.waitFor("download", () -> shadowOf(downloads).getRequestCount() == 1, 5000);
        assertEquals(Uri.parse(url), shadowOf(downloadRequest(downloads)).getUri());

        dialog.findViewById(R.id.image_set_wallpaper).performClick();
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_setting_wallpaper), ShadowToast.getTextOfLatestToast());
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        ModeScreens.waitFor("wallpaper", () -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10000);
        dialog.dismiss();

        // The picture's context menu entry removes it from history.
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long press opens a list dialog, and its item 0 removes the picture. Afterwards the
        // remaining first item must have the other URL.
        ModeScreens.idle();
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        shadowOf((AlertDialog) menu).clickOnItem(0);
        ModeScreens.waitFor("one picture left", () -> grid.getAdapter().getItemCount() == 1, 5000);
        assertTrue(!url.equals(history.getAdapter().items.get(0).imageUrl));

        // Clear all, after confirming.
        shadowOf(activity).clickMenuItem(R.id.menu_clear_history);
        // The menu click opens a confirm dialog. Unlike the framework AlertDialog of the context
        // menu above, it is the androidx AlertDialog, so it is cast to that class for its positive
        // button.
        ModeScreens.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both the table and the grid must end up empty.
        List<ImageHistory> left = DateModesTest.rows(DateModesTest.db().imageHistoryDao().getAll(), 0);
        ModeScreens.waitFor("empty grid", () -> grid.getAdapter().getItemCount() == 0, 5000);
        assertTrue(left.isEmpty());
    }
}
