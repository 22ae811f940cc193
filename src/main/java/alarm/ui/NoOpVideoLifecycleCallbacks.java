/*
 * Video lifecycle callbacks that override nothing, keeping every inherited callback unchanged.
 */
package alarm.ui;

import com.google.android.gms.ads.VideoController;

public final class NoOpVideoLifecycleCallbacks extends VideoController.VideoLifecycleCallbacks {
}
