// Stand-in for Google Mobile Ads (no served version resolves here): no ad service, no ads.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
