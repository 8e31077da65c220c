/*
 * Holds one answer body as an immutable string, which getBody returns unchanged.
 */
package zaltevex.payment;

/**
 * The body of a plugin server answer, as received.
 */
public class ResponseData {
    private final String body;

    public ResponseData(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
