/*
 * Watcher for the second field: same handling as EditText1Watcher, with hint2 as both key and
 * empty-field fallback.
 */
package app.intro.core.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class EditText2Watcher extends EditText1Watcher {

    public EditText2Watcher(EditActivity activity) {
        super(activity);
    }

    @Override
    public String hint() {
        return activity.hint2;
    }
}
