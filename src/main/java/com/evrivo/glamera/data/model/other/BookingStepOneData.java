/*
 * Groups the data for the first booking step: the employees to pick from and a list of off days as
 * integers, both set and read as whole lists.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.Employee;
import java.util.List;

public class BookingStepOneData {

    private List<Employee> Employees;
    /**
     * Kept as plain integers; this class gives them no unit or range.
     */
    private List<Integer> OffDays;

    public List<Employee> getEmployees() {
        return Employees;
    }

    public void setEmployees(List<Employee> employees) {
        this.Employees = employees;
    }

    public List<Integer> getOffDays() {
        return OffDays;
    }

    public void setOffDays(List<Integer> offDays) {
        this.OffDays = offDays;
    }
}
