// A stand-in for the ads SDK, which is not served: the app is told when an interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
