/*
 * A view model that adds nothing to BaseViewModel.
 */
package app.viewmodel;

import app.viewmodel2.BaseViewModel;

public class SimpleViewModel extends BaseViewModel
{

}
