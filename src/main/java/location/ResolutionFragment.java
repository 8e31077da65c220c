/*
 * Headless fragment that hosts the location-settings resolution so its outcome returns through
 * onActivityResult. Once its activity is created it hands itself to createdCallback, and for
 * request code 0 it reports whether the result was RESULT_OK.
 */
package location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.core.util.Consumer;

public class ResolutionFragment extends Fragment {

    private Consumer<ResolutionFragment> createdCallback;
    private Consumer<Boolean> resultListener;

    public void setResultListener(Consumer<Boolean> resultListener) {
        this.resultListener = resultListener;
    }

    public static ResolutionFragment newInstance(Consumer<ResolutionFragment> createdCallback) {
        ResolutionFragment fragment = new ResolutionFragment();
        // Stored in a field rather than in arguments, so a framework-recreated instance has no
        // created callback either.
        fragment.createdCallback = createdCallback;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (createdCallback != null) createdCallback.accept(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Request code 0 is the one startResolution uses. The result listener is null after
                // the framework recreates this fragment, so the result is dropped then.
                if (resultListener != null) resultListener.accept(resultCode == Activity.RESULT_OK);
                break;
            default:
                break;
        }
    }

}
