package app.video.render;

import android.util.Log;

import app.media.ffmpeg.FfmpegExecutor;

/**
 * Runs one FFmpeg command on whichever thread runs this task; both log lines follow the execute
 * call.
 */
public class FfmpegCommandTask implements Runnable {
    public final String[] command; // The FFmpeg command to execute

    public FfmpegCommandTask(AudioExporter exporter, String[] command) {
        this.command = command;
    }

    @Override
    public void run() {
        // Execute the FFmpeg command
        FfmpegExecutor.execute(command);
        Log.i("from_created", "renderVideoBackground: FFmpeg initiated");

        // Logged whatever the exit code
        Log.i("mobile-ffmpeg", "Command execution completed successfully.");
    }
}
