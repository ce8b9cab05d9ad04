/* Stand-in for Capacitor's Bridge: a WebView whose render process crashes reach the listeners. */
package com.getcapacitor;

import android.app.Activity;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class Bridge {

  private final WebView webView;

  private Bridge(Activity activity, List<WebViewListener> listeners) {
    // Only an empty WebView is made here, unlike Capacitor's Bridge, which also loads the app's
    // web content into it.
    webView = new WebView(activity);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        boolean handled = false;
        for (WebViewListener listener : listeners) {
          handled |= listener.onRenderProcessGone(view, detail);
        }
        return handled;
      }
    });
    activity.setContentView(webView);
  }

  public WebView getWebView() {
    return webView;
  }

  public static class Builder {

    private final Activity activity;
    private final List<WebViewListener> listeners = new ArrayList<>();

    public Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder addWebViewListener(WebViewListener webViewListener) {
      listeners.add(webViewListener);
      return this;
    }

    public Bridge create() {
      return new Bridge(activity, new ArrayList<>(listeners));
    }
  }
}
