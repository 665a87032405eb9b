/*
 * Finishes a completed video download on the callback executor. It dismisses the listener
 * activity's progress dialog, stores the saved file's path and the type "video" in AppConstants,
 * and finishes that activity. Unless fromEditFlag is "true", it also opens EditActivity with the
 * path. The request's listeners are released in every case, even when no listener was set.
 */
package net.rentarex;

import android.content.Intent;
import android.util.Log;

import app.common.AppConstants;
import app.selvolor.ui.VideoDownloadListener;

import net.ResponseListener;

import com.mitero.selvolor.intro_typo.EditActivity;

public class VideoReadyRunnable implements Runnable {

    public final Request request;

    public VideoReadyRunnable(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        if(this.request.responseListener != null) {
            ResponseListener responseListener = this.request.responseListener;
            VideoDownloadListener listener = ((VideoDownloadListener)responseListener);
            listener.activity.progressDialog.dismiss();
            // The log joins the parts without a separator, unlike the stored path: folder "a" and
            // file "b.mp4" log as "ab.mp4" but are stored as "a/b.mp4".
            Log.d("filePAth", listener.folderName + listener.fileName);
            // fromEditFlag must be non-null. Any value other than "true" also opens EditActivity
            // with the video path.
            if (!listener.activity.fromEditFlag.equals("true")){

                // The interstitial step is skipped when connectionChecker.isPro() is true or
                // interstitialAd.a() is false.
                if (!listener.activity.connectionChecker.isPro() && listener.activity.interstitialAd.a()) {
                    listener.activity.interstitialAd.a.c();
                }
                // The path is folderName + "/" + fileName, the same string passed as "bg_img".
                AppConstants.backgroundSource = listener.folderName + "/" + listener.fileName;
                AppConstants.backgroundType = "video";
                listener.activity.finish();

                Intent i = new Intent(listener.activity.getApplicationContext(), EditActivity.class);
                i.putExtra("bg_img", listener.folderName + "/" + listener.fileName);
                i.putExtra("bg_type", "gif");

                listener.activity.startActivity(i);
            }else {

                // With fromEditFlag "true", the same path and type are stored but no new activity
                // is started; the current one is only finished.
                AppConstants.backgroundSource = listener.folderName + "/" + listener.fileName;
                AppConstants.backgroundType = "video";
                listener.activity.finish();
            }

        }
        Request.releaseListeners(this.request);
    }
}
