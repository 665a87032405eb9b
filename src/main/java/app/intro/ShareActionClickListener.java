package app.intro;

import android.view.View;

import com.mitero.selvolor.ShareActivity;

public class ShareActionClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareActionClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        // Opens the rating dialog that ShareDismissClickListener closes.
        this.activity.showRateDialog();
    }

}
