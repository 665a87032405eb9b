package b.q.b;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Stand-in for loader's CursorLoader: queries p (uri), q (projection), r/s (selection, args), t (sort order). */
public class b_2 extends AsyncTaskLoader<Cursor> {
    public Uri p;
    public String[] q;
    public String r;
    public String[] s;
    public String t;

    public b_2(Context context) {
        super(context);
    }

    /**
     * Runs only on forceLoad(): there is no onStartLoading override and no content observer,
     * unlike CursorLoader.
     */
    @Override
    public Cursor loadInBackground() {
        return getContext().getContentResolver().query(p, q, r, s, t);
    }
}
