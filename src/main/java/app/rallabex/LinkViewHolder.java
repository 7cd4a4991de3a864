package app.rallabex;

import android.view.View;
import android.widget.TextView;

import recycler.RowHolder;

public final class LinkViewHolder extends RowHolder {
    public LinkViewHolder(View view)
    {
        super(view);
    }

    /**
     * Set by LinkListAdapter.create right after construction, and null before that.
     */
    public TextView linkText;
    public TextView secondsText;
}
