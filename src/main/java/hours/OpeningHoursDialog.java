/*
 * Dialog fragment that shows a provider's week of opening hours in a list. newInstance stores the
 * provider id and the Provider object in the fragment arguments. setupViews reads them back,
 * titles the dialog with the site name, attaches an empty WorkingTimeAdapter and asks the
 * ListItems view model to fetch working times. setupListeners wires the close button and observes
 * the view model's DataSource, and showWorkingTimes fills the adapter once a successful result
 * arrives.
 */
package hours;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProviderInfoBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;
import workingtimes.ListItems;
import workingtimes.WorkingTimeAdapter;

/**
 * Pop-up with a provider's weekly opening hours, loaded for the provider id it is given.
 */
public class OpeningHoursDialog extends BaseLocalizedDialogFragment<ProviderInfoBinding, ListItems> {

    /**
     * The key for the Serializable provider. The id uses the shared IntentKeys.EXTRA_PROVIDER_ID
     * key instead.
     */
    private static final String KEY_PROVIDER = "provider";

    private int providerId;
    private Provider provider;
    private WorkingTimeAdapter workingTimeAdapter;

    /**
     * Both values go into the arguments Bundle rather than fields, so the system can restore them
     * when it recreates the dialog.
     */
    public static OpeningHoursDialog newInstance(int providerId, Provider provider) {
        OpeningHoursDialog dialog = new OpeningHoursDialog();
        Bundle args = new Bundle();
        args.putInt(IntentKeys.EXTRA_PROVIDER_ID, providerId);
        args.putSerializable(KEY_PROVIDER, provider);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Without arguments both fields keep their defaults: providerId stays 0 and provider stays
     * null. The title is then skipped and the fetch runs for id 0.
     */
    private void readArguments() {
        if (getArguments() != null) {
            providerId = getArguments().getInt(IntentKeys.EXTRA_PROVIDER_ID);
            provider = (Provider) getArguments().getSerializable(KEY_PROVIDER);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Like the working times screen, only a full week is labelled (index 0 is Sunday) and shown.
     */
    private void showWorkingTimes(DataSource<ProviderWorkingTimesResponse> data) {
        // Loading and error states, and a success with no body, leave the list as it is.
        if (data.status != DataSource.Status.SUCCESS || data.data == null)
            return;
        List<WorkingTime> list = data.data.getResult().getWorkingTime();
        // A list of any other length, for example 6 entries, is ignored entirely and the adapter
        // stays empty. This keeps the seven day labels from indexing past the end.
        if (list != null && list.size() == 7) {
            int[] days = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                    R.string.thursday, R.string.friday, R.string.saturday};
            // The day names are written into the received WorkingTime objects themselves, so the
            // same list passed on to the adapter carries the labels.
            for (int i = 0; i < days.length; i++)
                list.get(i).setDay(getResources().getString(days[i]));
            workingTimeAdapter.setItems(list);
        }
    }

    @Override
    public ListItems createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ListItems.class);
    }

    @Override
    protected void setupViews() {
        // Arguments must be read first, because the title and the fetch below both use the fields
        // they set.
        readArguments();
        if (provider != null)
            getBinding().titleText.setText(provider.getSiteName());
        ViewUtils.setupLinearLayout(getBinding().workingTimesList, true);
        // The adapter starts empty, so the list shows nothing until showWorkingTimes replaces its
        // items.
        workingTimeAdapter = new WorkingTimeAdapter(new ArrayList<>());
        getBinding().workingTimesList.setAdapter(workingTimeAdapter);
        createViewModel().fetchWorkingTimes(providerId);
    }

    @Override
    protected void setupListeners() {
        getBinding().closeButton.setOnClickListener(this::onCloseClicked);
        // Results are observed against the fragment's lifecycle, so no update reaches the views
        // after the dialog is destroyed.
        createViewModel().getDataSource().observe(this, this::showWorkingTimes);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.poup_show_working_hour_layout;
    }
}
