/*
 * Progress listener for video downloads that turns each progress report into a whole-number
 * percentage and shows it as the message of the activity's progress dialog.
 */
package app.selvolor.ui;

import android.util.Log;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import net.ProgressMessage;
import net.ProgressListener;

public class DownloadProgressListener implements ProgressListener {
    public final Video_pickActivity activity;

    public DownloadProgressListener(Video_pickActivity activity) {
        this.activity = activity;
    }

    public void a(ProgressMessage progress) {
        // Multiplying before dividing keeps integer precision: 3 of 8 bytes gives 300/8 = 37. A
        // zero total throws ArithmeticException.
        long percentage = (progress.downloadedBytes * 100L) / progress.totalBytes;
        Log.d("progressPercent", "" + percentage);
        StringBuilder progressBuilder = new StringBuilder();
        // The cast to int drops any fraction, so the dialog shows values such as 37 rather than
        // 37.5.
        progressBuilder.append(String.valueOf((int) percentage));
        String percentageStr = progressBuilder.toString();

        activity.progressDialog.setMessage("Downloading  " + percentageStr + " %");
    }
}
