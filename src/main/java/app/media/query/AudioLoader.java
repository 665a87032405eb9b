/*
 * Configures a media query for audio: a fixed column list, the external Files content URI,
 * newest-first order by the date-added column, and a MIME filter. All values are assigned once, in
 * the constructor.
 */
package app.media.query;

import android.content.Context;
import android.provider.MediaStore;

public class AudioLoader extends b.q.b.b_2 {

    public static final String [] PROJECTION={
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DURATION,
    };
    public AudioLoader(Context context){
        super(context);
        q=PROJECTION;
        p= MediaStore.Files.getContentUri("external");
        t=MediaStore.Images.Media.DATE_ADDED+" DESC";
        // Three '?' placeholders joined with 'or', one per MIME type in the array assigned next.
        // Adding a type needs a matching placeholder here.
        r=MediaStore.Files.FileColumns.MIME_TYPE+"=?" + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE+"=?"+ " or "
                + MediaStore.Files.FileColumns.MIME_TYPE+"=?";
        s=new String[]{"audio/mpeg","audio/mp3","audio/x-ms-wma"};
    }
}
