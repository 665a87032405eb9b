/*
 * Static pass-through from an FFmpeg argument array to c.c.a.b_2.b, returning that call's int
 * unchanged.
 */
package app.media.ffmpeg;

public class FfmpegExecutor {

    /**
     * Runs the FFmpeg command on the calling thread and returns its exit code; 0 means success.
     */
    public static int execute(String[] command) {
        return c.c.a.b_2.b(command);
    }
}
