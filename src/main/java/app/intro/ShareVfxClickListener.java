/*
 * Same store launch as its parent, aimed at the com.example.vfxtamilanz package.
 */
package app.intro;

import com.mitero.selvolor.ShareActivity;

public class ShareVfxClickListener extends ShareFilmogramClickListener {

    public ShareVfxClickListener(ShareActivity shareActivity) {
        super(shareActivity, "com.example.vfxtamilanz");
    }
}
