package web;

import app.viewmodel2.BaseViewModel;

/**
 * View model of the web view screen; the page comes from the intent, so it holds only the base
 * state.
 */
public class WebContent extends BaseViewModel {
}
