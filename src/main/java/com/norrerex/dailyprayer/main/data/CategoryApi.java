/*
 * A Retrofit interface: one GET on the relative path categories, returning a list of categories.
 */
package com.norrerex.dailyprayer.main.data;

import com.norrerex.dailyprayer.main.data.models.CategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CategoryApi {
    @GET("categories")
    Call<List<CategoryData>> getCategories();
}
