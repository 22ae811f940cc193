/*
 * Keeps the result of an interstitial ad load on one of three activity types, chosen by the kind
 * given at construction. A failed load clears that activity's interstitialAd field to null, and a
 * successful load stores the new ad there. Only on the search screen is a loaded ad also shown at
 * once, and only if the view model's open-category event already holds a value.
 */
package categories;

import androidx.appcompat.app.AppCompatActivity;

import com.norrerex.dailyprayer.main.categorieslist.HomeActivity;
import com.norrerex.dailyprayer.main.favorite.FavoriteActivity;
import com.norrerex.dailyprayer.main.search.SearchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    // selects which activity type the ad is stored on
    public final int kind;
    /**
     * Must be the activity type that kind selects, or the casts below throw ClassCastException.
     */
    public final AppCompatActivity activity;

    public AdLoadCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Kind 0 casts to HomeActivity and kind 1 to FavoriteActivity; any other value, negative
        // ones included, is treated as SearchActivity.
        switch (kind) {
            case 0:
                ((HomeActivity) activity).interstitialAd = null;
                return;
            case 1:
                ((FavoriteActivity) activity).interstitialAd = null;
                return;
            default:
                ((SearchActivity) activity).interstitialAd = null;
                return;

        }

    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        switch (kind) {
            case 0:
                ((HomeActivity) activity).interstitialAd = loadedAd;
                return;
            case 1:
                ((FavoriteActivity) activity).interstitialAd = loadedAd;
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) activity;
                searchActivity.interstitialAd = loadedAd;
                // A category has already been opened when this event is non-null, so the new ad is
                // shown now and not held for later.
                if (searchActivity.viewModel.getOpenCategoryEvent().getValue() != null) {
                    if (searchActivity.interstitialAd != null) {
                        searchActivity.interstitialAd.show(searchActivity);
                    }
                }
                return;

        }
    }
}
