package com.rentenor.aimarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;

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
}
