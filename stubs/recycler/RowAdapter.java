// Replacement of a list library's adapter that no registry serves: hands on to the platform's
// BaseAdapter, for a ListView. Each row view keeps its RowHolder as its tag.
package recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class RowAdapter extends BaseAdapter {
    public final Observable observable = new Observable();

    public abstract RowHolder create(ViewGroup parent);

    public abstract void bind(RowHolder holder, int position);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder = convertView == null ? create(parent) : (RowHolder) convertView.getTag();
        holder.itemView.setTag(holder);
        holder.position = position;
        bind(holder, position);
        return holder.itemView;
    }

    public final class Observable {
        public final void notifyRemoved(int position) {
            notifyDataSetChanged();
        }
    }
}
