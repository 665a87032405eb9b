/*
 * Reuses the parent's market-then-web store launch, fixed to the com.example.moviefontz package.
 */
package app.intro;

import com.mitero.selvolor.ShareActivity;

public class ShareMovieFontzClickListener extends ShareFilmogramClickListener {

    public ShareMovieFontzClickListener(ShareActivity shareActivity) {
        super(shareActivity, "com.example.moviefontz");
    }
}
