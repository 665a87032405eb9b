/*
 * Sends the user to a store listing for one package that is fixed at construction. The
 * one-argument constructor supplies a default, while subclasses and the rating submit handler pass
 * their own.
 */
package app.intro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitero.selvolor.ShareActivity;

/**
 * Opens an app's store page, falling back to its web page when no store app handles the link,
 * the way InstagramClickListener falls back to the web profile.
 */
public class ShareFilmogramClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final String packageName;

    public ShareFilmogramClickListener(ShareActivity shareActivity) {
        this(shareActivity, "com.example.filmogram");
    }

    public ShareFilmogramClickListener(ShareActivity shareActivity, String packageName) {
        this.activity = shareActivity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        try {
            // Tried first as a market: link; if no installed app accepts it, startActivity throws
            // ActivityNotFoundException and the web URL below is used.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Outside the try, so a failure here propagates out of onClick.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
