package com.neverdeath.refresh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import app.rallabex.AdInitListener;
import app.rallabex.ClickHandler;
import app.rallabex.EditSaveListener;
import app.rallabex.InterstitialAdManager;
import app.rallabex.LinkItem;
import app.rallabex.LinksDatabase;

/**
 * Main screen: adds links, opens the saved links through its image, and runs the links in its
 * WebView, with an interstitial between two links when one is ready.
 */
public final class MainActivity extends Activity {
    public EditText linkInput;
    public EditText secondsInput;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The listener loads the first interstitial once the ads SDK is initialised.
        MobileAds.initialize(this, new AdInitListener(this));
        this.linkInput = findViewById(R.id.link);
        this.secondsInput = findViewById(R.id.seconds);
        this.webView = findViewById(R.id.web_view);
        // Pages, and the pages they lead to, open here rather than in a browser.
        this.webView.setWebViewClient(new WebViewClient());
        ImageView savedLinks = findViewById(R.id.saved_links);
        savedLinks.setOnClickListener(new ClickHandler(1, this, savedLinks));
        findViewById(R.id.add).setOnClickListener(v -> addLink());
        findViewById(R.id.start).setOnClickListener(v -> showStartDialog());
    }

    // Runs EditSaveListener's checks, then inserts one row into LINKS_TABLE
    public final void addLink()
    {
        String link = String.valueOf(this.linkInput.getText()).trim();
        String seconds = String.valueOf(this.secondsInput.getText()).trim();
        if (!EditSaveListener.isValid(this, link, seconds)) {
            return;
        }
        try (LinksDatabase linksDatabase = new LinksDatabase(this)) {
            ContentValues values = new ContentValues();
            values.put("link", link);
            values.put("seconds", seconds);
            long result = linksDatabase.getWritableDatabase().insert("LINKS_TABLE", null, values);
            Toast.makeText(this, result != -1 ? "saved" : "couldn't save", Toast.LENGTH_SHORT).show();
        }
        this.linkInput.setText("");
        this.secondsInput.setText("");
    }

    public final void showStartDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_start, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        view.findViewById(R.id.start_run).setOnClickListener(new ClickHandler(2, this, dialog));
    }

    /**
     * Opens a random saved link. After its seconds an interstitial shows when one is ready, and its
     * dismissal opens the next link; otherwise the next link opens at once.
     */
    public final void scheduleStartup()
    {
        ArrayList links;
        try (LinksDatabase linksDatabase = new LinksDatabase(this)) {
            links = linksDatabase.getRandomLink();
        }
        if (links.isEmpty()) {
            Toast.makeText(this, "please add a link first", Toast.LENGTH_SHORT).show();
            return;
        }
        LinkItem item = (LinkItem) links.get(0);
        this.webView.loadUrl(item.link);
        this.webView.postDelayed(() -> {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            if (manager.isAdReady()) {
                manager.onDismiss = this::scheduleStartup;
                manager.show(this);
            } else {
                scheduleStartup();
            }
        }, Integer.parseInt(item.seconds) * 1000L);
    }
}
