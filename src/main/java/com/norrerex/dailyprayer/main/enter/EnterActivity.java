/*
 * Shows the launcher's four buttons and starts the home, favourites, search or reminder screen on
 * a tap. This activity is never finished here, so pressing back on any of those screens returns to
 * it.
 */
package com.norrerex.dailyprayer.main.enter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.alarm.AlarmActivity;
import com.norrerex.dailyprayer.main.categorieslist.HomeActivity;
import com.norrerex.dailyprayer.main.databinding.ActivityEnterBindingImpl;
import com.norrerex.dailyprayer.main.favorite.FavoriteActivity;
import com.norrerex.dailyprayer.main.search.SearchActivity;

/**
 * The launcher, also opened by a push message or a reminder.
 */
public class EnterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generic return type is cast to ActivityEnterBindingImpl at this assignment, so a
        // layout mapped to another binding class would fail here with a ClassCastException.
        ActivityEnterBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_enter);
        // Each lambda captures this activity, which serves as the context for its explicit intent.
        binding.home.setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)));
        binding.favorites.setOnClickListener(v -> startActivity(new Intent(this, FavoriteActivity.class)));
        binding.search.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        binding.reminders.setOnClickListener(v -> startActivity(new Intent(this, AlarmActivity.class)));
    }
}
