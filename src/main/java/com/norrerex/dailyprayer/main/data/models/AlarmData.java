/*
 * A mutable reminder record with getters and setters, read from and written to the alarms table by
 * AppDatabase.
 */
package com.norrerex.dailyprayer.main.data.models;

/**
 * A saved reminder. number is the request code of its PendingIntent (0 for the default reminder).
 */
public class AlarmData {
    /**
     * The row key; 0 means not yet stored, and then addAlarm keys the row by number.
     */
    private int id;
    private int number;
    private String title;
    /**
     * Kept as text exactly as stored and shown in the list row.
     */
    private String time;
    private boolean isDefault;
    private boolean repeat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }
}
