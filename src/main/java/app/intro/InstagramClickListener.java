/*
 * Opens an Instagram profile from the share screen. It first sends a VIEW intent for the /_u/
 * profile URL to the Instagram app package. If no activity handles that, it falls back to a plain
 * VIEW intent on the web profile URL.
 */
package app.intro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitero.selvolor.ShareActivity;

public class InstagramClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public InstagramClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("http://instagram.com/_u/exampleprofile");
        Intent instagramIntent = new Intent("android.intent.action.VIEW", uri);
        instagramIntent.setPackage("com.instagram.android");
        // Setting the package makes startActivity throw ActivityNotFoundException when the app is
        // absent, which triggers the fallback.
        try {
            this.activity.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/exampleprofile")));
        }
    }

}
