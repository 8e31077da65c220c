package successbooking;

import app.viewmodel2.BaseViewModel;

/**
 * View model of the booking confirmed screen; the booking comes from the intent, so it holds only
 * the base state.
 */
public class SuccessBookingViewModel extends BaseViewModel {
}
