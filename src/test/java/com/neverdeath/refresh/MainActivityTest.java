package com.neverdeath.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.rallabex.InterstitialAdManager;
import app.rallabex.InterstitialListener;
import app.rallabex.LinksDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    InterstitialAdManager manager;

    @Before
    public void launch() {
        InterstitialAdManager.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = InterstitialAdManager.getInstance();
    }

    static void add(MainActivity activity, String link, String seconds) {
        activity.linkInput.setText(link);
        activity.secondsInput.setText(seconds);
        activity.findViewById(R.id.add).performClick();
    }

    int rows() {
        try (LinksDatabase linksDatabase = new LinksDatabase(activity)) {
            return linksDatabase.getAllLinks().size();
        }
    }

    void pressStart() {
        activity.findViewById(R.id.start).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.start_run).performClick();
        assertFalse(dialog.isShowing());
    }

    String loaded() {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    void replaceLinks(String link, String seconds) {
        try (LinksDatabase linksDatabase = new LinksDatabase(activity)) {
            linksDatabase.getWritableDatabase().delete("LINKS_TABLE", null, null);
        }
        add(activity, link, seconds);
    }

    void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startShowsMainScreenAndLoadsTheFirstInterstitial() {
        assertTrue(activity.webView.isShown());
        assertTrue(manager.interstitialAd.isAdLoaded());
        assertTrue(manager.fallbackAd != null);
    }

    @Test
    public void addChecksLikeTheEditDialogThenSavesARow() {
        add(activity, "", "5");
        assertEquals("please enter your link", ShadowToast.getTextOfLatestToast());
        add(activity, "not a url", "5");
        assertEquals("this is not a valid url", ShadowToast.getTextOfLatestToast());
        add(activity, "example.com", " ");
        assertEquals("please enter specific seconds", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
        add(activity, "example.com", "5");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.linkInput.getText().toString());
        add(activity, "https://example.org/a", "7");
        assertEquals(2, rows());
    }

    @Test
    public void imageAnimatesAndOpensTheSavedLinks() {
        View image = activity.findViewById(R.id.saved_links);
        image.performClick();
        assertTrue(image.getAnimation() instanceof ScaleAnimation);
        assertEquals(ViewRallaBex.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void runOpensALinkThenTheNextAfterItsSeconds() {
        add(activity, "https://example.com/a", "3");
        pressStart();
        assertEquals("https://example.com/a", loaded());
        replaceLinks("https://example.com/b", "2");
        idleFor(2900);
        assertEquals("https://example.com/a", loaded());
        InterstitialAd shown = manager.interstitialAd;
        idleFor(100);
        // Through the Facebook interstitial: its dismissal loaded a new one and opened the next link.
        assertEquals("https://example.com/b", loaded());
        assertNotSame(shown, manager.interstitialAd);
        assertNull(manager.onDismiss);
        // No ad ready: the next link opens at once.
        manager.interstitialAd = null;
        manager.fallbackAd = null;
        replaceLinks("https://example.com/c", "1");
        idleFor(2000);
        assertEquals("https://example.com/c", loaded());
    }

    @Test
    public void runWithNoSavedLinkOnlyToasts() {
        pressStart();
        assertEquals("please add a link first", ShadowToast.getTextOfLatestToast());
        assertNull(loaded());
    }

    @Test
    public void showPrefersFacebookAndRunsOnDismissOnce() {
        int[] runs = {0};
        manager.onDismiss = () -> runs[0]++;
        InterstitialAd first = manager.interstitialAd;
        assertTrue(manager.show(activity));
        assertEquals(1, runs[0]);
        assertNotSame(first, manager.interstitialAd);
        assertTrue(manager.show(activity));
        assertEquals(1, runs[0]);
    }

    @Test
    public void afterAFacebookErrorOnlyTheFallbackServes() {
        new InterstitialListener(manager, activity).onError(manager.interstitialAd, new AdError());
        assertNull(manager.interstitialAd);
        assertTrue(manager.isAdReady());
        assertTrue(manager.show(activity));
        manager.fallbackAd = null;
        assertFalse(manager.isAdReady());
        assertFalse(manager.show(activity));
    }
}
