package app.rallabex;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.neverdeath.refresh.ViewRallaBex;

import java.util.ArrayList;

/**
 * Validates the edit dialog input, updates the row in LINKS_TABLE, then updates the in-memory item
 * and the visible row.
 */
public final class EditSaveListener implements View.OnClickListener {
    public final LinkListAdapter adapter;
    public final EditText linkInput;
    public final EditText secondsInput;
    public final AlertDialog dialog;
    public final LinkViewHolder holder;

    public EditSaveListener(LinkListAdapter adapter, EditText linkInput, EditText secondsInput, AlertDialog dialog, LinkViewHolder holder)
    {
        this.adapter = adapter;
        this.linkInput = linkInput;
        this.secondsInput = secondsInput;
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        ArrayList items = adapter.items;
        // Trimmed, so whitespace-only input counts as empty.
        String link = String.valueOf(this.linkInput.getText()).trim();
        String seconds = String.valueOf(this.secondsInput.getText()).trim();
        ViewRallaBex activity = adapter.activity;
        if (!isValid(activity, link, seconds)) {
            return;
        }

        // The dialog stays open on every validation failure. It is closed only once the input
        // passes, before the write.
        this.dialog.dismiss();
        try (LinksDatabase linksDatabase = new LinksDatabase(activity)) {
            String[] whereArgs = new String[1];
            whereArgs[0] = ((LinkItem) items.get(holder.position())).id;
            SQLiteDatabase database = linksDatabase.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("link", link);
            values.put("seconds", seconds);
            // The row is matched by id through a bound argument; update returns the rows changed.
            long result = database.update("LINKS_TABLE", values, "id=?", whereArgs);
            database.close();
            if (result > 0) {
                Toast.makeText(activity, "Updated", Toast.LENGTH_SHORT).show();
                ((LinkItem) items.get(holder.position())).link = link;
                ((LinkItem) items.get(holder.position())).seconds = seconds;
                // Same label markup as LinkListAdapter.bind, so the visible row updates without a
                // rebind. Keep both in step.
                String linkText = "<font color='#A1ACA6'>Link : </font>" + ((LinkItem) items.get(holder.position())).link;
                holder.linkText.setText(Html.fromHtml(linkText));
                String secondsText = "<font color='#A1ACA6'>Second : </font>" + ((LinkItem) items.get(holder.position())).seconds;
                holder.secondsText.setText(Html.fromHtml(secondsText));
            } else {
                Toast.makeText(activity, "couldn't update", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            Toast.makeText(activity, "an error occurred!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks of a link and its seconds, also run by MainActivity's ADD: false, with a toast,
     * at the first that fails.
     */
    public static boolean isValid(Context activity, String link, String seconds)
    {
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(activity, "please enter your link", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The link must match Patterns.WEB_URL. Seconds is only checked for being non-empty, so
        // any text is stored.
        if (!Patterns.WEB_URL.matcher(link).matches()) {
            Toast.makeText(activity, "this is not a valid url", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(seconds)) {
            Toast.makeText(activity, "please enter specific seconds", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
