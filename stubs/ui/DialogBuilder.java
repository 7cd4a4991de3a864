// Replacement of a library's dialog builder that no registry serves: builds an AppDialog (the
// platform's AlertDialog) that shows params.customView.
package ui;

import android.content.Context;

import dialog.AppDialog;
import dialog.DialogParams;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AppDialog create() {
        AppDialog dialog = new AppDialog(this.context);
        dialog.setView(this.params.customView);
        return dialog;
    }
}
