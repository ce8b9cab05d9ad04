/* Stand-in for Capacitor's BridgeActivity: builds the bridge from bridgeBuilder in onCreate. */
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

public class BridgeActivity extends Activity {

  protected Bridge bridge;
  protected final Bridge.Builder bridgeBuilder = new Bridge.Builder(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    load();
  }

  protected void load() {
    bridge = bridgeBuilder.create();
  }

  public Bridge getBridge() {
    return bridge;
  }
}
