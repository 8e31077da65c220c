/*
 * Response that adds the list of couriers, read from the "couriers" key, to BaseResponse.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouriersResponse extends BaseResponse {
    @SerializedName("couriers")
    private List<Courier> couriers;

    public List<Courier> getCouriers() {
        return couriers;
    }
}
