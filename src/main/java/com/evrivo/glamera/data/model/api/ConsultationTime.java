/*
 * One consultation time range, with start and end as text, and a selection flag the app toggles.
 */
package com.evrivo.glamera.data.model.api;

public class ConsultationTime {

    private int Id;
    private String Start;
    private String End;
    /**
     * No constructor sets this, so every new slot starts unselected until setSelected is called.
     */
    private boolean isSelected;

    public ConsultationTime(int id, String start, String end) {
        this.Id = id;
        this.Start = start;
        this.End = end;
    }

    public int getId() {
        return Id;
    }

    public String getStart() {
        return Start;
    }

    public String getEnd() {
        return End;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
