package com.norrerex.dailyprayer.main.categorieslist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrerex.dailyprayer.main.data.AppDatabase;
import com.norrerex.dailyprayer.main.data.CategoryApi;
import com.norrerex.dailyprayer.main.data.models.CategoryData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The categories from the API, the saved favourites, and the events a row's clicks send.
 * Responses may arrive on any thread, so the list is posted to the main thread.
 */
public class CategoryViewModel extends ViewModel implements Callback<List<CategoryData>> {
    private final CategoryApi categoryApi;
    private final AppDatabase database;
    private final MutableLiveData<CategoryData> openCategoryEvent = new MutableLiveData<>();
    private final MutableLiveData<CategoryData> favCategoryEvent = new MutableLiveData<>();
    /**
     * Null until the first response, and again after a failure or a response without a body.
     */
    private final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();

    public CategoryViewModel(CategoryApi categoryApi, AppDatabase database) {
        this.categoryApi = categoryApi;
        this.database = database;
    }

    public MutableLiveData<CategoryData> getOpenCategoryEvent() {
        return openCategoryEvent;
    }

    public MutableLiveData<CategoryData> getFavCategoryEvent() {
        return favCategoryEvent;
    }

    public MutableLiveData<List<CategoryData>> getCategories() {
        return categories;
    }

    /**
     * Asynchronous: the result arrives through onResponse or onFailure. Each call, such as a pull
     * to refresh, starts a new request.
     */
    public void loadCategories() {
        categoryApi.getCategories().enqueue(this);
    }

    @Override
    public void onResponse(Call<List<CategoryData>> call, Response<List<CategoryData>> response) {
        // body() is null for a non-2xx response, so observers must handle null.
        categories.postValue(response.body());
    }

    @Override
    public void onFailure(Call<List<CategoryData>> call, Throwable t) {
        // A failure also posts null, so observers see it the same as an error response.
        categories.postValue(null);
    }

    /** The loaded categories whose title holds the text, in any case. */
    public List<CategoryData> search(String text) {
        List<CategoryData> found = new ArrayList<>();
        // text must not be null; an empty text matches every loaded category.
        String query = text.toLowerCase(Locale.ROOT);
        // Searches only what has loaded; before the first response, or after a failure, the result
        // is empty.
        if (categories.getValue() != null) {
            for (CategoryData category : categories.getValue()) {
                if (category.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(category);
                }
            }
        }
        return found;
    }

    public List<CategoryData> getFavorites() {
        // Read straight from the database on the calling thread.
        return database.getFavorites();
    }

    /** Saves the category as a favourite, or removes it when it is saved already. */
    public void setFavorite(CategoryData category) {
        // Favourites are keyed by link, so categories with the same link count as one.
        if (!database.removeFavorite(category)) {
            database.addFavorite(category);
        }
    }
}
