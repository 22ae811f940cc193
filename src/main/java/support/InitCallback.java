/*
 * Keeps the int it is built with in kind and does nothing when ad initialization completes.
 */
package support;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * MyApplication's listener for MobileAds.initialize; nothing waits on the result.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The status is discarded, so nothing depends on when or how initialization ends.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
