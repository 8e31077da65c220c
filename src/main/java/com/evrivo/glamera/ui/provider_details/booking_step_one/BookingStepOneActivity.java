/*
 * Lets the user pick a day, an employee and a time slot for a booking that arrives as a
 * CreateBooking extra. setupViews reads the extra, prepares the employee and slot lists, and asks
 * the view model for the provider data. When that arrives, onBookingDataLoaded builds a 15- or
 * 30-day window from today, records the off days and fills the employees. It then either restores
 * the booking's earlier date, employee and time (edit types 1 and 2) or starts on today. Each day
 * or employee change clears the chosen time and requests slots, which come back in
 * onTimeSlotsLoaded. The view model's navigate event hands the shared createBooking to step two
 * once a time is set.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.BookingTimeSlot;
import com.evrivo.glamera.data.model.api.Employee;
import com.evrivo.glamera.data.model.other.BookingDay;
import com.evrivo.glamera.data.model.other.BookingStepOneData;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.BookingTimeSlotsResponse;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.utils.CenterZoomLayoutManager;
import com.evrivo.glamera.utils.DateHelper;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import app.adapter.EmployeeAdapter;
import app.analytics.FacebookEvents;
import analytics.AnalyticsLogger;
import app.databinding.ProviderStepOneBinding;
import base.BaseActivity;

import tracking.SocketEventTracker;
import analytics.EventTracker;
import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class BookingStepOneActivity extends BaseActivity<ProviderStepOneBinding, BookingStepOneViewModel> implements
        BookingDayAdapter.BookingDayClickListener, TimeSlotAdapter.TimeSlotClickListener, EmployeeAdapter.OnEmployeeClickListener {

    /**
     * The list the employee adapter is built on; onEmployeeClick and selectEmployee index into it
     * with adapter positions.
     */
    private List<Employee> employees;
    private EmployeeAdapter employeeAdapter;
    /**
     * Set once by checkPackageTags; it widens the day window in buildBookingDays from 15 to 30
     * days.
     */
    private boolean hasPackageTag = false;
    private BookingDayAdapter dayAdapter;
    AppPreferences appPreferences;
    private List<BookingDay> bookingDays;
    /**
     * Localised names of the provider's days off, matched against each day's full name in
     * isDayOff.
     */
    private List<String> offDayNames;
    EventTracker eventTracker;
    private TimeSlotAdapter timeSlotAdapter;
    private List<BookingTimeSlot> timeSlots;
    /**
     * The booking under construction. It is received from the previous screen and passed on to
     * step two, and the date, employee and times are written into it as the user picks.
     */
    private CreateBooking createBooking;
    /**
     * Makes selectTimeSlot run only on the first slot result, so later reloads don't reapply the
     * stored time.
     */
    private boolean timeSlotPreselected;

    /**
     * Reports the logged-in client's ID to both event loggers when the screen is set up.
     */
    private void trackClientEvents() {
        FacebookEvents.logSchedule(this,
                String.valueOf(appPreferences.getLoggedInUser().getClientId()));
        AnalyticsLogger.logSchedule(this,
                String.valueOf(appPreferences.getLoggedInUser().getClientId()));
    }

    @Override
    public BookingStepOneViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepOneViewModel.class);
    }

    public BookingStepOneActivity() {
        bookingDays = new ArrayList<>();
        offDayNames = new ArrayList<>();
        employees = new ArrayList<>();
        timeSlots = new ArrayList<>();
        timeSlotPreselected = false;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_one;
    }

    /**
     * Tapping the employee who is already selected does nothing, so the slots are not fetched
     * again. A new employee reloads the slots for the current booking date, and the chosen time is
     * reset as on a day change.
     */
    @Override
    public void onEmployeeClick(Employee employee, int pos) {
        if (employee.isSelected()) {
            return;
        }
        employeeAdapter.selectEmployee(pos);
        createBooking.setEmployeeID(employees.get(pos).getId());
        createBooking.setEmployeeName(employees.get(pos).getName());
        createBooking.setBookingTime24Format(null);
        createBooking.setBookingTime12Format("");
        loadTimeSlots(createBooking.getBookingDate(), employees.get(pos).getId());
    }

    /**
     * Maps 0 (Sunday) through 6 (Saturday) to the app's day-name strings and skips any other
     * number. The list is rebuilt on each call rather than appended to.
     */
    private void buildOffDayNames(List<Integer> dayNumbers) {
        offDayNames.clear();
        List<String> days = new ArrayList<>();
        for (int i : dayNumbers) {

            if (i == 0) {
                days.add(getResources().getString(R.string.sunday));
            } else if (i == 1) {
                days.add(getResources().getString(R.string.monday));
            } else if (i == 2) {
                days.add(getResources().getString(R.string.tuesday));
            } else if (i == 3) {
                days.add(getResources().getString(R.string.wednesday));
            } else if (i == 4) {
                days.add(getResources().getString(R.string.thursday));
            } else if (i == 5) {
                days.add(getResources().getString(R.string.friday));
            } else if (i == 6) {
                days.add(getResources().getString(R.string.saturday));
            }
        }
        offDayNames.addAll(days);
    }

    private void showTimeSlots(List<BookingTimeSlot> timeSlots) {
        timeSlotAdapter.setItems(timeSlots);
    }

    @Override
    public void onDaySelected(BookingDay day, int pos) {
        // Tapping the highlighted day again is ignored, so the same slots are not fetched twice.
        if (dayAdapter.getSelectedIndex() == pos) {
            return;
        }
        selectDay(day, pos);
    }

    @Override
    public void onTimeSlotSelected(BookingTimeSlot timeSlot, int pos) {
        // The time is stored at once; the Next action later checks only the 24-hour value.
        timeSlotAdapter.selectSlot(pos);
        createBooking.setBookingTime24Format(timeSlot.getTime());
        createBooking.setBookingTime12Format(timeSlot.getHour());
    }

    /**
     * Reached both for a failed slot load other than no internet and for an empty slot list.
     */
    private void showLoadingView() {
        getBinding().mainLayout.setVisibility(View.VISIBLE);
        getBinding().packageList.setVisibility(View.GONE);
        getBinding().bookingContainer.setVisibility(View.GONE);
    }

    /**
     * Shown instead of a slot request when the selected day is one of the provider's days off.
     */
    private void showNoDaysView() {
        getBinding().bookingContainer.setVisibility(View.VISIBLE);
        getBinding().packageList.setVisibility(View.GONE);
        getBinding().mainLayout.setVisibility(View.GONE);
    }

    private void clearDayAdapterListener() {
        if (dayAdapter != null) {
            dayAdapter.clearClickListener();
        }
    }

    /**
     * Sends the chosen date and 24-hour time as a schedule-time event; it is called only after
     * Next has checked that a time is set.
     */
    private void logScheduleTimeEvent() {
        JSONObject jsonObject = new JSONObject();
        // A failed put is only printed; the event is still sent with whatever fields were added.
        try {
            jsonObject.put(SocketContent.BOOKING_DATE, createBooking.getBookingDate());
            jsonObject.put(SocketContent.BOOKING_TIME, createBooking.getBookingTime24Format());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocketEventTracker.track(appPreferences.getLoggedInUser().getUserId(),
                eventTracker, UserFlowActionTypes.SCHEDULE_TIME, jsonObject);
    }

    private void buildBookingDays() {
        int t;
        // Package bookings get a 30-day window and all others 15.
        t = hasPackageTag ? 30 : 15;
        bookingDays.clear();
        SimpleDateFormat simpleDateformat
                = new SimpleDateFormat("EEE", DateHelper.getAppLocale());
        SimpleDateFormat day
                = new SimpleDateFormat("EEEE", DateHelper.getAppLocale());

        SimpleDateFormat dateNumber
                = new SimpleDateFormat("dd", DateHelper.getAppLocale());

        // The date that is matched in selectBookingDay and passed to the slot request is formatted
        // as yyyy-MM-dd with English digits, whatever the app locale is; the label formats use the
        // app locale.
        SimpleDateFormat originalDate
                = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Each pass takes a fresh calendar at the current time and adds i days, so index 0 is
        // today and dates cross month ends. For example, i = 2 on the 30th of a 31-day month gives
        // the 1st of the next month.
        for (int i = 0; i < t; i++) {
            Calendar cal = new GregorianCalendar();
            cal.add(Calendar.DATE, i);
            String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, DateHelper.getAppLocale());
            String date = originalDate.format(cal.getTime());
            String dif = simpleDateformat.format(cal.getTime());
            String bookingDay = day.format(cal.getTime());
            String dateNum = dateNumber.format(cal.getTime());
            bookingDays.add(new BookingDay(i, month, date, dif, bookingDay, dateNum));
        }
    }

    private void loadBookingData() {
        // The error code is set to 1 before the request, and onBookingDataLoaded later sets 2, 3
        // or 4. ViewModelProvider keeps one view model per activity, so each createViewModel call
        // returns the same instance.
        createViewModel().setErrorCode(1);
        createViewModel().fetchBookingData(createBooking.getProviderID());
    }

    private void loadTimeSlots(String date, int employeeID) {
        // The provider always comes from the booking; only the date and the employee vary between
        // requests.
        createViewModel().fetchTimeSlots(createBooking.getProviderID(), date, employeeID);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.select_time));
        getBinding().toolbar.subtitleText.setText(getResources().getString(R.string.step_one));

    }

    private void readCreateBookingExtra() {
        // start stores the booking under this same key, both as the bundle extra and inside that
        // bundle.
        Bundle bundle = getIntent().getBundleExtra("createBooking");
        if (bundle != null) {
            createBooking = (CreateBooking) Parcels.unwrap(bundle.getParcelable("createBooking"));
            // Checked here so that hasPackageTag is known before buildBookingDays runs once the
            // data arrives.
            checkPackageTags();
        }
    }

    private void hideAllTimeStates() {
        getBinding().mainLayout.setVisibility(View.GONE);
        getBinding().packageList.setVisibility(View.GONE);
        getBinding().bookingContainer.setVisibility(View.GONE);
    }

    private void setupDayList() {
        dayAdapter = new BookingDayAdapter(bookingDays);
        // Stable ids rely on getItemId returning each day's index.
        dayAdapter.setHasStableIds(true);
        CenterZoomLayoutManager layoutManager
                = new CenterZoomLayoutManager(this, RecyclerView.HORIZONTAL, false);
        getBinding().servicesList.setLayoutManager(layoutManager);
        getBinding().servicesList.setAdapter(dayAdapter);
        // Posted so it runs after the list has laid out its children, because centerSelectedDay
        // reads the width of the first one.
        getBinding().servicesList.post(this::centerSelectedDay);
    }

    private void setupTimeSlotList() {
        RecyclerViewUtils.setupGridLayout(getBinding().packageList, 2, false);
        timeSlotAdapter = new TimeSlotAdapter(timeSlots);
        timeSlotAdapter.setHasStableIds(true);
        getBinding().packageList.setAdapter(timeSlotAdapter);
    }

    private void updateEmployees(List<Employee> employees) {
        employeeAdapter.setItems(employees);
    }

    private void setupEmployeeList() {
        RecyclerViewUtils.setupLinearLayout(getBinding().packagesList, false);
        employeeAdapter = new EmployeeAdapter(employees);
        employeeAdapter.setHasStableIds(true);
        getBinding().packagesList.setAdapter(employeeAdapter);
    }

    private void checkPackageTags() {
        // Stops at the first package sub tag; without one the flag stays false.
        for (ProviderSubTag subTag : createBooking.getSubTags()) {
            if (subTag.isPackage()) {
                hasPackageTag = true;
                return;
            }
        }
    }

    private boolean isDayOff(String day) {
        for (String offDay : offDayNames) {
            // Case and surrounding spaces are ignored, so " Friday " matches "friday".
            if (offDay.toLowerCase().trim().equals(day.toLowerCase().trim()))
                return true;
        }
        return false;
    }

    // Shifts the first day to the middle of the list and snaps items to the center.
    private void centerSelectedDay() {
        // Half the gap between the list width and one item. With a 1080-pixel list and 200-pixel
        // items, (1080 − 200) / 2 = 440, so the list scrolls back 440 pixels and the first day
        // sits in the middle. The snap helper then centres whichever item the user stops on.
        int paddingDistance = getBinding().servicesList.getWidth() - getBinding().servicesList.getChildAt(0).getWidth();
        int paddingToStart = paddingDistance / 2;
        getBinding().servicesList.scrollBy(-paddingToStart, 0);
        SnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(getBinding().servicesList);
        getBinding().servicesList.scrollToPosition(0);
    }

    /**
     * Falls back to index 0 (today) when the stored date is outside the built window. The stored
     * time, which selectDay clears, is put back for selectTimeSlot to match.
     */
    private void selectBookingDay() {
        int selectedDayIndex = 0;
        for (int i = 0; i < bookingDays.size(); i++) {
            if (bookingDays.get(i).getDate().equals(createBooking.getBookingDate())) {
                selectedDayIndex = i;
                break;
            }
        }

        String bookingTime24 = createBooking.getBookingTime24Format();
        String bookingTime12 = createBooking.getBookingTime12Format();
        selectDay(bookingDays.get(selectedDayIndex), selectedDayIndex);
        createBooking.setBookingTime24Format(bookingTime24);
        createBooking.setBookingTime12Format(bookingTime12);
    }

    private void selectEmployee() {
        // Falls back to the first employee when no ID matches the booking's employee.
        int selectedEmployeeIndex = 0;
        for (int i = 0; i < employees.size(); i++) {
            if (employees.get(i).getId() == createBooking.getEmployeeID()) {
                selectedEmployeeIndex = i;
                break;
            }
        }
        employeeAdapter.selectEmployee(selectedEmployeeIndex);
    }

    private void onBookingDataLoaded(DataSource<BookingStepOneData> data) {
        // A successful load builds the screen in order. Off days come before the days, because
        // isDayOff reads them. The days come before the adapter that wraps them, and the adapter
        // before the listener and the day selection that use it.
        if (data.status == DataSource.Status.SUCCESS && data.data != null) {
            buildOffDayNames(data.data.getOffDays());
            buildBookingDays();
            setupDayList();
            attachDayAdapterListener();
            updateEmployees(data.data.getEmployees());
            // Edit types 1 and 2 restore the booking's earlier date and employee after the lists
            // are laid out; any other type starts on today.
            if (createBooking.getEditBookingType() == 1 || createBooking.getEditBookingType() == 2) {
                scrollToSelectedDay();
                scrollToSelectedEmployee();
            } else {
                selectFirstDay();
            }
            createViewModel().setErrorCode(2);
            return;
        }
        handleDataSourceStatus(data);
        // After handleDataSourceStatus has been given the status, a failed or empty load gets code
        // 4 for no internet and 3 for anything else.
        if (data.status == DataSource.Status.NO_INTERNET) {
            createViewModel().setErrorCode(4);
        } else {
            createViewModel().setErrorCode(3);
        }
    }

    private void onTimeSlotsLoaded(DataSource<BookingTimeSlotsResponse> data) {
        // The slot list is emptied on every result, so a failed or empty load leaves no slots from
        // the previous day or employee in the shared list.
        timeSlots.clear();
        if (data.status == DataSource.Status.SUCCESS && data.data != null && !data.data.getHourSlots().isEmpty()) {
            showTimeSlots(data.data.getHourSlots());
            showTimeSlotsView();
            // The stored time is restored only on the first slot result of an edit flow;
            // timeSlotPreselected blocks it after that.
            if ((createBooking.getEditBookingType() == 1 || createBooking.getEditBookingType() == 2) && !timeSlotPreselected) {
                selectTimeSlot();
            }
        } else {
            if (data.status == DataSource.Status.NO_INTERNET) {
                showNoInternet();
            } else {
                showLoadingView();
            }
        }
    }

    private void onNextClicked(Void v) {
        // Next proceeds only once a 24-hour time is set. Day and employee changes reset the time
        // to null, so picking a new day forces a new time.
        if (createBooking.getBookingTime24Format() != null && !createBooking.getBookingTime24Format().isEmpty()) {
            logScheduleTimeEvent();
            BookingStepTwoActivity.start(this, createBooking);
            // For edit type 1 this screen is closed after step two starts; otherwise it stays on
            // the back stack.
            if (createBooking.getEditBookingType() == 1) {
                finish();
            }
        } else {
            showMessage(getResources().getString(R.string.select_booking_time));
        }
    }

    @Override
    protected void setupListeners() {
        // These observers are tied to this activity's lifecycle, so results are delivered only
        // while it is started.
        createViewModel().getBookingStepOneData().observe(this, this::onBookingDataLoaded);
        createViewModel().getTimeSlotsData().observe(this, this::onTimeSlotsLoaded);
        createViewModel().getNavigateEvent().observe(this, this::onNextClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepOneActivity.class);
        Bundle bundle = new Bundle();
        // Parceler wraps the booking, and readCreateBookingExtra unwraps it with the same two
        // keys.
        bundle.putParcelable("createBooking", Parcels.wrap(createBooking));
        intent.putExtra("createBooking", bundle);
        activity.startActivity(intent);
    }

    private void attachDayAdapterListener() {
        if (dayAdapter != null) {
            dayAdapter.setClickListener(this);
        }
    }

    private void selectDay(BookingDay day, int pos) {
        // The highlight, the month label and the booking date are updated before the time is
        // cleared and slots are requested for the new date.
        dayAdapter.setSelectedIndex(pos);
        dayAdapter.notifyDataSetChanged();
        getBinding().servicesList.scrollToPosition(pos);
        getBinding().statusText.setText(day.getMonth());
        createBooking.setBookingDate(day.getDate());
        // A new day invalidates the chosen time; selectBookingDay puts it back when restoring an
        // edit.
        createBooking.setBookingTime24Format(null);
        createBooking.setBookingTime12Format("");
        if (!isDayOff(day.getFullDay())) {
            hideAllTimeStates();
            loadTimeSlots(day.getDate(), createBooking.getEmployeeID());
        } else {
            showNoDaysView();
        }
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setHandler(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().contentGeneral.setViewModel(createViewModel());
    }

    /**
     * Works like selectDay for position 0, but it leaves the adapter alone, whose selected index
     * already starts at 0, and it does not clear the time.
     */
    private void selectFirstDay() {
        getBinding().servicesList.scrollToPosition(0);
        getBinding().statusText.setText(bookingDays.get(0).getMonth());
        createBooking.setBookingDate(bookingDays.get(0).getDate());
        if (!isDayOff(bookingDays.get(0).getFullDay())) {
            hideAllTimeStates();
            loadTimeSlots(bookingDays.get(0).getDate(), createBooking.getEmployeeID());
        } else {
            showNoDaysView();
        }
    }

    private void scrollToSelectedDay() {
        // Posted so that the restore runs after the day list has been laid out.
        getBinding().servicesList.post(this::selectBookingDay);
    }

    private void scrollToSelectedEmployee() {
        // Posted like scrollToSelectedDay, so it runs after the employee list has had a layout
        // pass.
        getBinding().packagesList.post(this::selectEmployee);
    }

    private void showTimeSlotsView() {
        getBinding().packageList.setVisibility(View.VISIBLE);
        getBinding().mainLayout.setVisibility(View.GONE);
        getBinding().bookingContainer.setVisibility(View.GONE);
    }

    private void selectTimeSlot() {
        // -1 means the stored time is not among the loaded slots; then nothing is selected, but
        // the flag below is still set.
        int selectedIndex = -1;
        for (int i = 0; i < timeSlots.size(); i++) {
            if (timeSlots.get(i).getTime().equals(createBooking.getBookingTime24Format())) {
                selectedIndex = i;
                break;
            }
        }
        if (selectedIndex != -1) {
            getBinding().packageList.scrollToPosition(selectedIndex);
            timeSlotAdapter.selectSlot(selectedIndex);
            createBooking.setBookingTime24Format(timeSlots.get(selectedIndex).getTime());
            createBooking.setBookingTime12Format(timeSlots.get(selectedIndex).getHour());
        }
        timeSlotPreselected = true;
    }

    @Override
    protected void setupViews() {
        // The booking extra is read before the booking data request, which needs its provider ID,
        // and both adapters exist before any result can reach them.
        setupToolbar();
        readCreateBookingExtra();
        setupEmployeeList();
        setupTimeSlotList();
        loadBookingData();
        trackClientEvents();
    }

    @Override
    protected void onStart() {
        // Listeners are attached here and removed in onStop, so item taps reach the activity only
        // while it is started. On the first start the day adapter is still null, so
        // onBookingDataLoaded attaches its listener itself.
        attachDayAdapterListener();
        if (timeSlotAdapter != null) {
            timeSlotAdapter.setClickListener(this);
        }
        if (employeeAdapter != null) {
            employeeAdapter.setOnEmployeeClickListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        clearDayAdapterListener();
        if (timeSlotAdapter != null) {
            timeSlotAdapter.clearClickListener();
        }
        if (employeeAdapter != null) {
            employeeAdapter.clearListener();
        }
        super.onStop();
    }
}
