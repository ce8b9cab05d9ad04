/*
 * Extends the Capacitor activity so that a crashed WebView render process is answered with a
 * delayed recreation of the activity and its WebView, and sets caching, DOM storage and
 * JavaScript on the bridge's WebView after the base onCreate.
 */
package com.rentenor.aimarket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.WebViewListener;

// 作用：启动 Capacitor Bridge，并在 WebView 崩溃时自动重载，保证“首页白屏”有恢复能力
public class MainActivity extends BridgeActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyWebViewSettings(); // 启动时应用 WebView 设置
  }

  @Override
  protected void load() {
    // Added before super.load() so the builder already holds this listener when it builds the
    // bridge.
    bridgeBuilder.addWebViewListener(new WebViewListener() {
      @Override
      public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // That WebView can't be reused, so the activity, and with it the bridge and a new WebView,
        // is recreated on the main looper 300 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            try {
              recreate();
            } catch (Exception ignored) {
            }
          }
        }, 300);
        // Returning true tells Android the crash was handled, so the app process is not killed.
        return true;
      }
    });
    super.load();
  }

  private void applyWebViewSettings() {
    try {
      // If the bridge or its WebView does not exist yet, no setting is changed.
      WebView webView = getBridge() == null ? null : getBridge().getWebView();
      if (webView == null) return;
      WebSettings settings = webView.getSettings();
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
      settings.setDomStorageEnabled(true);
      settings.setJavaScriptEnabled(true);
    } catch (Exception ignored) {
    }
  }
}
