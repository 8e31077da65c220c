/*
 * A type whose only constructor takes a token and stores nothing.
 */
package zaltevex.payment;

public class RequestHeader {

    public RequestHeader(String token) {
    }
}
