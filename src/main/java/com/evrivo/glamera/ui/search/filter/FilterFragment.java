/*
 * Edits a GetProvidersRequest passed in the arguments under "object" and returns it to the host
 * activity. setupViews fixes the price bounds at 5 to 10000 and reads the request. It then ticks a
 * box for each known filter id, selects a sort radio and wires the clicks. Reset clears only the
 * boxes and the request's list. Apply rebuilds the list, price range and sort flags from the views
 * and sends the request back as the RESULT_OK data.
 */
package com.evrivo.glamera.ui.search.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.FilterObj;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;

import app.databinding.FilterBinding;

import app.viewmodel2.BaseLocalizedDialogFragment;

import java.util.ArrayList;

public class FilterFragment extends BaseLocalizedDialogFragment<FilterBinding, FilterViewModel> {
	
	
	/**
	 * createViewModel returns this field, which holds null until setupObservers stores one.
	 */
	private FilterViewModel viewModel;
	GetProvidersRequest request;
	
	private void onApplyClicked(View view) {
		submitFilters();
	}
	
	private void onResetClicked(View view) {
		// Only the filter list and the top-review flag change on the request here; the price
		// bounds and the recommended flag keep their values until submitFilters overwrites them.
		request.setFilterObjs(new ArrayList<>());
		request.setSortByTopReview(true);
		getBinding().maleRadio.setChecked(true);
		getBinding().verifiedCheckBox.setChecked(false);
		getBinding().distanceCheckBox.setChecked(false);
		getBinding().homeServiceCheckBox.setChecked(false);
		getBinding().openNowCheckBox.setChecked(false);
		getBinding().ratingCheckBox.setChecked(false);
		getBinding().priceCheckBox.setChecked(false);
		// 5 and 10000 are the bounds set in setupViews, so this restores the full range; apply()
		// follows the start values here, as everywhere they are set.
		getBinding().priceRangeSeekBar.setMinStartValue(5);
		getBinding().priceRangeSeekBar.setMaxStartValue(10000);
		getBinding().priceRangeSeekBar.apply();
	}
	
	private void onPriceRangeChanged(Number minValue, Number maxValue) {
		// Mirrors the current range into the two labels on each seek-bar change.
		getBinding().minPriceText.setText(String.valueOf(minValue));
		getBinding().maxPriceText.setText(String.valueOf(maxValue));
	}
	
	private void onSortRecommendedClicked(View view) {
		selectRecommendedSort();
	}
	
	private void onSortTopReviewClicked(View view) {
		selectTopReviewSort();
		
	}
	
	public static FilterFragment newInstance() {
		FilterFragment frag = new FilterFragment();
		return frag;
	}
	
	@Override
	public int getVariableId() {
		return 18;
	}
	
