package com.norrerex.dailyprayer.main.constants;

import com.norrerex.dailyprayer.main.data.models.CategoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class Constants {

    private static int lastID;

    /**
     * A fresh request code for a custom reminder: the seconds of the clock, kept above the last
     * one given, and never 0 or 1 (the default reminder's code and id).
     */
    public static synchronized int createID() {
        // With the clock at 1 234 567 890 s this gives 234 567 890 + 2 = 234 567 892; a second
        // call within that second gives 234 567 893. The modulo keeps the value within int.
        lastID = Math.max(lastID + 1, (int) (System.currentTimeMillis() / 1000 % 1000000000) + 2);
        return lastID;
    }

    /** Newest first; a date that does not parse counts as the oldest. */
    public static class StringDateComparator implements Comparator<CategoryData> {
        /**
         * SimpleDateFormat is not thread-safe, so one comparator should not be shared across
         * threads.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        @Override
        public int compare(CategoryData first, CategoryData second) {
            // Second against first gives descending order, newest first.
            return parse(second.getDate()).compareTo(parse(first.getDate()));
        }

        private Date parse(String date) {
            try {
                return format.parse(date);
            } catch (ParseException | NullPointerException e) {
                return new Date(0);
            }
        }
    }
}
