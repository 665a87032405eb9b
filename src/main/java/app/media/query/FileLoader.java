/*
 * Configures a media query over the external Files content URI, ordered newest first by date
 * added, with no MIME filter set here. MIME_TYPE is in the column list, so each returned row's
 * type can still be read.
 */
package app.media.query;

import android.content.Context;
import android.provider.MediaStore;

public class FileLoader extends b.q.b.b_2
{
    public static final String[] PROJECTION ={
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE
    } ;


    public FileLoader(Context context)
    {
        super(context);
        q=PROJECTION;
        p= MediaStore.Files.getContentUri("external");
        t=MediaStore.Images.Media.DATE_ADDED+" DESC";
    }
}
