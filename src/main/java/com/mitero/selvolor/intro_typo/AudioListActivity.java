/*
 * Lists the device's music files from the external MediaStore in one ListView, sorted by display
 * name, with a play/pause button on each row. onStart opens the cursor, builds the adapter and
 * creates a MediaPlayer, and onStop releases the player and closes the cursor. The static get/set
 * methods expose the playback fields to listener classes that hold the activity. getView redraws
 * each row's icon from playingPosition.
 */
package com.mitero.selvolor.intro_typo;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.BaseActivity;
import app.intro.handlers.AudioItemClickListener;
import app.intro.handlers.AudioListCloseListener;
import app.intro.handlers.PlayPauseListener;

import com.mitero.selvolor.R;

public class AudioListActivity extends BaseActivity {
    public Cursor cursor;
    public AudioAdapter audioAdapter;
    public int lastPosition = -1;
    public TextView backButton,titleText;
    public ListView listView;
    public MediaPlayer mediaPlayer;
    public boolean refreshingIcon = false;
    /**
     * These are row indexes into the cursor, with -1 meaning no row. onStop resets playingPosition
     * to -1, so every row shows the play icon when the list is rebuilt.
     */
    public int playingPosition = -1, pendingPosition = -1;
    public View playingView;
    public ImageView vipIcon;

    // Static accessors to the playback state
    public static int setPlayingPosition(AudioListActivity activity, int playingPosition) {
        activity.playingPosition = playingPosition;
        return playingPosition;
    }

    public static Cursor getCursor(AudioListActivity activity) {
        return activity.cursor;
    }

    public static View setPlayingView(AudioListActivity activity, View playingView) {
        activity.playingView = playingView;
        return playingView;
    }

    public static boolean setRefreshingIcon(AudioListActivity activity, boolean refreshing) {
        activity.refreshingIcon = refreshing;
        return refreshing;
    }

    public static int setLastPosition(AudioListActivity activity, int lastPosition) {
        activity.lastPosition = lastPosition;
        return lastPosition;
    }

    public static boolean getRefreshingIcon(AudioListActivity activity) {
        return activity.refreshingIcon;
    }

    public static int getPlayingPosition(AudioListActivity activity) {
        return activity.playingPosition;
    }

    public static int setPendingPosition(AudioListActivity activity, int pendingPosition) {
        activity.pendingPosition = pendingPosition;
        return pendingPosition;
    }

    public static int getLastPosition(AudioListActivity activity) {
        return activity.lastPosition;
    }

    public static int getPendingPosition(AudioListActivity activity) {
        return activity.pendingPosition;
    }

    public static MediaPlayer getMediaPlayer(AudioListActivity activity) {
        return activity.mediaPlayer;
    }

    public static View getPlayingView(AudioListActivity activity) {
        return activity.playingView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);

        listView = findViewById(R.id.listViewTrimSong);
        backButton = findViewById(R.id.tv_bck);
        vipIcon = findViewById(R.id.iv_vip);
        titleText = findViewById(R.id.tv_title);

        titleText.setText("Audio List");
        vipIcon.setVisibility(View.GONE);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AudioListCloseListener(this));
    }
    @Override
    public void onStart() {
        super.onStart();
        // Create the cursor pointing to the SDCard
        cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Audio.Media.IS_MUSIC + "!=0",
                null,
                MediaStore.Audio.Media.DISPLAY_NAME);

        // The adapter is built after the query above because getCount and getView read the cursor
        // field directly. The null projection returns every column, including the DISPLAY_NAME,
        // _ID, DATA and ARTIST columns read below, and rows are sorted ascending by display name.
        audioAdapter = new AudioAdapter();
        listView.setAdapter(audioAdapter);
        // A new player is created on each start, because onStop releases the previous one and a
        // released MediaPlayer cannot be used again.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        playingPosition = -1;
        // onStart queries a new cursor.
        cursor.close();
    }

    public class AudioAdapter extends BaseAdapter {
        public final AudioListActivity outer = AudioListActivity.this;

        // Constructor
        public AudioAdapter() {

        }

        @Override
        public int getCount() {
            // The list size follows the cursor from the latest onStart query.
            return cursor.getCount();
        }

        /**
         * Each row accessor here moves the shared cursor before reading, because its position is
         * whatever the previous call left, such as getView reading another row.
         */
        @Override
        public String getItem(int position) {
            // Move cursor to current position
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
        }

        @Override
        public long getItemId(int position) {
            // Move cursor to current position
            cursor.moveToPosition(position);

            return cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
        }

        public Uri getItemUri(int position) {
            // Move cursor to current position
            cursor.moveToPosition(position);
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            // Parses the DATA column, a file path such as /storage/x.mp3, so the result has no
            // scheme and is not a content URI.
            return Uri.parse(path);
        }

        /**
         * Reuses a recycled convertView as it is. Otherwise it inflates a row with no parent, so
         * the layout parameters of the XML root are not applied.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // Create a new view
            if (convertView == null) convertView = getLayoutInflater().inflate(R.layout.layout_my_audio_item, null);

            final ImageView play_pause_buttonMyAudioItem;
            play_pause_buttonMyAudioItem = convertView.findViewById(R.id.imageViewPlayPauseMyAudioItem);
            ConstraintLayout constraintLayoutContent = convertView.findViewById(R.id.constraintLayoutContentMyAudio);

            final TextView audioNameText, artistText;
            audioNameText = convertView.findViewById(R.id.textViewFileNameMyAudioItem);
            artistText = convertView.findViewById(R.id.textViewModificationDate);

            // While PlayPauseListener resets a row's icon, name and artist are not rebound, so the
            // row keeps its text.
            if(!refreshingIcon) {
                String audioName = getItem(position);
                audioNameText.setText(audioName);

                cursor.moveToPosition(position);
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                artistText.setText(artist);
            }

            // Only the row equal to playingPosition shows the pause icon. With playingPosition 3,
            // row 3 shows pause and every other row shows play; with -1, all rows show play.
            play_pause_buttonMyAudioItem.setImageResource(playingPosition != position ? R.drawable.ic_play : R.drawable.ic_pause);

            // Listeners are created on every bind with the current position, so a recycled row
            // never keeps the position of the item it showed before.
            constraintLayoutContent.setOnClickListener(new AudioItemClickListener(this, position));
            play_pause_buttonMyAudioItem.setOnClickListener(new PlayPauseListener(this, position, play_pause_buttonMyAudioItem, parent, convertView));

            // Return the view
            return convertView;
        }
    }
}
