/*
 * Completion callback for MediaScannerConnection scans; it writes two info lines under the
 * ExternalStorage tag and changes no state.
 */
package app.intro.handlers;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs the path and uri of a file the media scanner has registered. The activity is not kept.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public ScanCompletedListener(Activity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan failed, in which case the second line reads uri=null.
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}
