/*
 * Ad listener that overrides nothing, keeping every inherited AdListener callback unchanged.
 */
package alarm.ui;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener {
}
