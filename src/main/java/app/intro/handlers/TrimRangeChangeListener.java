/*
 * On each range change, shows both ends through formatTime in the start and end labels. It stores
 * them in the static startMillis and endMillis read by the play, completion and seek handlers. It
 * then seeks the player to the new start.
 */
package app.intro.handlers;

import android.util.Log;

import com.mitero.selvolor.intro_typo.SelectSectionActivity;

public class TrimRangeChangeListener implements c.g.a.a.a_2 {
    public final SelectSectionActivity activity;

    public TrimRangeChangeListener(SelectSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Number minValue, Number maxValue) {
        // Both values must be Long, because any other Number type throws ClassCastException in
        // these casts.
        SelectSectionActivity.getStartText(activity).setText(activity.formatTime(((Long) minValue).longValue()));
        SelectSectionActivity.getEndText(activity).setText(activity.formatTime(((Long) maxValue).longValue()));
        SelectSectionActivity.startMillis = (Long) minValue;
        SelectSectionActivity.endMillis = (Long) maxValue;
        Log.d("startFromSec", "" + SelectSectionActivity.startMillis);
        Log.d("endAtSec", "" + SelectSectionActivity.endMillis);
        // Seeking here makes the next play or resume begin at the new start.
        SelectSectionActivity.getMediaPlayer(activity).seekTo((int) SelectSectionActivity.startMillis);
    }
}
