/*
 * Checks ProfileActivity under Robolectric. Each test starts it through StartApp.launch, with a
 * key or with none, then reads the WebView's shadow for the last loaded address, the clients the
 * activity set and the back history. The tests cover which key loads which address, how links are
 * routed, how the progress bar follows page progress, and how Back walks history before the
 * activity finishes.
 */
package com.renvavex.allbanglanewsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Finds the activity's WebView by its id and wraps it in its Robolectric shadow, which records
     * loads and holds the clients the activity installed.
     */
    private static ShadowWebView web(ProfileActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    @Test
    public void keyOpensItsPortalWithJavaScript() {
        ProfileActivity activity = StartApp.launch("bbcb");
        assertEquals("https://www.bbc.com/bengali", web(activity).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void noExtrasOrUnknownKeyLoadsNothing() {
        ProfileActivity activity = StartApp.launch(null);
        assertFalse(activity.isFinishing());
        assertNull(web(activity).getLastLoadedUrl());
        // "prothom" is a key the activity does not map, so, as with no key at all, the view stays
        // without any load.
        assertNull(web(StartApp.launch("prothom")).getLastLoadedUrl());
    }

    @Test
    public void webLinkLoadsInTheSameWebViewOtherSchemesGoToTheirApp() {
        ProfileActivity activity = StartApp.launch("cnn");
        WebView view = activity.webView;
        // The view loads a web link itself (no second load, so a redirect adds no history entry).
        assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "https://edition.cnn.com/world"));
        // A non-web scheme returns true, so the view skips it and the activity starts a VIEW
        // intent carrying the same address instead.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "tel:16123"));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:16123", call.getDataString());
        // The last load is still the start page, which shows that neither link caused a second
        // load.
        assertEquals("https://edition.cnn.com/", web(activity).getLastLoadedUrl());
    }

    @Test
    public void pageFinishedHidesTheBarAndProgressShowsIt() {
        ProfileActivity activity = StartApp.launch("cnn");
        web(activity).getWebViewClient().onPageFinished(activity.webView, "https://edition.cnn.com/");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // A progress of 40 is short of a finished page, so the bar shows again and takes that
        // value.
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(40, activity.progressBar.getProgress());
    }

    @Test
    public void backWalksHistoryThenCloses() {
        ProfileActivity activity = StartApp.launch("cnn");
        web(activity).pushEntryToHistory("https://edition.cnn.com/");
        web(activity).pushEntryToHistory("https://edition.cnn.com/world");
        // With two history entries the view can go back, so the first press calls goBack once and
        // keeps the activity open, while the next press closes it.
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Started with no key, as from the launcher, Back closes it too.
        ProfileActivity empty = StartApp.launch(null);
        empty.onBackPressed();
        assertTrue(empty.isFinishing());
    }
}
