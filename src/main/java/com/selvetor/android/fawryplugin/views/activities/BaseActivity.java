/*
 * Shared activity base that inflates a common layout holding a toolbar, a content frame and a
 * bottom view. It makes the toolbar the action bar with its title hidden. Subclasses place their
 * fragments in the frame through frameLayoutId and can reach the bottom view.
 */
package com.selvetor.android.fawryplugin.views.activities;

import res.LayoutIds;
import res.ResId;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.PluginLog;

public class BaseActivity extends AppCompatActivity {
    public static final int frameLayoutId = ResId.contentFrame;

    private Toolbar toolbar;
    private View bottomView;

    private void setupToolbar() {
        // AppCompat throws IllegalStateException when the window already supplies an action bar.
        // Catching it only logs the error, so onCreate still reaches initViews.
        try {
            toolbar = findViewById(ResId.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (IllegalStateException ex) {
            PluginLog.logException(ex);
        }
    }

    private void initViews() {
        FrameLayout frameLayout = findViewById(frameLayoutId);
        bottomView = findViewById(ResId.bottomView);
    }

    public View getBottomView() {
        return bottomView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBase);
        setupToolbar();
        initViews();
    }
}
