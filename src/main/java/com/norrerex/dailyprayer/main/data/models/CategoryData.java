package com.norrerex.dailyprayer.main.data.models;

/**
 * One category as the API serves it and as a favourite is saved; date is "dd-MM-yyyy".
 */
public class CategoryData {
    private String title;
    private String date;
    /**
     * The favourite key: favourites with the same link are one record.
     */
    private String link;

    public CategoryData(String title, String date, String link) {
        this.title = title;
        this.date = date;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }
}
