/*
 * Drives MainActivity under Robolectric to check that its bridge WebView gets JavaScript, DOM
 * storage and default caching, and that a render-process crash is reported as handled and destroys
 * the activity exactly 300 ms later.
 */
package com.rentenor.aimarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startSetsUpTheBridgeWebView() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebSettings settings = activity.getBridge().getWebView().getSettings();
    assertTrue(settings.getJavaScriptEnabled());
    assertTrue(settings.getDomStorageEnabled());
    assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
  }

  @Test
  public void renderProcessCrashRecreatesTheActivity300msLater() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView webView = activity.getBridge().getWebView();
    // The stub's client returns true only when some listener claims the crash, and a null detail
    // is enough because the stub just passes it on.
    assertTrue(shadowOf(webView).getWebViewClient().onRenderProcessGone(webView, null));
    // Advancing 299 ms and then 1 ms more pins the delay, since destruction at 299 ms or later
    // than 300 ms fails one of the two asserts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
    assertFalse(activity.isDestroyed());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertTrue(activity.isDestroyed());
  }
}
