/*
 * Empty view model; the filter screen keeps its state in views.
 */
package com.evrivo.glamera.ui.search.filter;

import app.viewmodel2.BaseViewModel;

public class FilterViewModel extends BaseViewModel {
	
	
	FilterViewModel() {

	}
}
