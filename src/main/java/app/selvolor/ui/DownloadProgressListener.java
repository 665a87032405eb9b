package app.selvolor.ui;

import android.util.Log;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import c.i.c_2;
import c.i.f_2;

public class DownloadProgressListener implements c_2 {
    public final Video_pickActivity activity;

    public DownloadProgressListener(Video_pickActivity activity) {
        this.activity = activity;
    }

    public void a(f_2 progress) {
        // Multiplying before dividing keeps integer precision: a=3 and b=8 gives 300/8 = 37. A
        // zero b throws ArithmeticException.
        long percentage = (progress.a * 100L) / progress.b;
        Log.d("progressPercent", "" + percentage);
        StringBuilder progressBuilder = new StringBuilder();
        progressBuilder.append(String.valueOf((int) percentage));
        String percentageStr = progressBuilder.toString();

        activity.progressDialog.setMessage("Downloading  " + percentageStr + " %");
    }
}
