/*
 * Carries a wallet: the current balance and its currency as strings, and a transaction history
 * grouped by month. Each TransactionHistory pairs a month label with that month's list of
 * transactions.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Transaction;
import java.util.List;

public class GetWalletResponse extends BaseResponse {

    /**
     * The balance is kept as text, so any arithmetic on it needs parsing first.
     */
    private String CurrentBalance;
    private String BalanceCurrency;
    private List<TransactionHistory> Result;

    public String getCurrentBalance() {
        return CurrentBalance;
    }

    public String getBalanceCurrency() {
        return BalanceCurrency;
    }

    public List<TransactionHistory> getResult() {
        return Result;
    }

    public static class TransactionHistory {
        private String Month;
        private List<Transaction> Transactions;

        public String getMonth() {
            return Month;
        }

        public List<Transaction> getTransactions() {
            return Transactions;
        }
    }
}
