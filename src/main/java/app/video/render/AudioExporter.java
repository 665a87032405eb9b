/*
 * Turns the RenderScreen's numbered PNGs into an MP4 with a single FFmpeg argument array.
 * ExportListener declares the progress and finished callbacks a caller provides.
 */
package app.video.render;

import java.io.File;

/**
 * Encodes the captured frames into the MP4. With a background video the frames are laid over it
 * and its sound is kept; otherwise the frames alone make the video.
 */
public class AudioExporter {

    public interface ExportListener {
        void onExportProgress(float progress);

        void onExportFinished(File exportedFile);
    }

    public final RenderScreen renderer;

    public AudioExporter(RenderScreen renderer) {
        this.renderer = renderer;
    }

    /**
     * Runs on the calling thread, so the output file is complete when this returns.
     */
    public void export(File output) {
        // Must match the frame_%05d.png names that encodeFrame writes; FFmpeg expands it to
        // frame_00000.png, frame_00001.png and so on.
        String frames = new File(renderer.frameDirectory, "frame_%05d.png").getAbsolutePath();
        String[] command;
        // With a video, "1:a?" maps its sound only if it has any, and the scale uses the last
        // captured frame size, e.g. scale=720:1280.
        if (renderer.videoPath == null) {
            // Frames are read at 30 per second, so 90 PNGs make a three-second clip; -y overwrites
            // an existing output.
            command = new String[]{"-y", "-framerate", "" + RenderScreen.FRAME_RATE, "-i", frames,
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", output.getAbsolutePath()};
        } else {
            // The video is scaled to the frame size and looped so it lasts as long as the title.
            command = new String[]{"-y", "-framerate", "" + RenderScreen.FRAME_RATE, "-i", frames,
                    "-stream_loop", "-1", "-i", renderer.videoPath, "-filter_complex",
                    "[1:v]scale=" + renderer.frameWidth + ":" + renderer.frameHeight + "[bg];[bg][0:v]overlay=shortest=1[v]",
                    "-map", "[v]", "-map", "1:a?", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac",
                    "-shortest", output.getAbsolutePath()};
        }
        new FfmpegCommandTask(this, command).run();
    }
}
