// A stand-in for the ads SDK, which is not served: a request carries nothing to an ad server.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
