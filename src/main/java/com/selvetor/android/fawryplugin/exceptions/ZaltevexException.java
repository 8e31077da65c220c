/*
 * Subclass that stores an error code and message for the inherited getters to return.
 */
package com.selvetor.android.fawryplugin.exceptions;

public class ZaltevexException extends AppException {

	public ZaltevexException(int errCode, String eName, String msg) {
		statusCode = errCode;
		errorMessage = msg;
	}
}
