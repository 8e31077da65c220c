/*
 * The card entry fragment stores the type in CheckoutSession, then logs it.
 */
package app.payment.listener;

import app.ui.InputUtils;

/**
 * The card type detected from the digits typed so far.
 */
public interface CardNumberListener {
    void notifyFinancialServiceTypeChanged(InputUtils.CardType cardType);
}
