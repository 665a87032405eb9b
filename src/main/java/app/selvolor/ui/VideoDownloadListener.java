package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import net.Response;
import net.ResponseListener;

/**
 * Holds the target folder and file name. onResponse() ignores its argument and changes nothing.
 */
public class VideoDownloadListener implements ResponseListener {
    public final Video_pickActivity activity;
    public final String folderName;
    public final String fileName;

    public VideoDownloadListener(Video_pickActivity activity, String folderName, String fileName) {
        this.activity = activity;
        this.folderName = folderName;
        this.fileName = fileName;
    }

    public void onResponse(Response downloadResult) {
    }
}
