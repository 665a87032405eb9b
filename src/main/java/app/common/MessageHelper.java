/*
 * Wraps an Activity to show short messages and to check connectivity. showSnackbar and showToast
 * each replace the stored instance with a new one. isNetworkAvailable scans every reported network
 * for one that is connected.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class MessageHelper {

    public Toast toast;
    public Activity activity;
    public Snackbar snackbar;

    public MessageHelper(Activity activity) {
        this.activity = activity;

    }

    public void showSnackbar(String message) {
        // The snackbar is anchored to the activity's content root view.
        snackbar = Snackbar.a(activity.findViewById(android.R.id.content), message, 0);
        snackbar.f();

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing, the list is null, or no entry is CONNECTED;
        // the first connected entry returns true at once.
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void showToast(String message) {
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        // Centres the toast on screen with zero x and y offsets.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
