/*
 * Click handler for the 1080 choice in the video picker's resolution dialog. It closes the dialog
 * and builds the local file name from the base name plus "_1080.mp4". For pro users it plays a
 * copy already on the device, or downloads the file when the network is available. Non-pro users
 * are sent to the pro screen instead, and nothing is downloaded.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class Download1080ClickListener implements View.OnClickListener {
    public final Video_pickActivity activity;
    public final String fileName;
    public final String url;

    public Download1080ClickListener(Video_pickActivity activity, String fileName, String url) {
        this.activity = activity;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Example: base name 123 gives 123_1080.mp4, which is both the name looked up locally and
        // the name used for the download.
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(fileName);
        nameBuilder.append("_1080.mp4");
        String videoFileName = nameBuilder.toString();

        activity.dialog.dismiss();
        String localPath = activity.findDownloadedFile(videoFileName);
        if (activity.connectionChecker.isPro()) {
            // An empty path from findDownloadedFile is treated as no local copy.
            if (localPath.equals("")) {
                if (activity.messageHelper.isNetworkAvailable()) {
                    activity.downloadVideo(url, videoFileName);
                } else {
                    activity.messageHelper.showSnackbar("No internet connection");
                }
            } else {
                activity.openVideo(localPath);
            }
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), Pro_activity.class);
            activity.startActivity(intent);
        }
    }
}
