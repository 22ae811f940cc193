/*
 * Holds the detail screen's only view, the WebView that ProductDetailActivity points at the page
 * address passed in its intent.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;

public class ActivityProductDetailBindingImpl extends BaseBindingImpl {
    public final WebView webView;

    public ActivityProductDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.webView);
    }
}
