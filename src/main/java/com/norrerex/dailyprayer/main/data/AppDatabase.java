/*
 * Keeps reminders and favourite categories in a SQLite file through SQLiteOpenHelper, which runs
 * onCreate the first time the file is opened. Writes use insert-or-replace on the primary key, so
 * saving an existing reminder or favourite overwrites it; reads walk a cursor in a fixed column
 * order and build model objects.
 */
package com.norrerex.dailyprayer.main.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norrerex.dailyprayer.main.data.models.AlarmData;
import com.norrerex.dailyprayer.main.data.models.CategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved reminders and favourite categories.
 */
public class AppDatabase extends SQLiteOpenHelper {

    public AppDatabase(Context context) {
        super(context, "daily_prayer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the cursor indexes read in getAlarms and getFavorites, since
        // those queries ask for all columns.
        db.execSQL("CREATE TABLE alarms (id INTEGER PRIMARY KEY, number INTEGER, title TEXT, time TEXT, is_default INTEGER, repeat INTEGER)");
        db.execSQL("CREATE TABLE favorites (link TEXT PRIMARY KEY, title TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces the record with the same id; a custom reminder (no id) is keyed by its number. */
    public void addAlarm(AlarmData alarm) {
        ContentValues values = new ContentValues();
        // Example: a custom reminder with id 0 and number 1712 is stored under id 1712, so saving
        // it again replaces that row and deleteAlarm(1712) removes it.
        values.put("id", alarm.getId() != 0 ? alarm.getId() : alarm.getNumber());
        values.put("number", alarm.getNumber());
        values.put("title", alarm.getTitle());
        values.put("time", alarm.getTime());
        // Booleans are bound as 1 or 0, which getAlarms turns back with != 0.
        values.put("is_default", alarm.isDefault());
        values.put("repeat", alarm.isRepeat());
        getWritableDatabase().insertWithOnConflict("alarms", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<AlarmData> getAlarms() {
        List<AlarmData> alarms = new ArrayList<>();
        // Ordered by id ascending; the cursor closes when the block exits, even on an exception.
        try (Cursor cursor = getReadableDatabase().query("alarms", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                AlarmData alarm = new AlarmData();
                alarm.setId(cursor.getInt(0));
                alarm.setNumber(cursor.getInt(1));
                alarm.setTitle(cursor.getString(2));
                alarm.setTime(cursor.getString(3));
                alarm.setDefault(cursor.getInt(4) != 0);
                alarm.setRepeat(cursor.getInt(5) != 0);
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    public void deleteAlarm(int id) {
        getWritableDatabase().delete("alarms", "id = ?", new String[]{String.valueOf(id)});
    }

    public void addFavorite(CategoryData category) {
        ContentValues values = new ContentValues();
        values.put("link", category.getLink());
        values.put("title", category.getTitle());
        values.put("date", category.getDate());
        getWritableDatabase().insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Returns whether the category was a favourite. */
    public boolean removeFavorite(CategoryData category) {
        // link is the primary key, so at most one row goes, and the result is true only if it
        // existed.
        return getWritableDatabase().delete("favorites", "link = ?", new String[]{category.getLink()}) > 0;
    }

    public List<CategoryData> getFavorites() {
        List<CategoryData> favorites = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("favorites", null, null, null, null, null, "title")) {
            while (cursor.moveToNext()) {
                // Column 0 is link, but the constructor takes title, date, link, hence the
                // reordering.
                favorites.add(new CategoryData(cursor.getString(1), cursor.getString(2), cursor.getString(0)));
            }
        }
        return favorites;
    }
}
