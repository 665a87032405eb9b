/*
 * Watcher for the fourth field: same handling as EditText1Watcher, with hint4 as both key and
 * empty-field fallback.
 */
package app.intro.core.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class EditText4Watcher extends EditText1Watcher {

    public EditText4Watcher(EditActivity activity) {
        super(activity);
    }

    @Override
    public String hint() {
        return activity.hint4;
    }
}
