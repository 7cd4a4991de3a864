package com.neverdeath.refresh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import app.rallabex.LinkListAdapter;
import app.rallabex.LinksDatabase;

/**
 * The saved links, one row a link. A tap on a row offers to delete or edit it.
 */
public final class ViewRallaBex extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        ArrayList items;
        try (LinksDatabase linksDatabase = new LinksDatabase(this)) {
            items = linksDatabase.getAllLinks();
        }
        ListView list = findViewById(R.id.links);
        list.setAdapter(new LinkListAdapter(items, this));
    }
}
