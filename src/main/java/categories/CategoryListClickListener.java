/*
 * Routes clicks on category list items to the adapter's view model by setting the clicked
 * CategoryData as the value of either the open-category event or the favorite-category event.
 */
package categories;

import com.norrerex.dailyprayer.main.categorieslist.CategoryItemClickListener;
import com.norrerex.dailyprayer.main.categorieslist.CategoryListAdapter;
import com.norrerex.dailyprayer.main.data.models.CategoryData;

public final class CategoryListClickListener implements CategoryItemClickListener {
    public final CategoryListAdapter adapter;

    public CategoryListClickListener(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCategoryClicked(CategoryData categoryData) {
        // AdLoadCallback reads this same event on the search screen to decide whether to show a
        // freshly loaded ad at once.
        adapter.viewModel.getOpenCategoryEvent().setValue(categoryData);
    }

    @Override
    public final void onFavoriteClicked(CategoryData categoryData) {
        adapter.viewModel.getFavCategoryEvent().setValue(categoryData);
    }
}
