// Replacement of a library's dialog parameters that no registry serves: the view the dialog shows.
package dialog;

import android.view.View;

public final class DialogParams {
    public View customView;
}
