// Stand-in for Google Mobile Ads (no served version resolves here): no ad service, no ads.
package com.google.android.gms.ads;

public abstract class AdListener {
}
