/*
 * Holds a single int constant, IN, equal to 1.
 */
package com.evrivo.glamera.data.enums;

/**
 * Direction codes of a wallet transaction.
 */
public class TransactionStatus {
    public static final int IN = 1;
}
