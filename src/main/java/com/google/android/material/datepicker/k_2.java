package com.google.android.material.datepicker;

import android.view.View;

import dialog.AppDialog;

/**
 * The edit dialog's cancel button. Kind 4, the only kind used, dismisses the dialog.
 */
public final class k_2 implements View.OnClickListener {
    public final AppDialog dialog;

    public k_2(AppDialog dialog, int kind)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        this.dialog.dismiss();
    }
}
