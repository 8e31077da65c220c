/*
 * One day offered for booking, built by the app, with its position in the list and its month,
 * date, short and full day names and day number.
 */
package com.evrivo.glamera.data.model.other;

/**
 * Date is yyyy-MM-dd in English digits; the other texts are in the app's locale.
 */
public class BookingDay {

    /**
     * The day's position in the built list, so a screen can find the day again without comparing
     * texts.
     */
    private int Index;
    private String Month;
    /**
     * The only value here in a fixed format, so it is the one to send or compare rather than the
     * display texts.
     */
    private String Date;
    private String Day;
    private String FullDay;
    private String DayNumber;

    public BookingDay(int index, String month, String date, String day, String fullDay, String dayNumber) {
        this.Index = index;
        this.Month = month;
        this.Date = date;
        this.Day = day;
        this.FullDay = fullDay;
        this.DayNumber = dayNumber;
    }

    public int getIndex() {
        return Index;
    }

    public String getMonth() {
        return Month;
    }

    public String getDate() {
        return Date;
    }

    public String getDay() {
        return Day;
    }

    public String getFullDay() {
        return FullDay;
    }

    public String getDayNumber() {
        return DayNumber;
    }
}
