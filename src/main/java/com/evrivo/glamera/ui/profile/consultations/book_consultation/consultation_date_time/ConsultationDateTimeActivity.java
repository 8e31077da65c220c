/*
 * Runs the date-and-time step of consultation booking: a horizontal, snapping list of days above a
 * two-column grid of time slots for the chosen day. setupViews builds both lists and fills the
 * days list it shares with the day adapter. A second later it selects the first day and loads that
 * day's slots. Tapping a day swaps the slots shown, and tapping a slot marks it selected. Adapter
 * listeners are attached in onStart and removed in onStop, and a navigation event from the
 * ViewModel opens the confirmation screen.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationDay;
import com.evrivo.glamera.data.model.api.ConsultationTime;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;
import com.evrivo.glamera.utils.CenterZoomLayoutManager;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ConsultationDateTimeBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class ConsultationDateTimeActivity extends BaseActivity<ConsultationDateTimeBinding, ConsultationDateTimeViewModel>
        implements ConsultationDayAdapter.OnDaySelectedListener, ConsultationTimeAdapter.OnTimeSelectedListener {


    private ConsultationDayAdapter dayAdapter;
    private ConsultationTimeAdapter timeAdapter;
    /**
     * This is the same list instance the day adapter reads for binding and ids, so days added here
     * later appear once the adapter is notified.
     */
    private List<ConsultationDay> days = new ArrayList<>();


    private void loadInitialData() {
        // createViewModel returns the same ViewModel on each call, so both calls here act on one
        // instance.
        createViewModel().setErrorCode(1);
        createViewModel().loadDays();
    }

    private void setupDayList() {
        dayAdapter = new ConsultationDayAdapter(days);
        // Must come before setAdapter, because RecyclerView rejects a stable-id change once the
        // adapter has observers; the ids come from each day's getId.
        dayAdapter.setHasStableIds(true);

        CenterZoomLayoutManager centerZoomLayoutManager =
                new CenterZoomLayoutManager(this,
                        RecyclerView.HORIZONTAL,
                        false);

        getBinding().daysRecycler.setLayoutManager(centerZoomLayoutManager);
        getBinding().daysRecycler.setAdapter(dayAdapter);
        // Posted so it runs after a layout pass, when the recycler and its first child have
        // measured widths.
        getBinding().daysRecycler.post(this::centerDayList);
    }

    private void setupTimeList() {
        ViewUtils.setupGridLayout(getBinding().timeSlotsRecycler, 2, false);
        timeAdapter = new ConsultationTimeAdapter(new ArrayList<>());
        timeAdapter.setHasStableIds(true);
        getBinding().timeSlotsRecycler.setAdapter(timeAdapter);
    }

    private void centerDayList() {
        // Shift the list so the first day sits in the middle of the recycler
        int pad = (getBinding().daysRecycler.getWidth() - getBinding().daysRecycler.getChildAt(0).getWidth()) / 2;
        // For a 1080 px recycler and a 200 px first item, pad is (1080 - 200) / 2 = 440, and
        // scrolling by -440 moves the content right. This needs a laid-out child at index 0.
        getBinding().daysRecycler.scrollBy(-pad, 0);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // The snap helper aligns whichever day is nearest the center to the center after each
        // scroll settles.
        linearSnapHelper.attachToRecyclerView(getBinding().daysRecycler);
        getBinding().daysRecycler.scrollToPosition(0);
    }

    private void onNavigateToConfirm(Void unused) {
        ConfirmConsultationActivity.start(this);
    }

    @Override
    protected void setupListeners() {
        // Each navigation event opens the confirmation screen; the Void payload carries nothing.
        createViewModel().getNavigateEvent().observe(this, this::onNavigateToConfirm);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setConsultationDateTime(createViewModel());
        // The lifecycle owner lets LiveData used in the layout's bindings update the views.
        getBinding().setLifecycleOwner(this);
        getBinding().contentGeneral.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();

        setupDayList();

        setupTimeList();
        // Runs before the days below are added, while the shared list is still empty.
        loadInitialData();

        List<ConsultationTime> timeList = new ArrayList<>();
        timeList.add(new ConsultationTime(0, "01:00 PM", "01:15 PM"));
        timeList.add(new ConsultationTime(1, "02:15 PM", "02:30 PM"));
        timeList.add(new ConsultationTime(2, "04:30 PM", "05:00 PM"));

        List<ConsultationTime> timeList2 = new ArrayList<>();
        timeList2.add(new ConsultationTime(3, "11:00 AM", "11:15 AM"));
        timeList2.add(new ConsultationTime(4, "12:00 PM", "12:30 PM"));
        timeList2.add(new ConsultationTime(5, "05:15 PM", "05:45 PM"));

        List<ConsultationTime> timeList3 = new ArrayList<>();
        timeList3.add(new ConsultationTime(6, "09:00 PM", "09:15 PM"));
        timeList3.add(new ConsultationTime(7, "10:00 PM", "10:30 PM"));
        timeList3.add(new ConsultationTime(8, "11:00 PM", "11:15 PM"));

        // The days reuse three time lists, so days 0 and 3, 1 and 4, and 2 and 5 share the same
        // ConsultationTime objects. The day ids 0 to 5 and the time ids 0 to 8 stay unique, as
        // stable ids need.
        days.add(new ConsultationDay(0, "Jan", "05", "Sat", timeList));
        days.add(new ConsultationDay(1, "Feb", "10", "Mon", timeList2));
        days.add(new ConsultationDay(2, "Mar", "20", "Fri", timeList3));
        days.add(new ConsultationDay(3, "Mar", "21", "Sat", timeList));
        days.add(new ConsultationDay(4, "Mar", "22", "Sun", timeList2));
        days.add(new ConsultationDay(5, "Apr", "23", "Fri", timeList3));

        // Handler() uses the current thread's looper, which is the UI thread here, so
        // showInitialSelection runs there 1000 ms later.
        new Handler().postDelayed(this::showInitialSelection, 1000);


    }

    @Override
    public ConsultationDateTimeViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationDateTimeViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_date_time;
    }

    @Override
    protected void onStart() {
        // Each adapter is checked because onStart can run before setupViews has created it.
        if (dayAdapter != null)
            dayAdapter.setListener(this);
        if (timeAdapter != null)
            timeAdapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // While stopped, items bound get a null handler from their adapter; onStart sets the
        // listeners again.
        if (dayAdapter != null)
            dayAdapter.clearListener();
        if (timeAdapter != null)
            timeAdapter.clearListener();
        super.onStop();
    }

    @Override
    public void onDaySelected(ConsultationDay day, int dayPosition) {
        // Tapping the day that is already selected does nothing, which avoids a full rebind of
        // both lists.
        if (dayAdapter.getSelectedPosition() == dayPosition)
            return;
        selectDay(day, dayPosition);
    }

    private void selectFirstTime() {
        // The day adapter's selectedPosition starts at 0, so day 0 is already highlighted and only
        // its slots need loading.
        getBinding().daysRecycler.scrollToPosition(0);
        timeAdapter.setItems(days.get(0).getTimeList());
    }

    private void selectDay(ConsultationDay day, int dayPosition) {
        dayAdapter.setSelectedPosition(dayPosition);
        // A full refresh is needed because both the old and the new highlighted item change color;
        // moving from 0 to 2 recolors both.
        dayAdapter.notifyDataSetChanged();
        timeAdapter.setItems(day.getTimeList());
        getBinding().daysRecycler.scrollToPosition(dayPosition);
    }

    private void showInitialSelection() {
        createViewModel().setErrorCode(2);
        // Along with the fixed price text, notifyDataSetChanged makes the adapter show the six
        // days added after it was created.
        getBinding().totalPrice.setText("150 Egp");
        dayAdapter.notifyDataSetChanged();
        selectFirstTime();
    }

    @Override
    public void onTimeSelected(ConsultationTime consultationTime, int timePosition) {
        // The time adapter keeps at most one slot selected; see selectTime.
        timeAdapter.selectTime(timePosition);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConsultationDateTimeActivity.class);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.select_time));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }
}
