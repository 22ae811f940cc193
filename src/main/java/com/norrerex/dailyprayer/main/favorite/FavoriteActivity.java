/*
 * Lists the saved favourites and reacts to two view-model events: opening a row's page and
 * toggling its favourite state. After each toggle it rebuilds the whole list from the view model,
 * so a removed row disappears at once. An interstitial ad is requested on creation, with this
 * activity and kind 1 given to AdLoadCallback.
 */
package com.norrerex.dailyprayer.main.favorite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norrerex.dailyprayer.main.MyFirebaseMessagingService;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.categorieslist.CategoryListAdapter;
import com.norrerex.dailyprayer.main.categorieslist.CategoryViewModel;
import com.norrerex.dailyprayer.main.databinding.ActivityFavoriteBindingImpl;
import com.norrerex.dailyprayer.main.productdetails.ProductDetailActivity;

import categories.AdLoadCallback;

/**
 * The saved favourites: a row opens its page, its control removes it.
 */
public class FavoriteActivity extends AppCompatActivity {
    /**
     * Stays null until an ad is assigned; ProductDetailActivity.open then opens the page without
     * an ad.
     */
    public InterstitialAd interstitialAd;
    private ActivityFavoriteBindingImpl binding;
    private CategoryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        viewModel = MyFirebaseMessagingService.obtainViewModel(this);
        // The lambda reads the field when the event fires, not when it is registered, so an ad
        // assigned later is still passed.
        viewModel.getOpenCategoryEvent().observe(this, category -> ProductDetailActivity.open(this, category, interstitialAd));
        viewModel.getFavCategoryEvent().observe(this, category -> {
            // The list is rebuilt only after the view model has applied the toggle, so it reads
            // the updated favourites.
            viewModel.setFavorite(category);
            showFavorites();
        });
        // Fills the list once at start; from then on only the toggle observer refills it.
        showFavorites();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 1));
    }

    private void showFavorites() {
        // A new adapter on each call; this screen passes true where SearchActivity passes false.
        binding.lvFavorites.setAdapter(new CategoryListAdapter(viewModel.getFavorites(), viewModel, true));
    }
}
