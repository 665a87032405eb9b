package c.c.a;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for mobile-ffmpeg's FFmpeg: b(args) runs Debian's ffmpeg with the arguments and returns its exit code. */
public class b_2 {
    /** The last run's console output, logged by Config.a(level). */
    public static String lastOutput = "";

    public static int b(String[] args) {
        // Every run gets -hide_banner added ahead of the caller's arguments, which mobile-ffmpeg
        // does not do.
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-hide_banner"));
        // -y so an existing output is overwritten instead of asked about
        if (!Arrays.asList(args).contains("-y")) command.add("-y");
        command.addAll(Arrays.asList(args));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            lastOutput = new String(process.getInputStream().readAllBytes());
            return process.waitFor();
        } catch (Exception e) {
            lastOutput = String.valueOf(e);
            return 1;
        }
    }
}
