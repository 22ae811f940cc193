/*
 * Filters the categories by the text typed in the search box and lists the matches. The activity
 * is its own TextWatcher: after every edit, and again whenever the category data changes, it asks
 * the view model for matches and installs a new adapter. Loading starts only after both observers
 * and the watcher are attached, so data that arrives later still refreshes the list. Taps open the
 * page through ProductDetailActivity, and favourite toggles go straight to the view model without
 * refreshing the list.
 */
package com.norrerex.dailyprayer.main.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norrerex.dailyprayer.main.MyFirebaseMessagingService;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.categorieslist.CategoryListAdapter;
import com.norrerex.dailyprayer.main.categorieslist.CategoryViewModel;
import com.norrerex.dailyprayer.main.databinding.ActivitySearchBindingImpl;
import com.norrerex.dailyprayer.main.productdetails.ProductDetailActivity;

import categories.AdLoadCallback;

/**
 * Lists the categories whose title holds the typed text.
 */
public class SearchActivity extends AppCompatActivity implements TextWatcher {
    /**
     * Null until an ad is assigned; a tap before then opens the page with no ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Public so the tests can wait on the loaded categories.
     */
    public CategoryViewModel viewModel;
    private ActivitySearchBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = MyFirebaseMessagingService.obtainViewModel(this);
        viewModel.getOpenCategoryEvent().observe(this, category -> ProductDetailActivity.open(this, category, interstitialAd));
        viewModel.getFavCategoryEvent().observe(this, viewModel::setFavorite);
        // Re-runs the current query when data arrives, so text typed before loading finished is
        // applied to the new data.
        viewModel.getCategories().observe(this, categories -> afterTextChanged(binding.searchText.getText()));
        binding.searchText.addTextChangedListener(this);
        viewModel.loadCategories();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 2));
    }

    @Override
    public void afterTextChanged(Editable text) {
        // In the tests "prayer" matches three of the four stub titles and "psalm" matches one, so
        // the view model's matching ignores case.
        binding.lvSearch.setAdapter(new CategoryListAdapter(viewModel.search(text.toString()), viewModel, false));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
