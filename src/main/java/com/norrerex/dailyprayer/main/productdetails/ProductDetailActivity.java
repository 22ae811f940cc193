/*
 * Opens a category's web page in this screen: open() starts it with the page address as the "link"
 * extra and then shows an interstitial if one is given, and onCreate reads that extra back and
 * loads it into the WebView.
 */
package com.norrerex.dailyprayer.main.productdetails;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.models.CategoryData;
import com.norrerex.dailyprayer.main.databinding.ActivityProductDetailBindingImpl;

/**
 * Shows the page at the intent's "link" extra.
 */
public class ProductDetailActivity extends AppCompatActivity {

    /** Opens the category's page, then the interstitial if one has loaded. */
    public static void open(AppCompatActivity activity, CategoryData category, InterstitialAd interstitialAd) {
        // The extra key must match the one read in onCreate below.
        activity.startActivity(new Intent(activity, ProductDetailActivity.class).putExtra("link", category.getLink()));
        if (interstitialAd != null) {
            // The ad is shown over the calling activity, after that activity has asked to start
            // the page.
            interstitialAd.show(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductDetailBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // A plain WebViewClient keeps links tapped in the page inside this WebView instead of
        // handing them to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
