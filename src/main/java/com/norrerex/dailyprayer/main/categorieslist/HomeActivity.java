/*
 * Sets up the home screen: gets the CategoryViewModel, subscribes HomeDataObserver instances built
 * with 0, 1 and 2 to the open-category event, the favourite event and the category list, reloads
 * the list on the layout's refresh callback and once at start, and starts loading an interstitial
 * ad whose result goes to AdLoadCallback.
 */
package com.norrerex.dailyprayer.main.categorieslist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norrerex.dailyprayer.main.MyFirebaseMessagingService;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.databinding.ActivityHomeBindingImpl;

import categories.AdLoadCallback;
import categories.HomeDataObserver;

public class HomeActivity extends AppCompatActivity {
    public ActivityHomeBindingImpl binding;
    public CategoryViewModel viewModel;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = MyFirebaseMessagingService.obtainViewModel(this);
        // Observing with this activity as owner ties each subscription to its lifecycle, so they
        // end when it is destroyed.
        viewModel.getOpenCategoryEvent().observe(this, new HomeDataObserver(this, 0));
        viewModel.getFavCategoryEvent().observe(this, new HomeDataObserver(this, 1));
        viewModel.getCategories().observe(this, new HomeDataObserver(this, 2));
        binding.homeCoordinatorLayout.setOnRefreshListener(viewModel::loadCategories);
        viewModel.loadCategories();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 0));
    }
}
