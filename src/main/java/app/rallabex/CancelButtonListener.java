package app.rallabex;

import android.view.View;

import dialog.AppDialog;

/**
 * The edit dialog's cancel button: dismisses the dialog.
 */
public final class CancelButtonListener implements View.OnClickListener {
    public final AppDialog dialog;

    public CancelButtonListener(AppDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        this.dialog.dismiss();
    }
}
