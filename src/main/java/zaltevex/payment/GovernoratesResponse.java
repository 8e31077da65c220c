/*
 * Response that adds the governorate list, read from "governorateDataModels", to BaseResponse.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GovernoratesResponse extends BaseResponse {

    @SerializedName("governorateDataModels")
    List<Governorate> governorates;

    public List<Governorate> getGovernorates() {
        return governorates;
    }
}
