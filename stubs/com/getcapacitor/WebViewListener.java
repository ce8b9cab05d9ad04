/* Stand-in for Capacitor's WebViewListener: only the member that MainActivity overrides. */
package com.getcapacitor;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

public abstract class WebViewListener {

  public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
    return false;
  }
}
