/*
 * Handles a tap on one audio list row by closing the list and opening the section-selection
 * screen. The row's title, URI and duration are passed as extras, each keyed by a string resource.
 */
package app.intro.handlers;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.AudioListActivity;
import com.mitero.selvolor.intro_typo.SelectSectionActivity;

public class AudioItemClickListener implements View.OnClickListener {
    public final AudioListActivity.AudioAdapter adapter;
    public final int position;

    public AudioItemClickListener(AudioListActivity.AudioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // finish only marks the list for closing, so the code below can still use the activity and
        // its cursor.
        adapter.outer.finish();
        Intent intent = new Intent(adapter.outer, SelectSectionActivity.class);
        intent.putExtra(adapter.outer.getResources().getString(R.string.music_file_name), adapter.getItem(position));
        intent.putExtra(adapter.outer.getResources().getString(R.string.selected_song_uri), adapter.getItemUri(position));
        String key = adapter.outer.getResources().getString(R.string.duration);
        // The shared cursor must sit on the tapped row before DURATION is read from it; MediaStore
        // gives that value in milliseconds as a long.
        AudioListActivity.getCursor(adapter.outer).moveToPosition(position);
        intent.putExtra(key, AudioListActivity.getCursor(adapter.outer).getLong(AudioListActivity.getCursor(adapter.outer).getColumnIndex(MediaStore.Audio.Media.DURATION)));
        adapter.outer.startActivity(intent);
    }
}
