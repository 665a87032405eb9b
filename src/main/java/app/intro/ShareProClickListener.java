/*
 * Click handler on the share screen that opens Pro_activity, building the Intent from the
 * ShareActivity's application context, just as the choose-screen Pro button does.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.ShareActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class ShareProClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareProClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity.getApplicationContext(), Pro_activity.class);
        this.activity.startActivity(i);
    }

}
