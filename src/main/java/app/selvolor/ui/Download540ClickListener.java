/*
 * Click handler for the 540 choice: it closes the dialog, looks up <name>_540.mp4 locally and
 * opens it if found. Otherwise it downloads the file when the network is available, or shows a
 * snackbar. Unlike the 720 and 1080 handlers, it makes no pro check.
 */
package app.selvolor.ui;

import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

public class Download540ClickListener implements View.OnClickListener {
    public final Video_pickActivity activity;
    public final String fileName;
    public final String url;

    public Download540ClickListener(Video_pickActivity activity, String fileName, String url) {
        this.activity = activity;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();

        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(fileName).append("_540.mp4");
        String videoFileName = nameBuilder.toString();
        String localPath = activity.findDownloadedFile(videoFileName);

        // An empty path is treated as the file not yet downloaded.
        if (localPath.equals("")) {
            if (activity.messageHelper.isNetworkAvailable()) {
                activity.downloadVideo(url, videoFileName);
            } else {
                activity.messageHelper.showSnackbar("No internet connection");
            }
        } else {
            activity.openVideo(localPath);
        }
    }
}
