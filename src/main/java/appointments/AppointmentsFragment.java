/*
 * Builds the appointments screen as three tabs, one BookingListFragment per booking type, joined
 * through a FragmentTabAdapter to the view pager and the tab layout. setupViews builds the tabs,
 * while setupObservers and setupListeners each call createViewModel. ViewModelProvider keeps one
 * TabsPresenter per fragment, so the bound view model and the source of back events are the same
 * object.
 */
package appointments;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.FragmentTabAdapter;

import app.booking.list.BookingListFragment;
import app.databinding.TabbedFragmentBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;
import tabs.TabsPresenter;

/**
 * Appointments tab of the home screen: upcoming, pending and history bookings, one
 * BookingListFragment per tab.
 */
public class AppointmentsFragment extends BaseLocalizedDialogFragment<TabbedFragmentBinding, TabsPresenter> {

    public AppPreferences appPreferences;

    // booking types of BookingListFragment: 0 = pending, 1 = upcoming, 21 = history
    private BookingListFragment upcomingFragment;
    private BookingListFragment pendingFragment;
    private BookingListFragment historyFragment;

    /**
     * Back event from the presenter: the parent activity treats it as a system back press, and the
     * Void payload is ignored.
     */
    private void onBackRequested(Void event) {
        getParentActivity().onBackPressed();
    }

    private void setupViewPager() {
        upcomingFragment = BookingListFragment.newInstance(1);
        pendingFragment = BookingListFragment.newInstance(0);
        historyFragment = BookingListFragment.newInstance(21);

        // The child fragment manager makes the tab fragments belong to this fragment, so they go
        // away with it.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        // The order of the addFragment calls sets the tab order: upcoming, pending, history at
        // positions 0, 1 and 2.
        adapter.addFragment(upcomingFragment, getString(R.string.upcoming));
        adapter.addFragment(pendingFragment, getString(R.string.pending));
        adapter.addFragment(historyFragment, getString(R.string.history));

        getBinding().viewPager.setAdapter(adapter);
        // All three lists stay alive while the tab is shown.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    @Override
    public TabsPresenter createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(TabsPresenter.class);
    }

    @Override
    protected void setupViews() {
        setupViewPager();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getBackEvent().observe(this, this::onBackRequested);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_tabs;
    }
}
