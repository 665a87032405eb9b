/*
 * Reads and writes one boolean under the key IS_PRO in the private SharedPreferences file named
 * FriendFinder. One editor is created in the constructor and reused by every setPro call.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class ProPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public int mode = Context.MODE_PRIVATE;

    public Context context;

    @SuppressLint("CommitPrefEdits")
    public ProPrefs(Context context) {
        this.context = context;
        final String PREF_FILE_NAME = "FriendFinder";
        prefs = this.context.getSharedPreferences(PREF_FILE_NAME, mode);
        editor = prefs.edit();

    }

    public void setPro(boolean fullVersion) {
        final String IS_PRO = "IS_PRO";
        editor.putBoolean(IS_PRO, fullVersion);
        // commit writes synchronously, so a following isPro call on this file sees the new value.
        editor.commit();

    }

    public boolean isPro() {
        final String IS_PRO = "IS_PRO";
        // Returns false until setPro has stored a value.
        boolean logg = prefs.getBoolean(IS_PRO, false);
        return logg;
    }

}
