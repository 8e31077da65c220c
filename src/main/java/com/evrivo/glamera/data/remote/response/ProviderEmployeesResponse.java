/*
 * Holds a provider's employees under the Employees field rather than the usual Result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Employee;
import java.util.List;

public class ProviderEmployeesResponse extends BaseResponse {

    private List<Employee> Employees;

    public List<Employee> getEmployees() {
        return Employees;
    }
}
