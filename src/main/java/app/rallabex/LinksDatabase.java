package app.rallabex;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * SQLite store of saved links: database "ManageMe" at version 1, with a single table LINKS_TABLE.
 */
public final class LinksDatabase extends SQLiteOpenHelper {
    public LinksDatabase(Context context) {
        super(context, "ManageMe", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // seconds is TEXT, so values come back as the strings entered, not as numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS LINKS_TABLE (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "link TEXT, seconds TEXT" +
                ");");
    }

    /**
     * Nothing is migrated here. Raising the version number leaves the table as it is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final ArrayList getAllLinks() {
        ArrayList<LinkItem> arrayList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM LINKS_TABLE", null);
        // An empty table gives an empty list, never null.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    LinkItem linkItem = new LinkItem();
                    // Columns are read by index: 0 is id, 1 is link, 2 is seconds, in onCreate's
                    // order. Any schema change must update these.
                    linkItem.id = cursor.getString(0);
                    linkItem.link = cursor.getString(1);
                    linkItem.seconds = cursor.getString(2);
                    arrayList.add(linkItem);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }
    public final ArrayList getRandomLink() {
        ArrayList<LinkItem> arrayList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // Returns at most one row, picked by SQLite's RANDOM(). The list is empty when the table
        // has no rows.
        Cursor cursor = database.rawQuery("SELECT * FROM LINKS_TABLE ORDER BY RANDOM() LIMIT 1", null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    LinkItem linkItem = new LinkItem();
                    linkItem.id = cursor.getString(0);
                    linkItem.link = cursor.getString(1);
                    linkItem.seconds = cursor.getString(2);
                    arrayList.add(linkItem);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }
}
