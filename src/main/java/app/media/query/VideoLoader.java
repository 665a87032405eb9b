/*
 * Configures a media query for MPEG and MP4 videos in external storage, ordered newest first by
 * date added. Each row carries its duration and folder bucket columns.
 */
package app.media.query;

import android.content.Context;
import android.provider.MediaStore;

public class VideoLoader extends b.q.b.b_2 {

    public static final String [] PROJECTION={
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED ,
            MediaStore.Video.Media.DURATION,
    };
    public VideoLoader(Context context){
        super(context);
        q=PROJECTION;
        p=MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        t=MediaStore.Images.Media.DATE_ADDED+" DESC";
        // Two '?' placeholders, one for each of the two MIME types in the array assigned next. The
        // counts must stay equal.
        r=MediaStore.Video.VideoColumns.MIME_TYPE+"=?" + " or "
                + MediaStore.Video.VideoColumns.MIME_TYPE+"=?";
        s=new String[]{"video/mpeg","video/mp4"};
    }
}
