/*
 * Returns a provider's branches and working times side by side in a nested Result. The two lists
 * are independent, and nothing here links a working time to a branch.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.data.model.api.WorkingTime;
import java.util.List;

public class ProviderWorkingTimesResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<ProviderBranch> Branches;
        private List<WorkingTime> WorkingTime;

        public List<ProviderBranch> getBranches() {
            return Branches;
        }

        public List<WorkingTime> getWorkingTime() {
            return WorkingTime;
        }
    }
}
