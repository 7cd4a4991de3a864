package app.rallabex;

import android.app.AlertDialog;
import android.view.View;

/**
 * The edit dialog's cancel button: dismisses the dialog.
 */
public final class CancelButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelButtonListener(AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        this.dialog.dismiss();
    }
}
