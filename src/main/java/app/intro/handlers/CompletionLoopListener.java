/*
 * Turns looping on for a media player once it reports completion; the constructor does not keep
 * the activity it is given.
 */
package app.intro.handlers;

import android.media.MediaPlayer;

import com.mitero.selvolor.intro_typo.Pro_activity;

public class CompletionLoopListener implements MediaPlayer.OnCompletionListener {


    public CompletionLoopListener(Pro_activity activity)
    {

    }
    @Override
    public void onCompletion(MediaPlayer mp)
    {
        mp.setLooping(true);
    }
}
