/*
 * Follows music from the editor to a trimmed clip. The editor's music dialog opens
 * AudioListActivity, which lists the rows of the Songs provider. A chosen song opens
 * SelectSectionActivity, and cutting writes Temp.mp3 under external storage and points
 * AppConstants.audioPath at it. The song helper registers one file with the provider, the player
 * shadow and the metadata shadow, so the screens agree on its length. Clip lengths are measured
 * with ffprobe. State is shared across tests through statics (players, Songs.rows, AppConstants,
 * SelectSectionActivity.startMillis, AudioWaveformView.drawn), so setup and teardown reset the
 * ones these tests depend on.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.mitero.selvolor.Support.AudioWaveformView;
import com.mitero.selvolor.intro_typo.AudioListActivity;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.SelectSectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MusicTest extends AppTest {

    /** The device's media store, holding the rows a test gives it. */
    public static class Songs extends ContentProvider {
        /**
         * Static and replaced by each call to song; until a test sets it, a query returns null.
         */
        static MatrixCursor rows;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection, selection and sort order, and returns the same cursor object
         * each time, so rows added after song are seen by later queries.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Every player made in the test, in order. */
    static final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void playersActLikeADevices() {
        // The list is static, so it is emptied before each test; otherwise players.get(made) would
        // index players from an earlier test.
        players.clear();
        // A device's player answers a seek before it has a song with an error event, not a crash.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        });
    }

    @After
    public void stopWaveformThread() {
        // The section screen's waveform thread retries until a surface is drawn; the host has none.
        AudioWaveformView.drawn = true;
    }

    /** A song the device holds: the file, its MediaStore row and what the media framework reports. */
    static File song(Application app, int seconds) throws Exception {
        // Each song lives in its own new temporary directory, so two songs never share a path.
        File mp3 = ExportTest.tone(Files.createTempDirectory("songs").toFile(), seconds);
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION});
        // Durations are in milliseconds, so a 30-second song records 30000L.
        rows.addRow(new Object[]{1L, "tone.mp3", mp3.getPath(), "Tester", seconds * 1000L});
        Songs.rows = rows;
        // Registers Songs under the MediaStore authority, so media queries made by the app reach
        // these rows.
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        // The player shadow and the metadata shadow both key their data on the same DataSource,
        // built from the file path the row holds. This lets both report the duration for the file
        // the app actually opens.
        DataSource source = DataSource.toDataSource(app, Uri.parse(mp3.getPath()));
        // A MediaInfo with this duration and a preparation delay of 0 lets the player prepare at
        // once.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + seconds * 1000);
        return mp3;
    }

    /** Music dialog, Add music, then the song in the given row: its trim screen. */
    static SelectSectionActivity trimScreen(EditActivity edit, int row) throws ClassNotFoundException {
        // Needs an editor whose music dialog can open; each step follows the intent the previous
        // tap started.
        Ui.click(edit.musicLayout);
        Ui.click(edit.musicDialog.findViewById(R.id.btn_addmusic));
        AudioListActivity list = (AudioListActivity) Ui.follow(Ui.next(edit));
        // row picks a ListView child, so only rows that are laid out as children can be chosen.
        Ui.click(((ListView) list.findViewById(R.id.listViewTrimSong)).getChildAt(row).findViewById(R.id.constraintLayoutContentMyAudio));
        return (SelectSectionActivity) Ui.follow(Ui.next(list));
    }

    static double seconds(File clip) throws Exception {
        // ffprobe prints the duration alone on one line, so trimming that line is enough to parse
        // it as seconds.
        return Double.parseDouble(ExportTest.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", clip.getPath()).trim());
    }

    static void drag(View view, float fromX, float toX) {
        // All three events share the same down time, with the move at +50 ms and the release at
        // +100 ms. The gesture stays at the view's vertical middle, so only x changes.
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void musicDialogShowsTheClipAddOpensTheListAndRemoveClearsIt() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        Ui.click(edit.musicLayout);
        assertTrue(edit.musicDialog.isShowing());
        // With no audio chosen, the song-name row is hidden.
        assertEquals(View.GONE, edit.musicDialog.findViewById(R.id.ll_sngname).getVisibility());
        Ui.click(edit.musicDialog.findViewById(R.id.btn_addmusic));
        assertFalse(edit.musicDialog.isShowing());
        Intent list = Ui.next(edit);
        assertEquals(AudioListActivity.class.getName(), list.getComponent().getClassName());

        // Setting the statics directly stands for a clip that was already cut, so the dialog shows
        // it without going through the trim flow.
        AppConstants.audioPath = "/sdcard/clip.mp3";
        AppConstants.audioName = "clip.mp3";
        Ui.click(edit.musicLayout);
        View row = edit.musicDialog.findViewById(R.id.ll_sngname);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("clip.mp3", ((TextView) edit.musicDialog.findViewById(R.id.tv_songname)).getText().toString());
        // Delete clears audioPath to the empty string and hides the row while the dialog stays
        // open; tv_yes then closes the dialog.
        Ui.click(edit.musicDialog.findViewById(R.id.ib_delete));
        assertEquals("", AppConstants.audioPath);
        assertEquals(View.GONE, row.getVisibility());
        Ui.click(edit.musicDialog.findViewById(R.id.tv_yes));
        assertFalse(edit.musicDialog.isShowing());
    }

    @Test
    public void theMusicDialogNamesTheSongThatWasCutNotOneLeftWithBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File mp3 = song(app, 30);
        // The second row points at the same file under another name, so only the shown name tells
        // which song was cut.
        Songs.rows.addRow(new Object[]{2L, "other.mp3", mp3.getPath(), "Tester", 30000L});
        EditActivity edit = EditorTest.open(0, false);
        for (int row = 0; row < 2; row++) {
            SelectSectionActivity section = trimScreen(edit, row);
            // Row 0 is cut and row 1 is left with back, so the dialog must still name tone.mp3 and
            // not other.mp3.
            if (row == 0) Ui.click(section.findViewById(R.id.buttonSelectSection));
            else section.onBackPressed();
            Ui.resume(edit);
        }
        Ui.click(edit.musicLayout);
        assertEquals("tone.mp3", ((TextView) edit.musicDialog.findViewById(R.id.tv_songname)).getText().toString());
    }

    @Test
    public void aSecondSongsTrimScreenStartsAtZeroAfterAnEarlierCutFromLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every cut writes to this same path, so each pass measures the clip it has just made.
        File clip = new File(Environment.getExternalStorageDirectory(), "SelvoLor/.Audio_temp/Temp.mp3");
        EditActivity edit = EditorTest.open(0, false);
        for (int seconds : new int[]{30, 20}) {
            song(app, seconds);
            SelectSectionActivity section = trimScreen(edit, 0);
            CrystalRangeSeekbar range = section.findViewById(R.id.rangeSeekbar);
            // On the 30-second song the start thumb moves to 20000 ms. The 20-second song must
            // then open at 00:00 to 00:20, not keep the earlier start.
            if (seconds == 30) drag(range, range.xOf(0), range.xOf(20000));
            else {
                assertEquals("00:00", ((TextView) section.findViewById(R.id.textViewStart)).getText().toString());
                assertEquals("00:20", ((TextView) section.findViewById(R.id.textViewEnd)).getText().toString());
            }
            Ui.click(section.findViewById(R.id.buttonSelectSection));
            Ui.resume(edit);
            // The expected lengths are 10 s for 20 s to 30 s of the first song, and 15 s for the
            // 20-second one, within half a second. Together with the later 5 s start giving 15 s,
            // they match a clip that ends at the song's end or 15 s after the start, whichever
            // comes first.
            assertEquals(seconds == 30 ? 10 : 15, seconds(clip), 0.5);
        }
    }

    @Test
    public void aDeviceSongIsPreviewedThenCutToAFifteenSecondClip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        song(app, 30);
        AudioListActivity list = Ui.start(AudioListActivity.class, new Intent(app, AudioListActivity.class));
        ListView songs = list.findViewById(R.id.listViewTrimSong);
        View row = songs.getChildAt(0);
        assertEquals("tone.mp3", ((TextView) row.findViewById(R.id.textViewFileNameMyAudioItem)).getText().toString());
        // The artist column is what appears in the view named textViewModificationDate.
        assertEquals("Tester", ((TextView) row.findViewById(R.id.textViewModificationDate)).getText().toString());
        ImageView play = row.findViewById(R.id.imageViewPlayPauseMyAudioItem);
        Ui.click(play);
        assertTrue(list.mediaPlayer.isPlaying());
        // While playing, the row's button shows the drawable created from R.drawable.ic_pause.
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        Ui.click(play);
        assertFalse(list.mediaPlayer.isPlaying());
        // Leaving the app closes the list's cursor; coming back queries a new one.
        Cursor first = list.cursor;
        Ui.CONTROLLERS.get(list).pause().stop();
        assertTrue(first.isClosed());
        Ui.CONTROLLERS.get(list).restart().resume();

        // Choosing a row finishes the list and starts the trim screen.
        Ui.click(row.findViewById(R.id.constraintLayoutContentMyAudio));
        assertTrue(list.isFinishing());
        // Counted before the trim screen starts, so players.get(made) is the first player that
        // screen creates.
        int made = players.size();
        SelectSectionActivity section = (SelectSectionActivity) Ui.follow(Ui.next(list));
        // The player made in onCreate is released once onStart makes the one that plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(made)).getState());
        CrystalRangeSeekbar range = section.findViewById(R.id.rangeSeekbar);
        drag(range, range.xOf(0), range.xOf(5000));
        // startMillis is static and is set from the drag; converting the touch position to
        // milliseconds is not exact, hence the 200 ms tolerance.
        assertEquals(5000, SelectSectionActivity.startMillis, 200);
        // Only the first five characters are compared, as the label may hold more than mm:ss.
        assertEquals("00:05", ((TextView) section.findViewById(R.id.textViewStart)).getText().toString().substring(0, 5));

        Ui.click(section.findViewById(R.id.buttonSelectSection));
        File clip = new File(Environment.getExternalStorageDirectory(), "SelvoLor/.Audio_temp/Temp.mp3");
        // After the cut, audioPath names the temp clip and the trim screen finishes.
        assertEquals(clip.getPath(), AppConstants.audioPath);
        assertTrue(section.isFinishing());
        assertEquals(15, seconds(clip), 0.5);
    }
}
