/*
 * Lets the user pick a section of a song and cuts a 15-second clip from it by passing ffmpeg
 * command-line arguments to b_2.b. onCreate reads the file name, URI and fallback duration from
 * the launching Intent, sizes the range seek bar to the audio's length and wires up the handlers;
 * onStart then replaces the MediaPlayer with one prepared on the same URI. The public fields are
 * also exposed through static accessors, and the static startMillis supplies the cut position to
 * trimAudio. WaveformLoader is started from onResume whenever AudioWaveformView.drawn is false. On
 * success, trimAudio publishes the clip path and song name through AppConstants and finishes.
 */
package com.mitero.selvolor.intro_typo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.common.AppConstants;
import app.common.BaseActivity;
import app.intro.handlers.PlayPauseClickListener;
import app.intro.handlers.PlaybackCompletionListener;
import app.intro.handlers.ScanCompletedListener;
import app.intro.handlers.TrimAudioClickListener;
import app.intro.handlers.StopAndCloseClickListener;
import app.intro.handlers.TrimRangeChangeListener;

import c.c.a.b_2;

import com.arthenica.mobileffmpeg.Config;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.mitero.selvolor.R;
import com.mitero.selvolor.Support.AudioWaveformView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SelectSectionActivity extends BaseActivity {

    /**
     * Static, so the values are shared by every instance. Nothing in this class assigns them, and
     * trimAudio reads only startMillis.
     */
    public static long endMillis;
    public static long startMillis;
    public ImageView playPauseButton;
    public Button selectButton;
    public CrystalRangeSeekbar rangeSeekBar;
    public TextView startText, endText,titleText,backText;
    public TextView durationText;
    public AudioWaveformView waveformView;
    public MediaPlayer mediaPlayer;
    public File audioFile;
    public ProgressDialog progressDialog;
    public Uri audioUri;
    public ImageView vipIcon;

    /**
     * Each static accessor returns the same instance as the public field it reads.
     */
    public static MediaPlayer getMediaPlayer(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.mediaPlayer;
    }

    public static ImageView getPlayPauseButton(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.playPauseButton;
    }

    public static Uri getAudioUri(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.audioUri;
    }

    public static File getAudioFile(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.audioFile;
    }

    public static TextView getStartText(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.startText;
    }

    public static TextView getEndText(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.endText;
    }

    public static AudioWaveformView getWaveformView(SelectSectionActivity selectSectionActivity) {
        return selectSectionActivity.waveformView;
    }

    @Override
    public void onBackPressed() {
        // The player is stopped and released here only while it is playing; otherwise onDestroy
        // releases it.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        super.onBackPressed();
    }

    /**
     * Builds mm:ss from whole seconds. For example, 75000 gives 75 seconds, which is 1 minute and
     * 15 seconds, so "01:15". Values under 1000 also give "00:00", and minutes past 99 are not
     * clipped, so 6000000 gives "100:00".
     */
    public String formatTime(long millis) {
        if (millis == 0)
            return "00:00";
        else {
            String output = "";
            long seconds = 0;
            long minutes = 0;
            seconds = (millis / 1000) % 60;
            minutes = (millis / 1000) / 60;
            String secondsStr = Long.toString(seconds);
            String minuteStr = Long.toString(minutes);
            if (minutes < 10) {
                minuteStr = "0" + minutes;
            }
            if (seconds < 10) {
                secondsStr = "0" + seconds;
            }
            output = minuteStr + ":" + secondsStr;
            return output;
        }
    }

    public void trimAudio(Context context, String input, String output) {
        // Rounded down to whole seconds, so a start of 12900 ms cuts from second 12.
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(startMillis);
        Log.d("FinalSeconds", "" + seconds);
        progressDialog.show();
        progressDialog.setMessage("Working on Audio");
        // -ss is the start position, -t is the duration in seconds
        File file = new File(Environment.getExternalStorageDirectory() + "/SelvoLor/.Audio_temp");
        // mkdirs creates the hidden .Audio_temp folder together with any missing parent folders.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Every run writes to the same Temp.mp3; "-y" lets ffmpeg overwrite the clip from a
        // previous run.
        String file_path = Environment.getExternalStorageDirectory().toString()
                + "/SelvoLor/.Audio_temp" + "/Temp" + ".mp3";

        // Placing "-ss" before "-i" seeks the input. "-acodec copy" copies the audio stream
        // without re-encoding, and the clip length is the fixed 15 seconds.
        final int rc = b_2.b(new String[]{
                "-ss",
                "" + seconds,
                "-t",
                "15",
                "-y", "-i", input, "-acodec", "copy", file_path
        });

        // A return code of 0 is treated as success. The player is stopped, reset and released
        // before the activity finishes.
        if (rc == 0) {
            Log.i("mobile-ffmpeg", "Command execution completed successfully.");
            progressDialog.dismiss();
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            File outFile = new File(file_path);
            Uri uri = Uri.fromFile(outFile);
            MediaScannerConnection.scanFile(this, new String[]{outFile.toString()}, null, new ScanCompletedListener(this));

            // AppConstants carries the result after finish(): the path of the cut clip and, below,
            // the song name from the same Intent.
            AppConstants.audioPath = outFile.getPath();
            // The song's name is kept only with the clip that was cut from it.
            AppConstants.audioName = getIntent().getStringExtra(getResources().getString(R.string.music_file_name));
            finish();

        }
        else {
            // On failure the dialog is dismissed and the activity stays open, so the user can pick
            // again.
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", rc));
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), "failed", Toast.LENGTH_LONG).show();
            Config.a(Log.INFO);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_section);

        Intent intent = getIntent();
        // Extras are looked up by keys stored in string resources, so the launching activity must
        // use the same resources.
        String fileName = intent.getStringExtra(getResources().getString(R.string.music_file_name));
        audioUri = intent.getParcelableExtra(getResources().getString(R.string.selected_song_uri));
        // A missing extra gives 0, which formatTime shows as "00:00".
        final long duration = intent.getLongExtra(getResources().getString(R.string.duration), 0);




        playPauseButton = findViewById(R.id.imageViewPlayPauseSelectSection);
        startText = findViewById(R.id.textViewStart);
        endText = findViewById(R.id.textViewEnd);
        durationText = findViewById(R.id.textViewDurationSelectSection);
        selectButton = findViewById(R.id.buttonSelectSection);
        rangeSeekBar = findViewById(R.id.rangeSeekbar);
        waveformView = findViewById(R.id.audioWaveform);
        backText=findViewById(R.id.tv_bck);
        vipIcon=findViewById(R.id.iv_vip);
        titleText=findViewById(R.id.tv_title);


        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getApplicationContext(),audioUri);
        String metadataDuration =  retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Without a duration in the file's metadata, the list's duration is used.
        int durationMillis = metadataDuration != null ? Integer.parseInt(metadataDuration) : (int) duration;
        try {
            // release() is declared to throw IOException, so it is wrapped here; a failure is only
            // printed.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(this);
        // The label uses the Intent's duration, while the seek bar uses durationMillis, so the two
        // can differ.
        durationText.setText(formatTime(duration));
        Log.d("textViewTotalDuration","00"+duration);
        mediaPlayer = new MediaPlayer();
        audioFile = new File(audioUri.toString());
        long audioFileLength = audioFile.length();

        rangeSeekBar.c(0.0F);
        rangeSeekBar.b((float) durationMillis);

        final Thread mThread = new Thread();

        titleText.setText("Trim Audio");
        vipIcon.setVisibility(View.GONE);
        backText.setVisibility(View.VISIBLE);

        // The text "back" button, the play button, the select button and the seek bar each get a
        // handler bound to this activity.
        backText.setOnClickListener(new StopAndCloseClickListener(this));

        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));

        selectButton.setOnClickListener(new TrimAudioClickListener(this));
        rangeSeekBar.setOnRangeSeekbarChangeListener(new TrimRangeChangeListener(this));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes the next onResume start a new WaveformLoader.
        AudioWaveformView.drawn = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after onCreate starts a loader only if the flag is false at that
        // moment.
        if (!AudioWaveformView.drawn)
            new WaveformLoader().start();
    }

    /**
     * Runs after onCreate and every time the activity returns from being stopped, so each start
     * gets a freshly prepared player.
     */
    @Override
    public void onStart() {
        super.onStart();

        // The player from onCreate or from an earlier start is released before it is replaced.
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

        try {
            mediaPlayer.setDataSource(this, audioUri);
            // prepare() runs synchronously on the UI thread; if it throws, the player stays
            // unprepared and the error is only printed.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs off the UI thread: it reads audioFile one byte per array slot and passes the array to
     * the waveform view.
     */
    public class WaveformLoader extends Thread {
        @Override
        public void run() {
            super.run();
            // Read the raw bytes of the audio file
            BufferedInputStream inputStream = null;
            try {
                inputStream = new BufferedInputStream(new FileInputStream(audioFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // One int per byte, each from 0 to 255, or -1 once the stream ends. A missing file has
            // length 0 and gives an empty array.
            int[] waveform = new int[(int) audioFile.length()];
            for (int i = 0; i < waveform.length; i++) {
                try {
                    waveform[i] = inputStream.read();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Keep drawing until the view reports the waveform as drawn
            while (!AudioWaveformView.drawn) {
                // The same array is drawn again on every pass. The loop ends only when
                // AudioWaveformView.drawn becomes true, and nothing in this class sets it to true.
                getWaveformView(SelectSectionActivity.this).drawWaveform(waveform);
            }
        }
    }

}
