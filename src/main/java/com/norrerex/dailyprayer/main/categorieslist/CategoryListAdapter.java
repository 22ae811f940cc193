/*
 * Adapts a list of CategoryData to rows, picking the favourites or the plain category layout by
 * the flag given at construction; each row shows title and date, and both click targets call one
 * CategoryListClickListener that is given this adapter.
 */
package com.norrerex.dailyprayer.main.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.models.CategoryData;
import com.norrerex.dailyprayer.main.databinding.CategoryRowBindingImpl;

import java.util.List;

import categories.CategoryListClickListener;

/**
 * Rows of categories (row_favorite_list on the favourites screen) whose clicks go to the view
 * model's events.
 */
public class CategoryListAdapter extends BaseAdapter {
    public final CategoryViewModel viewModel;
    private final List<CategoryData> categories;
    private final boolean favorites;
    /**
     * Built with this adapter during field initialisation, before the constructor body runs, so
     * viewModel is still null if read while it is built.
     */
    private final CategoryItemClickListener listener = new CategoryListClickListener(this);

    public CategoryListAdapter(List<CategoryData> categories, CategoryViewModel viewModel, boolean favorites) {
        this.categories = categories;
        this.viewModel = viewModel;
        this.favorites = favorites;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategoryData getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryRowBindingImpl row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                favorites ? R.layout.row_favorite_list : R.layout.row_categories_list, parent, false);
        CategoryData category = getItem(position);
        row.title.setText(category.getTitle());
        row.date.setText(category.getDate());
        // Each lambda captures this row's category, so a click reports the item the row was built
        // for.
        row.getRoot().setOnClickListener(v -> listener.onCategoryClicked(category));
        row.favorite.setOnClickListener(v -> listener.onFavoriteClicked(category));
        return row.getRoot();
    }
}
