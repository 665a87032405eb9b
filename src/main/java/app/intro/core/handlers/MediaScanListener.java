/*
 * Adds no behaviour to ScanCompletedListener; it only narrows the constructor to an EditActivity,
 * which the parent ignores.
 */
package app.intro.core.handlers;

import app.intro.handlers.ScanCompletedListener;

import com.mitero.selvolor.intro_typo.EditActivity;

/**
 * Logs the merged export once the media scanner has registered it.
 */
public class MediaScanListener extends ScanCompletedListener {

    public MediaScanListener(EditActivity activity) {
        super(activity);
    }
}
