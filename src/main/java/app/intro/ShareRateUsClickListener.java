/*
 * Click handler that only delegates to ShareActivity.showRateDialog; the clicked view is ignored,
 * so it can be attached to any button.
 */
package app.intro;

import android.view.View;

import com.mitero.selvolor.ShareActivity;

public class ShareRateUsClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareRateUsClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        // Opens the rating dialog that ShareDismissClickListener closes.
        this.activity.showRateDialog();
    }

}
