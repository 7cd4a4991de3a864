package app.rallabex;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.neverdeath.refresh.R;
import com.neverdeath.refresh.ViewRallaBex;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

/**
 * Binds saved LinkItems to rows. The list is shared with the delete and edit listeners, which
 * change it in place.
 */
public final class LinkListAdapter extends RowAdapter {
    /**
     * Order matters: DeleteOrEditListener treats index 0 as delete and index 1 as edit.
     */
    public final String[] options = new String[]{"DELETE LINK", "EDIT LINK"};
    public final ArrayList items;
    public final ViewRallaBex activity;

    public LinkListAdapter(ArrayList items, ViewRallaBex activity)
    {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final RowHolder create(ViewGroup parent)
    {
        View view = LayoutInflater.from(this.activity)
                .inflate(R.layout.row_link, parent, false);
        LinkViewHolder linkViewHolder = new LinkViewHolder(view);
        linkViewHolder.linkText = view.findViewById(R.id.link_text);
        linkViewHolder.secondsText = view.findViewById(R.id.seconds_text);
        return linkViewHolder;
    }

    @Override
    public final void bind(RowHolder holder, int position)
    {
        LinkViewHolder linkViewHolder = (LinkViewHolder) holder;

        // The grey label comes from an HTML font tag, and the stored value follows it as is.
        String text = "<font color='#A1ACA6'>Link : </font>" + ((LinkItem) this.items.get(linkViewHolder.position())).link;
        linkViewHolder.linkText.setText(Html.fromHtml(text));

        Spanned secondsText = Html.fromHtml("<font color='#A1ACA6'>Second : </font>" + (
                (LinkItem) this.items.get(linkViewHolder.position())).seconds);
        linkViewHolder.secondsText.setText(secondsText);
        // A fresh listener on each bind carries this holder, so the dialog acts on the row as
        // currently bound.
        linkViewHolder.itemView.setOnClickListener(new ClickHandler(0, this, linkViewHolder));
    }

    @Override
    public final int getCount()
    {
        // Reads the list size directly, so every removal must be followed by a notify.
        return this.items.size();
    }
}
