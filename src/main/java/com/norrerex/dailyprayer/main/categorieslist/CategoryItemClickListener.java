/*
 * Callbacks for a category row: the row itself was tapped, or its favourite control.
 */
package com.norrerex.dailyprayer.main.categorieslist;

import com.norrerex.dailyprayer.main.data.models.CategoryData;

public interface CategoryItemClickListener {
    void onCategoryClicked(CategoryData categoryData);

    void onFavoriteClicked(CategoryData categoryData);
}
