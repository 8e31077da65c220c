/*
 * Hosts the filter screen. start() opens it for a result with request code 1, carrying a
 * GetProvidersRequest under the key "object". onCreate sets the toolbar title and back button,
 * then hands the intent's extras to a FilterFragment as its arguments; the fragment edits the
 * request and sends it back as this activity's result.
 */
package com.evrivo.glamera.ui.search.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

public class FilterActivity extends LocaleAwareCompatActivity {
	TextView toolbarTitle;
	ImageView backButton;
	
	private void onBackClicked(View view) {
		onBackPressed();
	}
	
	public static void start(Activity context,GetProvidersRequest request) {
		Intent intent = new Intent(context, FilterActivity.class);
		intent.putExtra("object",request);
		context.startActivityForResult(intent,1);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);
		Fragment fragment = FilterFragment.newInstance();
		backButton = findViewById(R.id.back_iv);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setText(getString(R.string.filter));
		
		backButton.setOnClickListener(v -> onBackClicked(v));
		// The fragment reads the request from these arguments under the same "object" key, so
		// without this step it has no request to edit.
		fragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content, fragment, FilterFragment.class.getName())
						.commit();
		
	}
}
