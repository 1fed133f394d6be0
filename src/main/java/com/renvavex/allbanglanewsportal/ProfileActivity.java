/*
 * Shows a chosen news site inside an in-app WebView, with one banner ad above or beside it.
 * onCreate initializes the ad SDK and loads a banner. It then passes the launching intent's "name"
 * extra to showdetail, which sets up the WebView and loads the URL paired with that key. The two
 * nested clients share the activity's progressBar: the chrome client shows it and sets its value
 * as loading advances, and the web client hides it when a page finishes. onBackPressed walks the
 * WebView history that showdetail's navigation builds up.
 */
package com.renvavex.allbanglanewsportal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ProfileActivity extends AppCompatActivity {
    /**
     * webView and progressBar are only assigned in showdetail, so they stay null when the activity
     * starts without extras.
     */
    private AdView mAdView;
    WebView webView;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The ad SDK is initialized before the first request is built and sent to the banner view.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // getExtras gives null when the intent carries no extras. showdetail is then skipped and
        // webView stays null, which is the case onBackPressed checks for.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            // The value must match one of showdetail's keys exactly, case included, or no page
            // loads.
            String name = bundle.getString("name");
            showdetail(name);
        }
    }

    void showdetail(String name)
    {
         // The views are looked up here rather than in onCreate, so they are only bound when a
         // site key has arrived.
         webView = findViewById(R.id.webview);
         progressBar = findViewById(R.id.progress);
        // Both clients are attached before any loadUrl call, so the first page's progress and
        // finish callbacks already reach the progress bar.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new webClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Each check is a separate if rather than an else-if, and all the keys differ, so at most
        // one URL loads. An unknown key loads nothing, and the view stays blank. Only "Prothom"
        // starts with a capital; the other keys are all lowercase.
        if(name.equals("Prothom"))
        {

            webView.loadUrl("https://www.prothomalo.com/");
        }
        if(name.equals("Jugantor"))
        {

            webView.loadUrl("https://www.jugantor.com/");
        }
        if(name.equals("kaler"))
        {

            webView.loadUrl("https://www.kalerkantho.com/");
        }
        if(name.equals("samakal"))
        {

            webView.loadUrl("https://samakal.com/");
        }
        if(name.equals("bdpratidin"))
        {

            webView.loadUrl("https://www.bd-pratidin.com/");
        }
        if(name.equals("manob"))
        {

            webView.loadUrl("https://mzamin.com/");
        }
        if(name.equals("ittefak"))
        {

            webView.loadUrl("https://www.ittefaq.com.bd/");
        }
        if(name.equals("azadi"))
        {

            webView.loadUrl("https://dainikazadi.net/");
        }
        if(name.equals("alokit"))
        {

            webView.loadUrl("https://www.alokitobangladesh.com/");
        }
        if(name.equals("anondo"))
        {

            webView.loadUrl("https://www.anandabazar.com/");
        }
        if(name.equals("bbcb"))
        {

            webView.loadUrl("https://www.bbc.com/bengali");
        }
        if(name.equals("nayab"))
        {

            webView.loadUrl("https://www.dailynayadiganta.com/");
        }
        if(name.equals("jayd"))
        {

            webView.loadUrl("https://www.jaijaidinbd.com/");
        }
        if(name.equals("manobk"))
        {

            webView.loadUrl("https://www.manobkantha.com.bd/");
        }
        if(name.equals("bonikb"))
        {

            webView.loadUrl("https://bonikbarta.net/");
        }
        if(name.equals("jonok"))
        {

            webView.loadUrl("https://www.dailyjanakantha.com/");
        }
        if(name.equals("bnews"))
        {

            webView.loadUrl("https://www.banglanews24.com/");
        }
        if(name.equals("asomoy"))
        {

            webView.loadUrl("https://www.bhorerkagoj.com/");
        }
        if(name.equals("dtimes"))
        {

            webView.loadUrl("https://www.dhakatimes24.com/");
        }
        if(name.equals("dshikka"))
        {

            webView.loadUrl("https://dainikpurbokone.net/");
        }
        if(name.equals("bbcen"))
        {

            webView.loadUrl("https://www.bbc.com/");
        }
        if(name.equals("aljar"))
        {

            webView.loadUrl("https://www.aljazeera.com/");
        }
        if(name.equals("cnn"))
        {

            webView.loadUrl("https://edition.cnn.com/");
        }
        if(name.equals("cnet"))
        {

            webView.loadUrl("https://www.cnet.com/news/");
        }
        if(name.equals("bins"))
        {

            webView.loadUrl("https://www.businessinsider.com/");
        }
        if(name.equals("cnbc"))
        {

            // Unlike the other sites, this address carries a query string (region=world), so it
            // opens a specific regional edition page.
            webView.loadUrl("https://www.cnbc.com/world/?region=world");
        }
        if(name.equals("gurd"))
        {

            webView.loadUrl("https://www.theguardian.com/international");
        }
        if(name.equals("espn"))
        {

            webView.loadUrl("https://www.espn.in/");
        }
        if(name.equals("usa"))
        {

            webView.loadUrl("https://www.usatoday.com/");
        }
        if(name.equals("los"))
        {

            webView.loadUrl("https://www.latimes.com/");
        }
        if(name.equals("bdt"))
        {

            webView.loadUrl("https://thebangladeshtoday.com/");
        }
        if(name.equals("dht"))
        {

            webView.loadUrl("https://www.dhakatribune.com/");
        }
        if(name.equals("dstar"))
        {

            webView.loadUrl("https://www.thedailystar.net/");
        }
        if(name.equals("dsun"))
        {

            webView.loadUrl("https://www.daily-sun.com/");
        }
        if(name.equals("dobs"))
        {

            webView.loadUrl("https://www.observerbd.com/");
        }
        if(name.equals("bdnews"))
        {

            webView.loadUrl("https://bdnews24.com/");
        }
        if(name.equals("newage"))
        {

            webView.loadUrl("https://www.newagebd.net/");
        }
        if(name.equals("fnn"))
        {

            webView.loadUrl("https://thefinancialexpress.com.bd/");
        }

    }

    public class webClient extends WebViewClient
    {
        /**
         * Returning false for a web link lets this same view load it, which keeps navigation inside
         * the app and records one WebView history entry per page (a redirect adds none) for
         * onBackPressed to walk. Other schemes (phone, mail, app links) go to the app that handles
         * them.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url.startsWith("http://") || url.startsWith("https://"))
            {
                // Returning false lets this WebView load the link itself. Example: a tap on an
                // https article link opens in place and becomes the next back step.
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No app on the device handles this scheme: the page stays as it is.
            }
            // Returning true stops the WebView from trying to load a scheme it cannot render,
            // whether or not an outside app took the link.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            // The bar is hidden only here. A later navigation shows it again through
            // onProgressChanged.
            progressBar.setVisibility(View.GONE);
        }
    }
    public class MyWebChromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is made visible on every progress tick, including the final one, so
            // onPageFinished is what ends up hiding it.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }


    }

    @Override
    public void onBackPressed() {

        // Back steps through the WebView history first. The activity closes once no earlier page
        // remains, or at once when it was started without extras and showdetail set up no view.
        if(webView != null && webView.canGoBack())
        {
            webView.goBack();
            // The bar is hidden right after stepping back. Progress callbacks for the restored
            // page bring it back if that page has to load again.
            progressBar.setVisibility(View.GONE);
        }
        else{
            // The default handling closes this activity and returns to the screen that launched
            // it.
            super.onBackPressed();
        }
    }
}
