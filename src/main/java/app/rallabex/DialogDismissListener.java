package app.rallabex;

import android.content.DialogInterface;

/**
 * Closes the dialog for whichever button it is attached to. The button index is ignored.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
