/*
 * Configures a media query for images in external storage, keeping four MIME types and ordering
 * rows newest first by date added.
 */
package app.media.query;

import android.content.Context;
import android.provider.MediaStore;

public class ImageLoader extends b.q.b.b_2
{
    /**
     * Bucket id and bucket display name identify the folder holding each image. Orientation is the
     * stored rotation in degrees.
     */
    public static final String [] PROJECTION={
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.TITLE,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATE_ADDED ,
        MediaStore.Images.Media.ORIENTATION,

    };
    public ImageLoader(Context context)
    {
        super(context);
        q=PROJECTION;
        p= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        t=MediaStore.Images.Media.DATE_ADDED+" DESC";
        // Four '?' placeholders joined with 'or', one per MIME type in the next array and in the
        // same order. The two must change together.
        r=MediaStore.Images.ImageColumns.MIME_TYPE+"=?" + " or "
                + MediaStore.Images.ImageColumns.MIME_TYPE+"=?"+ " or "
                + MediaStore.Images.ImageColumns.MIME_TYPE+"=?"+ " or "
                + MediaStore.Images.ImageColumns.MIME_TYPE+"=?";
        s=new String[]{"image/jpeg","image/png","image/jpg","image/gif"};
    }


}
