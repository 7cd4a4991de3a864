package app.rallabex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.neverdeath.refresh.R;
import com.neverdeath.refresh.ViewRallaBex;

import java.util.ArrayList;

/**
 * Handles the option list from LinkListAdapter.options: index 0 deletes the row and index 1 opens
 * an edit dialog.
 */
public final class DeleteOrEditListener implements DialogInterface.OnClickListener {
    public final LinkListAdapter adapter;
    public final LinkViewHolder holder;

    public DeleteOrEditListener(LinkListAdapter adapter, LinkViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ArrayList items = adapter.items;
        ViewRallaBex activity = adapter.activity;
        if (which == 0) {
            // The helper is closed even if the delete throws. Any exception becomes a toast
            // instead of propagating.
            try (LinksDatabase sqLiteHelper = new LinksDatabase(activity)) {
                String[] whereArgs = new String[1];
                // The row id comes from the holder's current position, so the list item and table
                // row match.
                whereArgs[0] = ((LinkItem) items.get(holder.position())).id;
                SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
                // Rows are matched by id through a bound argument, not by text inserted into the
                // clause.
                long result = database.delete("LINKS_TABLE", "id=?", whereArgs);
                database.close();
                if (result != -1) {
                    // The in-memory list changes only after the database call, and the adapter is
                    // then notified at the holder's position.
                    items.remove(holder.position());
                    adapter.observable.notifyRemoved(holder.position());
                    Toast.makeText(activity, "deleted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "couldn't deleted", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
                Toast.makeText(activity, "an error occurred!", Toast.LENGTH_SHORT).show();
            }
        } else if (which == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_edit, null);
            EditText editLink = view.findViewById(R.id.edit_link);
            EditText editSeconds = view.findViewById(R.id.edit_seconds);
            AdView adView = view.findViewById(R.id.ad_view);
            // The banner in the edit layout loads each time the dialog opens.
            adView.loadAd(new AdRequest.Builder().build());
            Button cancel = view.findViewById(R.id.cancel);
            Button save = view.findViewById(R.id.save);
            // Fields are prefilled from the item currently at the holder's position.
            editLink.setText(((LinkItem) items.get(holder.position())).link);
            editSeconds.setText(((LinkItem) items.get(holder.position())).seconds);
            Animation anim = AnimationUtils.loadAnimation(activity,
                    R.anim.dialog_enter);
            view.setAnimation(anim);
            builder.setView(view);
            AlertDialog myDialog = builder.create();
            // Not cancelable, so the dialog closes only through its cancel or save buttons.
            myDialog.setCancelable(false);
            myDialog.show();
            cancel.setOnClickListener(new CancelButtonListener(myDialog));
            // Save gets the dialog so it can dismiss it once the input passes validation.
            save.setOnClickListener(new EditSaveListener(adapter, editLink, editSeconds, myDialog, holder));
        }
    }
}
