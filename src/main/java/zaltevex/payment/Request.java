package zaltevex.payment;

import calmetra.CalmeTra;

public class Request {
    public Request(String languageCode, String customerBrowserIP) {
        RequestHeader requestHeader = new RequestHeader(languageCode);
        // CalmeTra.language must be set before construction; "en" maps to "E", every other
        // language to "A".
        String langCode = CalmeTra.language.getCode().equals("en") ? "E" : "A";
    }

    public void setToken(String casHelperResponseToken) {
    }

    public void setLocale(String locale) {
    }
}
