package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import calmetra.CalmeTra;

public class Request {
    @SerializedName("merchantCode")
    private String merchantCode;

    @SerializedName("requestCode")
    private String requestCode;

    @SerializedName("language")
    private String language;

    @SerializedName("channel")
    private String channel;

    public Request(String languageCode, String customerBrowserIP) {
        RequestHeader requestHeader = new RequestHeader(languageCode);
        // CalmeTra.language must be set before construction; "en" maps to "E", every other
        // language to "A".
        String langCode = CalmeTra.language.getCode().equals("en") ? "E" : "A";
        // Callers pass the merchant code and the request code, in that order.
        this.merchantCode = languageCode;
        this.requestCode = customerBrowserIP;
        this.language = langCode;
    }

    public void setToken(String casHelperResponseToken) {
    }

    public void setLocale(String locale) {
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
