/*
 * Checks that each click handler of BookingDetailsViewModel fires its own LiveData event.
 * Observers append the event's name to one list, so the final assertion checks both the mapping
 * and the order of the clicks.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookingDetailsViewModelTest {

    /**
     * Log of the observers that ran, in order.
     */
    private final List<String> fired = new ArrayList<>();

    /**
     * observeForever needs no lifecycle owner and stays active. Robolectric supplies the main
     * thread that LiveData's observe calls require.
     */
    private void watch(LiveData<Void> event, String name) {
        event.observeForever(unused -> fired.add(name));
    }

    /** Each button of the layout reaches the observer of the screen that acts on it. */
    @Test
    public void layoutClicksReachTheScreensEvents() {
        // Constructed with null; the test relies on the click handlers never using that argument.
        BookingDetailsViewModel viewModel = new BookingDetailsViewModel(null);
        watch(viewModel.getCancelClicked(), "cancel");
        watch(viewModel.getMapClicked(), "map");
        watch(viewModel.getReportClicked(), "report");
        watch(viewModel.getRescheduleClicked(), "reschedule");
        watch(viewModel.getAddServiceClicked(), "add service");
        watch(viewModel.getAddPackageClicked(), "add package");

        viewModel.onCancelClick();
        // The directions click is expected to fire the map event.
        viewModel.onDirectionsClick();
        viewModel.onReportClick();
        viewModel.onRescheduleClick();
        viewModel.onAddServiceClick();
        viewModel.onAddPackageClick();

        assertEquals(List.of("cancel", "map", "report", "reschedule", "add service",
                "add package"), fired);
    }
}
