/*
 * Pushes every keystroke of an editor field to the activity's textDelegate, keyed by original
 * text. Subclasses change only which hint string serves as the key.
 */
package app.intro.core.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitero.selvolor.intro_typo.EditActivity;

/**
 * Shows what is typed in the first field in place of the title text whose original is hint1. An
 * empty field shows the original text again.
 */
public class EditText1Watcher implements TextWatcher {
    public final EditActivity activity;

    public EditText1Watcher(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * The original text this field replaces; the other watchers return their own hint.
     */
    public String hint() {
        return activity.hint1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String hint = hint();
        // textDelegate.a receives the hint as key, plus the typed text or, when the field drops to
        // length 0, the hint itself; typing "Hello" gives (hint1, "Hello").
        activity.textDelegate.a(hint, s.length() == 0 ? hint : s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
