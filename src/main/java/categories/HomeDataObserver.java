/*
 * One observer type serves four streams, and the kind passed in picks both how the value is read
 * and what target is. Kinds 0 to 2 expect a HomeActivity target. Kind 0 opens the detail screen
 * for a clicked category, kind 1 saves a favorite, and kind 2 fills the category list. Any other
 * kind sends the value into a coroutine ProducerScope.
 */
package categories;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.norrerex.dailyprayer.main.categorieslist.CategoryListAdapter;
import com.norrerex.dailyprayer.main.categorieslist.HomeActivity;
import com.norrerex.dailyprayer.main.constants.Constants;
import com.norrerex.dailyprayer.main.data.models.CategoryData;
import com.norrerex.dailyprayer.main.productdetails.ProductDetailActivity;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class HomeDataObserver implements Observer {
    // selects which observed value this instance handles and how the target is used
    public final int kind;
    public final Object target;

    public HomeDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object categoryDataObj) {
        // Each case casts both the value and target, so a mismatched pair throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CategoryData categoryData = (CategoryData) categoryDataObj;
                HomeActivity homeActivity = (HomeActivity) target;
                if (categoryData != null) {
                    Intent intent = new Intent(homeActivity, ProductDetailActivity.class);
                    intent.putExtra("link", categoryData.getLink());
                    // The detail screen is started first, and the ad is shown afterward only if
                    // one has already loaded; otherwise no ad appears for this click.
                    homeActivity.startActivity(intent);
                    if (homeActivity.interstitialAd != null) {
                        homeActivity.interstitialAd.show(homeActivity);
                    }
                }
                break;
            case 1:
                CategoryData favoriteData = (CategoryData) categoryDataObj;
                homeActivity = (HomeActivity) target;
                if (favoriteData != null) {
                    homeActivity.viewModel.setFavorite(favoriteData);
                } else {
                    // A null favorite value only hides the progress.
                    homeActivity.binding.homeProgress.setVisibility(View.GONE);
                }
                break;
            case 2:
                List list = (List<?>) categoryDataObj;
                homeActivity = (HomeActivity) target;
                // Refresh and progress are cleared for every result, including null or empty
                // lists.
                homeActivity.binding.homeCoordinatorLayout.setRefreshing(false);
                homeActivity.binding.homeProgress.setVisibility(View.GONE);
                // A null or empty list leaves the current adapter and its rows unchanged.
                if (list != null && !list.isEmpty()) {
                    // Collections.sort reorders the received list in place, so the emitted list
                    // object itself changes.
                    Collections.sort(list, new Constants.StringDateComparator());
                    homeActivity.binding.lvCategories.setAdapter(new CategoryListAdapter(list, homeActivity.viewModel, false));
                }
                break;
            default:
                ((ProducerScope) target).offer(categoryDataObj);
                return;
        }
    }
}
