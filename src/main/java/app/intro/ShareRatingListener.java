package app.intro;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitero.selvolor.ShareActivity;

public class ShareRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final EditText nameField;
    public final TextView messageView;

    public ShareRatingListener(ShareActivity shareActivity, EditText nameField, TextView messageView) {
        this.nameField = nameField;
        this.messageView = messageView;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating below 3, or NaN, reveals the name field and relabels to "Submit". Higher
        // ratings never hide it again, and the change fires for non-user changes too.
        if (!(((double) rating) >= 3.0d)) {
            this.nameField.setVisibility(View.VISIBLE);
            this.messageView.setText("Submit");
        }
    }

}
