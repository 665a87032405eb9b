/*
 * Robolectric tests of video export that check the produced files with the host's ffmpeg and
 * ffprobe. They cover the 540-wide export's size, save folder and last frame against the editor's
 * own drawing, music merged as an audio stream, and larger sizes that need pro. ffmpeg and ffprobe
 * must be on the PATH.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import app.common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ExportTest extends AppTest {

    /** Runs a host command (test input and checks) and returns its output. */
    static String run(String... command) throws Exception {
        // Errors are merged into the output, which is read fully before waitFor so a full pipe
        // cannot block the process; a non-zero exit fails with that output as the message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    static File tone(File dir, int seconds) throws Exception {
        File mp3 = new File(dir, "tone.mp3");
        // Generates a sine tone of the given length as MP3, using the lavfi source and libmp3lame.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:a", "libmp3lame", mp3.getPath());
        return mp3;
    }

    /** The sum of the red, green and blue differences of two colours. */
    static int distance(int a, int b) {
        // Alpha is ignored; for 0xFF102030 and 0xFF0F2233 the result is 1 + 2 + 3 = 6.
        return Math.abs((a >> 16 & 255) - (b >> 16 & 255)) + Math.abs((a >> 8 & 255) - (b >> 8 & 255)) + Math.abs((a & 255) - (b & 255));
    }

    static File export(EditActivity edit, int row) {
        Ui.click(edit.downloadLayout);
        assertTrue(edit.exportDialog.isShowing());
        // The row id picks the size; the share intent's filePath extra is a URI string whose path
        // gives the file.
        Ui.click(edit.exportDialog.findViewById(row));
        Intent share = Ui.next(edit);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        return new File(Uri.parse(share.getStringExtra("filePath")).getPath());
    }

    @Test
    public void export540RendersTheTypedTitleOverTheBackgroundThenShares() throws Exception {
        EditActivity edit = EditorTest.open(2, false);
        edit.et_edittext2.setText("EXPORTED");
        File video = export(edit, R.id.ll_small);
        // The progress text must read 100 % once the export has finished.
        assertEquals("100 %", edit.timeText.getText().toString());
        assertTrue(video.getParent().endsWith("/SelvoLor"));
        assertTrue(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height", "-of", "csv=p=0", video.getPath())
                .startsWith("video,540,304"));

        // The last encoded frame shows what the editor's frame shows: the typed title over the image.
        File png = new File(video.getParent(), "last.png");
        // -sseof -0.1 seeks to a tenth of a second before the end, and one frame is written as
        // PNG.
        run("ffmpeg", "-v", "error", "-y", "-sseof", "-0.1", "-i", video.getPath(), "-frames:v", "1", png.getPath());
        Bitmap frame = BitmapFactory.decodeStream(new FileInputStream(png));
        Bitmap editor = Bitmap.createBitmap(540, 304, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(editor);
        // Using the same factor on both axes scales the frame to 540 wide and keeps its aspect; a
        // 1080-wide frame gives 0.5.
        canvas.scale(540f / edit.frameLayout.getWidth(), 540f / edit.frameLayout.getWidth());
        edit.frameLayout.draw(canvas);
        long diff = 0;
        // Sampling every second pixel gives 270 by 152 points.
        for (int x = 0; x < 540; x += 2) {
            for (int y = 0; y < 304; y += 2) {
                int a = frame.getPixel(x, y), b = editor.getPixel(x, y);
                diff += distance(a, b);
            }
        }
        // Dividing by 270 * 152 * 3 = 123120 gives the mean difference per channel per sample in
        // integer arithmetic, which must stay under 8.
        assertTrue("mean difference " + diff / (270 * 152 * 3), diff / (270 * 152 * 3) < 8);
    }

    @Test
    public void chosenMusicIsMergedIntoTheExport() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        // A 4-second tone in a new temp folder; its path goes into AppConstants.audioPath before
        // the export.
        File music = tone(Files.createTempDirectory("music").toFile(), 4);
        AppConstants.audioPath = music.getPath();
        File video = export(edit, R.id.ll_small);
        String streams = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", video.getPath());
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));
        assertTrue(video.getName().startsWith("SelvoLor_"));
    }

    @Test
    public void largerExportsNeedPro() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        Ui.click(edit.downloadLayout);
        // For a free user, both the medium and high rows start Pro_activity instead of exporting.
        Ui.click(edit.exportDialog.findViewById(R.id.ll_medium));
        assertEquals(Pro_activity.class.getName(), Ui.next(edit).getComponent().getClassName());
        Ui.click(edit.exportDialog.findViewById(R.id.ll_high));
        assertEquals(Pro_activity.class.getName(), Ui.next(edit).getComponent().getClassName());
    }
}
