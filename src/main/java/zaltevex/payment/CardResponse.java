/*
 * Response that adds a saved card, read from the "card" key, to BaseResponse.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class CardResponse extends BaseResponse {
    @SerializedName("card")
    private SavedCard card;

    public SavedCard getCard() {
        return card;
    }
}
