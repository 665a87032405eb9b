/*
 * Robolectric tests of the stock photo and video pickers (Pick_background and Video_pickActivity)
 * and of their hand-off into EditActivity, served by a local PixabayServer. startServer sets the
 * host.pixabay.com and host.i.vimeocdn.com system properties to that server once for the class,
 * and a test that changes them puts them back. The helpers picker, videos, choose and
 * videoBackground start a screen, wait through Ui.await until its background load has posted
 * results, and drive the size dialog. Tests then pass recorded intents to Ui.follow to check what
 * the next screen received, including the static AppConstants background fields the picker sets.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.SelvolorEng.Video_pickActivity;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;
import com.plumillonforge.android.chipview.ChipView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.ServerSocket;

import app.common.AppConstants;
import app.common.ProPrefs;
import pixabay.PixabayServer;

/** Stock photos and videos, from the Pixabay stand-in server the test starts on a free port. */
@RunWith(RobolectricTestRunner.class)
public class StockTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; start returns the port actually bound, which
        // becomes part of the base URL.
        String base = "http://127.0.0.1:" + PixabayServer.start(0);
        System.setProperty("host.pixabay.com", base);
        // Both host properties name the same base, so one server answers the searches and the
        // thumbnail requests alike.
        System.setProperty("host.i.vimeocdn.com", base);
    }

    @AfterClass
    public static void stopServer() {
        PixabayServer.stop();
    }

    /** Every network the device knows is disconnected. */
    static void offline() {
        // Each known network is replaced by a DISCONNECTED NetworkInfo of the same type. A test
        // must call this before it starts a picker for the screen to see no connection.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    static Pick_background picker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Pick_background pick = Ui.start(Pick_background.class, new Intent(app, Pick_background.class));
        // Waits for either outcome, items loaded or the no-internet layout shown, so the helper
        // serves online and offline tests. await gives up silently after about 10 s, which is why
        // callers assert afterwards.
        Ui.await(() -> pick.imageList.size() > 0 || pick.noInternetLayout.getVisibility() == View.VISIBLE);
        return pick;
    }

    @Test
    public void photosPageOnScrollAndAChipSwitchesCategory() throws Exception {
        Pick_background pick = picker();
        assertEquals(20, pick.imageList.size());
        RecyclerView grid = pick.imageRecyclerView;
        ImageView first = grid.getChildAt(0).findViewById(R.id.iv_gif);
        Ui.await(() -> first.getDrawable() != null);
        assertNotNull(first.getDrawable());
        // The RecyclerView clamps scrollTo to its content, so one huge scroll reaches the last row
        // whatever the row heights. That bottom position is what triggers the next page.
        grid.scrollBy(0, 100000);
        // Page 1 gives 20 photos and page 2 adds 5, making 25 with pageNumber 2.
        Ui.await(() -> pick.imageList.size() == 25);
        assertEquals(25, pick.imageList.size());
        assertEquals(2, pick.pageNumber);
        // The request for page 3 brings nothing: the list stays at 25, the spinner hides and
        // canLoadMore turns false. The third scroll then checks that pageNumber does not go past
        // 3.
        grid.scrollBy(0, 100000);
        Ui.await(() -> pick.progressBar.getVisibility() == View.GONE);
        assertEquals(25, pick.imageList.size());
        assertFalse(pick.canLoadMore);
        grid.scrollBy(0, 100000);
        assertEquals(3, pick.pageNumber);

        ChipView chips = pick.findViewById(R.id.cg_group);
        // Picking the chip labelled Tech replaces the list with that category's 5 photos, whose
        // URLs carry the /Tech/ path segment.
        Ui.click(Ui.text(chips, "Tech"));
        Ui.await(() -> pick.imageList.size() == 5);
        assertEquals(5, pick.imageList.size());
        assertTrue(pick.imageList.get(0).get("webformatURL").contains("/Tech/"));
    }

    @Test
    public void aPhotoBecomesTheEditorsBackground() throws Exception {
        Pick_background pick = picker();
        Ui.click(pick.imageRecyclerView.getChildAt(0).findViewById(R.id.iv_gif));
        // Clicking a photo finishes the picker and sets the static AppConstants.backgroundType
        // before the editor is started. The editor then reads AppConstants.backgroundSource into
        // bg_source.
        assertTrue(pick.isFinishing());
        assertEquals("img_path", AppConstants.backgroundType);
        EditActivity edit = (EditActivity) Ui.follow(Ui.next(pick));
        Ui.await(() -> edit.main_image_view.getDrawable() != null);
        assertEquals(AppConstants.backgroundSource, edit.bg_source);
        assertNotNull(edit.main_image_view.getDrawable());
        assertEquals(View.VISIBLE, edit.blurLayout.getVisibility());
    }

    @Test
    public void offlineShowsTheNoInternetViews() throws Exception {
        offline();
        Pick_background pick = picker();
        assertEquals(View.VISIBLE, pick.noInternetLayout.getVisibility());
        assertEquals(View.GONE, pick.imageRecyclerView.getVisibility());
        // The message is found by its text anywhere under the decor view, since no field holds it.
        assertNotNull(Ui.text(pick.getWindow().getDecorView(), "No internet connection"));
    }

    @Test
    public void aVideoCategoryListsItsVideosWithThumbnailsAndRealSizes() throws Exception {
        Pick_background pick = picker();
        RecyclerView categories = pick.videoRecyclerView;
        // Ui.row climbs from the City label to the list's direct child; the card inside that row
        // is what takes the click.
        Ui.click(Ui.row(categories, "City").findViewById(R.id.cv_card));
        Intent intent = Ui.next(pick);
        assertEquals("City", intent.getStringExtra("video_type"));
        Video_pickActivity videos = (Video_pickActivity) Ui.follow(intent);
        Ui.await(() -> videos.videoList.size() > 0);
        assertEquals(2, videos.videoList.size());
        View tile = videos.recyclerView.getChildAt(0);
        ImageView thumbnail = tile.findViewById(R.id.vv_video);
        Ui.await(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());
        Ui.click(tile.findViewById(R.id.cv_card));
        Dialog sizes = ShadowDialog.getLatestDialog();
        // The expected label comes from the activity's own formatSize applied to size_small. So
        // the test checks only that the dialog shows it, pinning nothing but the " Kb" suffix.
        String small = Video_pickActivity.formatSize(Long.parseLong(videos.videoList.get(0).get("size_small")));
        assertEquals(small, ((TextView) sizes.findViewById(R.id.tv_size_small)).getText().toString());
        assertTrue(small.endsWith(" Kb"));
    }

    @Test
    public void aFailedVideoSearchHidesTheSpinner() throws Exception {
        String server = System.getProperty("host.pixabay.com");
        // Binding port 0 reserves a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so the video search is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("host.pixabay.com", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            Video_pickActivity videos = Ui.start(Video_pickActivity.class, new Intent(RuntimeEnvironment.getApplication(), Video_pickActivity.class).putExtra("video_type", "City"));
            Ui.await(() -> videos.progressBar.getVisibility() == View.GONE);
            assertEquals(View.GONE, videos.progressBar.getVisibility());
        } finally {
            // Restored in finally so that later tests in the class still reach the server even if
            // the assertion fails.
            System.setProperty("host.pixabay.com", server);
        }
    }

    static Video_pickActivity videos(String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Video_pickActivity videos = Ui.start(Video_pickActivity.class, new Intent(app, Video_pickActivity.class).putExtra("video_type", type));
        Ui.await(() -> videos.videoList.size() > 0);
        return videos;
    }

    /**
     * Always opens the size dialog of the first tile, then clicks the row with the given id
     * (ll_small, ll_medium or ll_high) in the latest dialog.
     */
    static void choose(Video_pickActivity videos, int row) {
        Ui.click(videos.recyclerView.getChildAt(0).findViewById(R.id.cv_card));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(row));
    }

    @Test
    public void the540RowDownloadsTheClipOpensTheEditorAndIsThenReused() throws Exception {
        Video_pickActivity videos = videos("Sky");
        String id = videos.videoList.get(0).get("picture_id");
        choose(videos, R.id.ll_small);
        // The clip is stored as <picture_id>_540.mp4 under SelvoLor/.videos. Its length must equal
        // size_small exactly, showing that the whole file arrived.
        File clip = new File(Environment.getExternalStorageDirectory(), "SelvoLor/.videos/" + id + "_540.mp4");
        Ui.await(() -> clip.exists() && videos.isFinishing());
        assertEquals(Long.parseLong(videos.videoList.get(0).get("size_small")), clip.length());
        // The message keeps its last value, with two spaces before the 100, after the dialog is
        // dismissed.
        assertEquals("Downloading  100 %", shadowOf(videos.progressDialog).getMessage().toString());
        assertFalse(videos.progressDialog.isShowing());
        assertEquals("video", AppConstants.backgroundType);
        assertEquals(clip.getPath(), AppConstants.backgroundSource);
        EditActivity edit = (EditActivity) Ui.follow(Ui.next(videos));
        assertEquals(View.VISIBLE, edit.vv_videoview.getVisibility());
        assertEquals(clip.getPath(), edit.videoPath);

        // A second pick of the same clip finds the file already present, so no progress dialog
        // shows. The screen finishes at once, handing the path on as bg_img.
        Video_pickActivity again = videos("Sky");
        choose(again, R.id.ll_small);
        assertFalse(again.progressDialog.isShowing());
        assertTrue(again.isFinishing());
        assertEquals(clip.getPath(), Ui.next(again).getStringExtra("bg_img"));
    }

    /** From the editor: Background, the Sky videos, the first at 540, then Back from the picker. */
    static void videoBackground(EditActivity edit) throws Exception {
        Ui.click(edit.backgroundLayout);
        Pick_background pick = (Pick_background) Ui.follow(Ui.next(edit));
        Ui.click(Ui.row(pick.videoRecyclerView, "Sky").findViewById(R.id.cv_card));
        Video_pickActivity videos = (Video_pickActivity) Ui.follow(Ui.next(pick));
        Ui.await(() -> videos.videoList.size() > 0);
        choose(videos, R.id.ll_small);
        Ui.await(videos::isFinishing);
        // Drains everything the video picker started and checks that none of it opens an
        // EditActivity. When reached from an editor, the picker must return to that editor rather
        // than open a second one.
        for (Intent started; (started = Ui.next(videos)) != null; ) {
            assertNotEquals(new ComponentName(videos, EditActivity.class), started.getComponent());
        }
        pick.onBackPressed();
        assertTrue(pick.isFinishing());
        // Going back finishes the picker, and resuming the editor imitates the system bringing it
        // to the front so it can take up the new background.
        Ui.resume(edit);
    }

    @Test
    public void aVideoPickedFromTheEditorBecomesThatEditorsBackground() throws Exception {
        EditActivity edit = EditorTest.open(2, false);
        // The title typed before leaving must survive the round trip, both in the field and in
        // textDelegate's texts.
        edit.et_edittext2.setText("MY TITLE");
        videoBackground(edit);
        assertEquals(View.VISIBLE, edit.vv_videoview.getVisibility());
        assertTrue(edit.videoPath, new File(edit.videoPath).isFile());
        assertEquals("MY TITLE", edit.et_edittext2.getText().toString());
        assertTrue(edit.textDelegate.texts.containsValue("MY TITLE"));
    }

    @Test
    public void proUsersGetTheNextPageOfVideos() throws Exception {
        // With pro set, scrolling fetches page 2, which adds 1 video to the first 20, giving 21.
        new ProPrefs(RuntimeEnvironment.getApplication()).setPro(true);
        Video_pickActivity videos = videos("Nature");
        assertEquals(20, videos.videoList.size());
        videos.recyclerView.scrollBy(0, 100000);
        Ui.await(() -> videos.videoList.size() == 21);
        assertEquals(2, videos.pageNumber);
        assertEquals(21, videos.videoList.size());
    }

    @Test
    public void exportOverAVideoKeepsItsFramesAndSoundThenShares() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        videoBackground(edit);
        // The share screen is handed the exported file, which exists.
        File video = ExportTest.export(edit, R.id.ll_small);
        assertTrue(video.exists());
        // ffprobe prints one codec type per stream, so the output must name both a video and an
        // audio stream.
        String streams = ExportTest.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", video.getPath());
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));
        File png = new File(video.getParent(), "first.png"), clip = new File(edit.videoPath + ".png");
        ExportTest.run("ffmpeg", "-v", "error", "-y", "-i", video.getPath(), "-frames:v", "1", png.getPath());
        // The source's first frame is scaled to 540x304 so that pixel (8,8) of both frames is
        // sampled at the same coordinates. The exported pixel's hex is the failure message.
        ExportTest.run("ffmpeg", "-v", "error", "-y", "-i", edit.videoPath, "-frames:v", "1", "-s", "540x304", clip.getPath());
        int a = BitmapFactory.decodeFile(png.getPath()).getPixel(8, 8), b = BitmapFactory.decodeFile(clip.getPath()).getPixel(8, 8);
        assertTrue(Integer.toHexString(a), ExportTest.distance(a, b) < 24);
    }

    @Test
    public void largerDownloadsNeedProAndABrokenUrlDoesNotCrash() throws Exception {
        Video_pickActivity videos = videos("City");
        // For a user without pro, the medium and high rows open the Pro screen instead of
        // downloading.
        choose(videos, R.id.ll_medium);
        assertEquals(Pro_activity.class.getName(), Ui.next(videos).getComponent().getClassName());
        choose(videos, R.id.ll_high);
        assertEquals(Pro_activity.class.getName(), Ui.next(videos).getComponent().getClassName());

        // Downloading from a URL that yields no clip must leave no file behind. It must also
        // neither finish the screen nor start another, after a second for the background attempt
        // to end.
        videos.downloadVideo("http://127.0.0.1:9/none.mp4", "none_540.mp4");
        Ui.settle(1000);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "SelvoLor/.videos/none_540.mp4").exists());
        assertFalse(videos.isFinishing());
        assertNull(Ui.next(videos));
    }
}
