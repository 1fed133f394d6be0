package com.renvavex.allbanglanewsportal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part under Robolectric and no more. It starts ProfileActivity with
 * the key given as -Dname=KEY (no extra without it) and prints the address the WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Starts ProfileActivity as Android does, with the key as its "name" extra when there is one. */
    static ProfileActivity launch(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        if (name != null) {
            intent.putExtra("name", name);
        }
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void start() {
        ProfileActivity activity = launch(System.getProperty("name"));
        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        System.out.println(url == null ? "No page loaded." : url);
    }
}
