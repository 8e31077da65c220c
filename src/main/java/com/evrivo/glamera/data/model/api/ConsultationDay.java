/*
 * One consultation day with its month name, day number and day name as text, and the time slots
 * offered on it.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class ConsultationDay {

    private int Id;
    private String MonthName;
    private String Day;
    private String DayName;
    private List<ConsultationTime> TimeList;

    public ConsultationDay(int id, String monthName, String day, String dayName, List<ConsultationTime> timeList) {
        this.Id = id;
        this.MonthName = monthName;
        this.Day = day;
        this.DayName = dayName;
        // The list is kept as passed, not copied, so later changes to it or to its
        // ConsultationTime selection flags show through getTimeList.
        this.TimeList = timeList;
    }

    public int getId() {
        return Id;
    }

    public String getMonthName() {
        return MonthName;
    }

    public String getDay() {
        return Day;
    }

    public String getDayName() {
        return DayName;
    }

    public List<ConsultationTime> getTimeList() {
        return TimeList;
    }
}
