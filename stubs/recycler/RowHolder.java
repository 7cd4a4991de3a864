// Replacement of a list library's row holder that no registry serves: one row's view and the
// position it is bound at now (set by RowAdapter).
package recycler;

import android.view.View;

public class RowHolder {
    public final View itemView;
    int position = -1;

    public RowHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int position() {
        return this.position;
    }
}
