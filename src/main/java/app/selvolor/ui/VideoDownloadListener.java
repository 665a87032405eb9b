package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import c.i.a_2;
import c.i.b_2;

/**
 * Holds the target file name and URL. a() ignores its argument and changes nothing.
 */
public class VideoDownloadListener implements b_2 {
    public final Video_pickActivity activity;
    public final String fileName;
    public final String url;

    public VideoDownloadListener(Video_pickActivity activity, String fileName, String url) {
        this.activity = activity;
        this.fileName = fileName;
        this.url = url;
    }

    public void a(a_2 downloadResult) {
    }
}
