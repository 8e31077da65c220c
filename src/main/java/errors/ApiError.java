/*
 * Immutable pair of an integer code and a message string, fixed once by the constructor and read
 * back through getters, with no other behaviour.
 */
package errors;

/**
 * An error a view model posts to its messages: a code and the server's message.
 */
public class ApiError {
    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