	@Override
	public FilterViewModel createViewModel() {
		return viewModel;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	private void selectRecommendedSort() {
		getBinding().femaleRadio.setChecked(true);
		getBinding().maleRadio.setChecked(false);
		
	}
	
	private void selectTopReviewSort() {
		getBinding().femaleRadio.setChecked(false);
		getBinding().maleRadio.setChecked(true);
		
	}
	/**
	 * Ticks one box per known id: 5 verified, 2 distance, 1 home service, 6 open now, 4 price, 3
	 * rating. Any other id, including the price-range entry 7, ticks nothing.
	 */
	private void applyFilters(ArrayList<FilterObj> filters) {
		for(FilterObj filerObject:filters){
			
			if (filerObject.getId()==5){
				getBinding().verifiedCheckBox.setChecked(true);
			}else if (filerObject.getId()==2){
				getBinding().distanceCheckBox.setChecked(true);
			}
			else if (filerObject.getId()==1){
				getBinding().homeServiceCheckBox.setChecked(true);
			}
			else if (filerObject.getId()==6){
				getBinding().openNowCheckBox.setChecked(true);
			}
			else if (filerObject.getId()==4){
				getBinding().priceCheckBox.setChecked(true);
			}else if (filerObject.getId()==3){
				getBinding().ratingCheckBox.setChecked(true);
			}
			// Restores the range from the request's priceFrom and priceTo. This runs once per
			// entry, so with an empty list the seek bar keeps its full range.
			getBinding().priceRangeSeekBar.setMinStartValue(request.getPriceFrom().intValue());
			getBinding().priceRangeSeekBar.setMaxStartValue(request.getPriceTo().intValue());
														
			getBinding().priceRangeSeekBar.apply();
		}
	}
	
	/**
	 * Builds a new filter list from the checked boxes, in the order 6, 1, 5, 2, 3, 4, then 7. It
	 * replaces whatever list the request carried. The two sort flags follow the two radios.
	 */
	private void submitFilters() {
		request.setSortByRecommended(getBinding().femaleRadio.isChecked());
		request.setSortByTopReview(getBinding().maleRadio.isChecked());
		
		// A fresh list, so any incoming entry that no box or the range covers is dropped.
		ArrayList<FilterObj> filerObjects = new ArrayList<>();
		if(getBinding().openNowCheckBox.isChecked()){
			filerObjects.add(new FilterObj(6,getString(R.string.DoneInHome)));
		}
		
		if(getBinding().homeServiceCheckBox.isChecked()){
			filerObjects.add(new FilterObj(1,getString(R.string.valid_equipped)));
		}
		if(getBinding().verifiedCheckBox.isChecked()){
			filerObjects.add(new FilterObj(5,getString(R.string.special_offer)));
		}
		if(getBinding().distanceCheckBox.isChecked()){
			filerObjects.add(new FilterObj(2, getString(R.string.parking)));
		}
		if(getBinding().ratingCheckBox.isChecked()){
			filerObjects.add(new FilterObj(3,getString(R.string.credit_card)));
		}
		
		if(getBinding().priceCheckBox.isChecked()){
			filerObjects.add(new FilterObj(4,getString(R.string.kids_area)));
		}
		// Entry 7 is added only when the range is narrowed from the full 5 to 10000. For example,
		// 200 to 10000 passes since 200 > 5 and gets the from string, 200, the to string, 10000
		// and a trailing space; 5 to 10000 adds nothing.
		if (getBinding().priceRangeSeekBar.getSelectedMinValue().intValue() > 5 || getBinding().priceRangeSeekBar.getSelectedMaxValue().intValue() < 10000)
		 {
			filerObjects.add(new FilterObj(7, getString(R.string.from) + " " +
									getBinding().priceRangeSeekBar.getSelectedMinValue().intValue() + " " + getString(R.string.to) + " " +
									getBinding().priceRangeSeekBar.getSelectedMaxValue().intValue() + " "));
		}
	
		
			request.setFilterObjs(filerObjects);
			// The bounds are stored even when no entry 7 was added, so a full range saves 5 and
			// 10000.
			request.setPriceFrom(getBinding().priceRangeSeekBar.getSelectedMinValue().intValue());
			request.setPriceTo(getBinding().priceRangeSeekBar.getSelectedMaxValue().intValue());
			

			// The caller started FilterActivity with request code 1 and reads the edited request
			// from this intent under "object".
			Intent intent=new Intent();
			intent.putExtra("object",request);
			getActivity().setResult(Activity.RESULT_OK, intent);
			// The fragment was added without a back stack entry, so this ends the activity and
			// delivers the result set just above; the result must be set before this call to reach
			// the caller.
			getActivity().onBackPressed();
		
		
	}
	
	@Override
	protected void setupObservers() {
		// Stores the view model that createViewModel hands back.
		viewModel = new ViewModelProvider(this,viewModelFactory).get(FilterViewModel.class);
	}
	
	@Override
	protected void setupViews() {
		super.setupViews();
		Bundle bundle = getArguments();
		// The bounds go in before applyFilters sets start values within them.
		getBinding().priceRangeSeekBar.setMinValue(5);
		getBinding().priceRangeSeekBar.setMaxValue(10000);
		request = (GetProvidersRequest) bundle.getSerializable("object");
		if (request!=null) {
			applyFilters(request.getFilterObjs());
			// Recommended wins if both flags are set; with neither, the radios keep the layout's
			// state.
			if (request.isSortByRecommended())
				selectRecommendedSort();
			else if (request.isSortByTopReview()) {
				selectTopReviewSort();
			}
		
		}
		getBinding().resetButton.setOnClickListener(v -> onResetClicked(v));
		getBinding().applyButton.setOnClickListener(v -> onApplyClicked(v));
		getBinding().priceRangeSeekBar.setOnRangeSeekbarChangeListener((maxValue, minValue) -> onPriceRangeChanged(maxValue, minValue));
		// The price container selects recommended sort and the gender container selects top-review
		// sort, each by setting both radios.
		getBinding().priceContainer.setOnClickListener(v -> onSortRecommendedClicked(v));
		getBinding().genderContainer.setOnClickListener(v -> onSortTopReviewClicked(v));
		
		
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.filter_fragment;
	}
}
