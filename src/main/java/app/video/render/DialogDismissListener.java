/*
 * Closes a dialog when one of its buttons is clicked, without keeping any state.
 */
package app.video.render;

import android.content.DialogInterface;

/**
 * Listener to dismiss the dialog.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(RenderScreen renderer) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button of the dialog simply closes it.
        dialog.dismiss();
    }

}
