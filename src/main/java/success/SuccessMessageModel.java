package success;

import app.viewmodel2.BaseViewModel;

/**
 * View model of the success message screen; the message type comes from the intent, so it holds
 * only the base state.
 */
public class SuccessMessageModel extends BaseViewModel {
}
