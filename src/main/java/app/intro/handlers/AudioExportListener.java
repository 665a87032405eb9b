/*
 * Receives progress and completion of an audio export for EditActivity. Progress is shown as a
 * whole percentage in timeText. On finish, bt_sngsign is shown or hidden by pro status. The file
 * then goes either to mergeAudio or straight to the share step, which opens ShareActivity with the
 * file URI. For non-pro users, an interstitial comes first whenever mInterstitialAd.a() is true.
 */
package app.intro.handlers;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.mitero.selvolor.ShareActivity;
import com.mitero.selvolor.intro_typo.EditActivity;

import app.common.AppConstants;
import app.video.render.AudioExporter;

import java.io.File;

public class AudioExportListener implements AudioExporter.ExportListener {
    public final EditActivity activity;

    public AudioExportListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExportProgress(float progress) {
        Log.d("onProgressChange", "" + progress);
        // The cast truncates, so 42.7 shows as "42 %".
        activity.timeText.setText((int) progress + " %");
    }

    @Override
    public void onExportFinished(File exportedFile) {

        if (activity.premiumChecker.isPro()) {
            // Pro users have bt_sngsign hidden, and everyone else sees it.
            activity.bt_sngsign.setVisibility(View.GONE);
        } else {
            activity.bt_sngsign.setVisibility(View.VISIBLE);
        }
        Log.d("exportedfile", "" + exportedFile.getAbsolutePath());
        String dest = "" + exportedFile.getAbsolutePath();

        // A non-empty audioPath hands the exported file to mergeAudio. On that path the loading
        // dialog is not dismissed here and no share screen opens.
        if (!AppConstants.audioPath.equals("")) {
            activity.mergeAudio(activity.getApplicationContext(), dest, AppConstants.audioPath);
        } else {

            // The direct share path hides the background image and dismisses the loading dialog
            // before sharing.
            activity.iv_bgimg.setVisibility(View.GONE);
            activity.loadingDialog.dismiss();
            final Uri uri = Uri.fromFile(exportedFile);
            // The scan runs on its own, and its result is only logged; the share step below does
            // not wait for it.
            MediaScannerConnection.scanFile(
                    activity,
                    new String[]{exportedFile.toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {

                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);

                        }
                    }
            );


            if (activity.premiumChecker.isPro()) {
                Intent i = new Intent(activity.getApplicationContext(), ShareActivity.class);
                // Uri.fromFile gives a file: URI, which is passed in its string form under the
                // filePath extra.
                i.putExtra("filePath", "" + uri);
                activity.startActivity(i);


            } else {
                // When a() is true, a.c() is called and ShareAfterAdAction is registered; that
                // action reloads the ad and opens the share screen.
                if (activity.mInterstitialAd.a()) {
                    activity.mInterstitialAd.a.c();
                    activity.mInterstitialAd.a(new ShareAfterAdAction(this, uri));
                } else {
                    // With no ad available, a load is requested and the share screen opens at
                    // once.
                    activity.loadInterstitialAd();
                    Intent i = new Intent(activity.getApplicationContext(), ShareActivity.class);
                    i.putExtra("filePath", "" + uri);
                    activity.startActivity(i);

                }

            }


        }
    }
}
