/*
 * Click handler for the 720 choice, following the same steps as the 1080 handler with the suffix
 * "_720.mp4". It dismisses the dialog and looks for a local copy, which pro users get opened, or
 * downloaded when online. Non-pro users are sent to the pro screen, and nothing is downloaded.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class Download720ClickListener implements View.OnClickListener {
    public final Video_pickActivity activity;
    public final String fileName;
    public final String url;

    public Download720ClickListener(Video_pickActivity activity, String fileName, String url) {
        this.activity = activity;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        activity.dialog.dismiss();

        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(fileName).append("_720.mp4");
        String videoFileName = nameBuilder.toString();

        // The local lookup runs for non-pro users too, but its result is used only in the pro
        // branch.
        String localPath = activity.findDownloadedFile(videoFileName);
        if (activity.connectionChecker.isPro()) {
            // An empty path means no local copy; for example, base name 77 is looked up as
            // 77_720.mp4.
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
