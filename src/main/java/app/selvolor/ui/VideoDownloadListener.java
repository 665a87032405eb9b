package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import net.Response;
import net.ResponseListener;

/**
 * Holds the target file name and URL. onResponse() ignores its argument and changes nothing.
 */
public class VideoDownloadListener implements ResponseListener {
    public final Video_pickActivity activity;
    public final String fileName;
    public final String url;

    public VideoDownloadListener(Video_pickActivity activity, String fileName, String url) {
        this.activity = activity;
        this.fileName = fileName;
        this.url = url;
    }

    public void onResponse(Response downloadResult) {
    }
}
