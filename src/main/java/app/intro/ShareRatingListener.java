package app.intro;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitero.selvolor.ShareActivity;

public class ShareRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final EditText feedbackField;
    public final TextView submitView;

    public ShareRatingListener(ShareActivity shareActivity, EditText feedbackField, TextView submitView) {
        this.feedbackField = feedbackField;
        this.submitView = submitView;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating below 3, or NaN, reveals the feedback field and relabels to "Submit". Higher
        // ratings never hide it again, and the change fires for non-user changes too.
        if (!(rating >= 3.0d)) {
            this.feedbackField.setVisibility(View.VISIBLE);
            this.submitView.setText("Submit");
        }
    }

}
