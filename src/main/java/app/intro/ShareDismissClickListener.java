/*
 * Click handler that dismisses the ShareActivity's rateDialog; that field must already hold a
 * dialog when the click arrives.
 */
package app.intro;

import android.view.View;

import com.mitero.selvolor.ShareActivity;

public class ShareDismissClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareDismissClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.rateDialog.dismiss();
    }

}
