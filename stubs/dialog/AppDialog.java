// Replacement of a library dialog that no registry serves: the platform's AlertDialog, whose show,
// dismiss and setCancelable the app calls.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
