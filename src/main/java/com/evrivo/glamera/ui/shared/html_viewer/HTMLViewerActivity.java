/*
 * Shows a titled page of HTML that is either passed in directly or fetched through the view model
 * with an API key. Each of the two launchers puts the title in the intent, along with either the
 * content or the apiKey. setupViews reads those extras, sets the toolbar title and then either
 * renders the content at once or asks the view model to load it. Fetched results come back through
 * the about LiveData observed in setupListeners.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;

import app.databinding.HtmlViewerBinding;

import base.BaseActivity;

public class HTMLViewerActivity extends BaseActivity<HtmlViewerBinding, HtmlViewerViewModel> {
    private String title;
    private String apiKey;
    private String content;

    /**
     * Non-empty inline content wins; null or empty content falls back to loading with apiKey,
     * which is null when the screen was started with startWithContent.
     */
    private void loadContent(){
        if (content != null && !content.isEmpty())
            getBinding().htmlText.setHtml(content);
        else
            createViewModel().loadAbout(apiKey);
    }

    private void readIntentExtras(){
        title = getIntent().getStringExtra("title");
        apiKey = getIntent().getStringExtra("apiKey");
        content = getIntent().getStringExtra("content");
    }

    /**
     * Only SUCCESS reads response data; every other status is passed to handleDataSourceStatus in
     * the base activity.
     */
    private void onDataLoaded(DataSource<AboutResponse> response){
        if (response.status == DataSource.Status.SUCCESS)
            getBinding().htmlText.setHtml(response.data.getResult().getValue());
        else
            handleDataSourceStatus(response);
    }

    private void onBackClicked(View v){
        onBackPressed();
    }

    public static void startWithApiKey(Activity activity, String title, String apiKey){
        Intent i = new Intent(activity, HTMLViewerActivity.class);
        i.putExtra("title", title);
        i.putExtra("apiKey", apiKey);
        activity.startActivity(i);
    }

    /**
     * The content is rendered as given, with no request to the repository.
     */
    public static void startWithContent(Activity activity, String title, String content){
        Intent i = new Intent(activity, HTMLViewerActivity.class);
        i.putExtra("title", title);
        i.putExtra("content", content);
        activity.startActivity(i);
    }

    private void setupToolbar(){
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(title);
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        // ViewModelProvider returns the same activity-scoped instance on every createViewModel
        // call, so this observes the LiveData that loadAbout later feeds.
        createViewModel().getAboutData().observe(this, this::onDataLoaded);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPresenter(createViewModel());
    }

    @Override
    protected void setupViews() {
        // Extras come first because the toolbar needs title and loadContent needs content or
        // apiKey.
        readIntentExtras();
        setupToolbar();
        loadContent();
    }

    @Override
    public HtmlViewerViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(HtmlViewerViewModel.class);
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_viewer;
    }
}
