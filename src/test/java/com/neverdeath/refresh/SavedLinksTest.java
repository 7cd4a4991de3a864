package com.neverdeath.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.rallabex.LinkItem;
import app.rallabex.LinksDatabase;

@RunWith(RobolectricTestRunner.class)
public class SavedLinksTest {
    ViewRallaBex activity;
    ListView list;

    @Before
    public void launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.add(main, "https://example.com/a", "5");
        MainActivityTest.add(main, "example.org", "10");
        activity = Robolectric.buildActivity(ViewRallaBex.class).setup().get();
        list = activity.findViewById(R.id.links);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String row(int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    ArrayList links() {
        try (LinksDatabase linksDatabase = new LinksDatabase(activity)) {
            return linksDatabase.getAllLinks();
        }
    }

    AlertDialog choose(int position, int option) {
        list.getChildAt(position).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void listShowsEachSavedLink() {
        assertEquals(2, list.getChildCount());
        assertEquals("Link : https://example.com/a", row(0, R.id.link_text));
        assertEquals("Second : 5", row(0, R.id.seconds_text));
        assertEquals("Link : example.org", row(1, R.id.link_text));
        assertEquals("Second : 10", row(1, R.id.seconds_text));
    }

    @Test
    public void deleteRemovesTheRowFromTableAndList() {
        choose(0, 0);
        assertEquals("deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, links().size());
        assertEquals(1, list.getChildCount());
        assertEquals("Link : example.org", row(0, R.id.link_text));
    }

    @Test
    public void editChecksThenUpdatesTableAndRow() {
        AlertDialog dialog = choose(1, 1);
        EditText link = dialog.findViewById(R.id.edit_link);
        EditText seconds = dialog.findViewById(R.id.edit_seconds);
        assertEquals("example.org", link.getText().toString());
        assertEquals("10", seconds.getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = choose(1, 1);
        link = dialog.findViewById(R.id.edit_link);
        seconds = dialog.findViewById(R.id.edit_seconds);
        link.setText("not a url");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("this is not a valid url", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        link.setText("https://example.net");
        seconds.setText("20");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        LinkItem item = (LinkItem) links().get(1);
        assertEquals("https://example.net", item.link);
        assertEquals("20", item.seconds);
        assertEquals("Link : https://example.net", row(1, R.id.link_text));
        assertEquals("Second : 20", row(1, R.id.seconds_text));

        try (LinksDatabase linksDatabase = new LinksDatabase(activity)) {
            linksDatabase.getWritableDatabase().delete("LINKS_TABLE", "id=?", new String[] {item.id});
        }
        dialog = choose(1, 1);
        ((EditText) dialog.findViewById(R.id.edit_link)).setText("https://example.com/b");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("couldn't update", ShadowToast.getTextOfLatestToast());
        assertEquals("Link : https://example.net", row(1, R.id.link_text));
    }
}
