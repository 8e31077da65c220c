package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills billUploadInfo from its key, which is null when absent; status fields come from
 * BaseResponse.
 */
public class BillUploadResponse extends BaseResponse {
    @SerializedName("billUploadInfo")
    BillUploadInfo billUploadInfo;


    public BillUploadInfo getBillUploadInfo() {
        return billUploadInfo;
    }
}
