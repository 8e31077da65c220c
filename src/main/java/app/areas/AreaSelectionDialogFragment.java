/*
 * Bottom dialog listing the areas for a latitude and longitude, with the area stored in
 * preferences pre-checked. setupListeners parses the arguments, builds an empty adapter and asks
 * the view model to load. The loaded list returns through the observers set in setupViews, gets
 * marked, and is pushed into the adapter. Tapping a row saves the area into the stored Country,
 * reports RESULT_OK to the target fragment and dismisses. The adapter holds this dialog as its
 * listener only between onStart and onStop, and each stage sets an error code on the view model.
 */
package app.areas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ItemContentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.viewmodel2.BaseLocalizedDialogFragment;

public class AreaSelectionDialogFragment extends BaseLocalizedDialogFragment<ItemContentBinding, AreaViewModel> implements AreaAdapter.AreaSelectionListener {

    /**
     * Package-private so AreaSelectionDialogMembersInjector can assign it; it must be set before
     * any area is marked or saved.
     */
    AppPreferences preferences;
    private Double currentLng;
    private Double currentLat;
    private AreaAdapter adapter;

    /**
     * Coordinates travel as strings and are parsed later, so each must be non-null numeric text.
     */
    public static AreaSelectionDialogFragment newInstance(String currentLat, String currentLng) {
        AreaSelectionDialogFragment fragment = new AreaSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putString("currentLat", currentLat);
        args.putString("currentLng", currentLng);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            // A missing key throws NullPointerException and non-numeric text
            // NumberFormatException; with no arguments bundle both coordinates stay null.
            currentLat = Double.valueOf(Objects.requireNonNull(getArguments().getString("currentLat")));
            currentLng = Double.valueOf(Objects.requireNonNull(getArguments().getString("currentLng")));
        }
    }

    private void saveSelectedArea(Area area) {
        // Only the area fields of the stored Country change; everything else is written back as
        // read.
        Country country = preferences.getCountryInfo();
        country.setAreaID(area.getId());
        country.setAreaNameAr(area.getNameAr());
        country.setAreaNameEn(area.getNameEn());
        preferences.setCountryInfo(country);
    }

    private void markSelectedArea(List<Area> areas) {
        for (Area area : areas) {
            // Stops at the first area whose id matches the stored area id, so at most one row is
            // marked.
            if (preferences.getCountryInfo().getAreaID() == area.getId()) {
                area.setSelected(true);
                break;
            }
        }
    }

    private void setupRecyclerView() {
        ViewUtils.initRecyclerView(getBinding().content.recyclerView, true);
        adapter = new AreaAdapter(new ArrayList<>());
        // Must precede setAdapter, since RecyclerView rejects this change once the adapter has
        // observers.
        adapter.setHasStableIds(true);
        getBinding().content.recyclerView.setAdapter(adapter);
    }

    private void showAreas(List<Area> areas) {
        adapter.setItems(areas);
        // Code 2 follows the code 1 that loadInitialState set before loading.
        createViewModel().setErrorCode(2);
    }

    private void close() {
        // The target fragment must be set; the chosen area travels through preferences, so the
        // intent is empty.
        getTargetFragment().onActivityResult(IntentKeys.REQUEST_CODE_4, Activity.RESULT_OK, new Intent());
        dismiss();
    }

    private void loadInitialState() {
        createViewModel().setErrorCode(1);
        createViewModel().loadAreas(currentLat, currentLng);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_up_change_area;
    }

    @Override
    public AreaViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this fragment on every call, so the many
        // createViewModel calls share one state.
        return new ViewModelProvider(this, viewModelFactory).get(AreaViewModel.class);
    }

    @Override
    public void onAreaSelected(Area area, int position) {
        saveSelectedArea(area);
        close();
    }

    @Override
    protected void setupViews() {
        createViewModel().getAreas().observe(this, areas -> onAreasLoaded(areas));
        createViewModel().getNoDataEvent().observe(this, aVoid -> onExpandRequested(aVoid));
        createViewModel().getNoInternetEvent4().observe(this, aVoid -> onCollapseRequested(aVoid));
        createViewModel().getCloseEvent().observe(this, aVoid -> onDismissRequested(aVoid));
    }

    private void onAreasLoaded(List<Area> areas) {
        markSelectedArea(areas);
        showAreas(areas);
    }

    private void onExpandRequested(Void aVoid) {
        createViewModel().setErrorCode(3);
    }

    private void onCollapseRequested(Void aVoid) {
        createViewModel().setErrorCode(4);
    }

    private void onDismissRequested(Void aVoid) {
        dismiss();
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setItem(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().content.setViewModel(createViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bottom-anchored dialog taking 70% of the screen height
        int height = (int) (getBaseActivity().getResources().getDisplayMetrics().heightPixels * 0.70);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            // adapter is null until setupListeners has built it; onStop clears the listener so
            // taps are not handled while stopped.
            adapter.setSelectionListener(this);
        }
    }

    @Override
    public void onStop() {
        if (adapter != null) {
            adapter.clearSelectionListener();
        }
        super.onStop();
    }

    @Override
    protected void setupListeners() {
        // Order matters: loadInitialState uses the parsed coordinates, and the adapter must exist
        // before loaded areas reach showAreas.
        readArguments();
        setupRecyclerView();
        loadInitialState();
    }
}
