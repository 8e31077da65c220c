/*
 * Holds one day's working hours as raw strings and formats the start and end times for display;
 * the day label is kept and returned unchanged.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateHelper;

import java.io.Serializable;

public class WorkingTime implements Serializable {

    String StartTime,EndTime;
    String day;

    public String getDay() {
        return day;
    }

    /**
     * Null or empty gives an empty string; otherwise DateHelper turns an HH:mm:ss value into hh:mm
     * a, and the start-time getter does the same.
     */
    public String getEndTimeFormatted() {
        if (EndTime != null && !EndTime.isEmpty())
        return DateHelper.convertDateFormat(EndTime,"HH:mm:ss","hh:mm a");
        else return "";
    }

    public String getStartTimeFormatted() {
        if (StartTime != null && !StartTime.isEmpty())
        return DateHelper.convertDateFormat(StartTime,"HH:mm:ss","hh:mm a");
        else return "";
    }

    public void setDay(String day) {
        this.day = day;
    }
}
