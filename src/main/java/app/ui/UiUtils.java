/*
 * Static UI helpers: fragment transactions into BaseActivity.frameLayoutId, screen measurements,
 * hiding the keyboard, showing field errors, and three kinds of dialog. progressDialog is one
 * shared static field, so dismissProgress acts only on the dialog made by the most recent
 * showProgress. showMessageDialog builds a custom layout from LayoutIds and ResId.
 * showExceptionDialog uses it to show an exception's message, and its button finishes the activity
 * through ActivityFinishTask.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.resources.LayoutIds;
import app.resources.ResDimen;
import app.resources.ResId;
import app.resources.ResString;

import com.selvetor.android.fawryplugin.views.activities.BaseActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;

public class UiUtils {

    /**
     * Holds the dialog from the latest showProgress call; it is null until the first call.
     */
    private static ProgressDialog progressDialog;

    /**
     * With add true the fragment is stacked on whatever the container already holds; with add
     * false it replaces it. The back-stack entry takes the same tag, which may be null.
     */
    public static void replaceFragment(AppCompatActivity activity, Fragment fragment, int frameLayoutId, boolean add, boolean addToBackStack, String tag) {

        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        if (add)
            fragmentTransaction.add(frameLayoutId, fragment, tag);
        else
            fragmentTransaction.replace(frameLayoutId, fragment, tag);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(tag);
        // commit() schedules the transaction; the fragment is not attached when this method
        // returns.
        fragmentTransaction.commit();
    }

    public static void showFragment(AppCompatActivity activity, Fragment fragment, boolean add, boolean addToBackStack)
    {
        // Passes a null tag, so the fragment cannot be found by tag later, only by its container
        // through findCurrentFragment.
        replaceFragment(activity, fragment, BaseActivity.frameLayoutId, add, addToBackStack, null);
    }

    public static void showFragmentWithTag(AppCompatActivity activity, Fragment fragment, boolean add, boolean addToBackStack, String tag)
    {
        replaceFragment(activity, fragment, BaseActivity.frameLayoutId, add, addToBackStack, tag);
    }

    /**
     * Uses root's child fragment manager, so the fragment belongs to root and frameLayoutId must
     * be inside root's view. Its back-stack entry is named "" whatever tag is passed.
     */
    public static void addChildFragment(Fragment root, int frameLayoutId, Fragment fragment, boolean addToBackStack, String tag) {

        FragmentTransaction fragmentTransaction = root.getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(frameLayoutId, fragment, tag);
        if (addToBackStack)
            fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    /**
     * Same computation as InputUtils.setDialogWidth: 90% of the screen width, height unchanged.
     */
    public static void setDialogWidth(Context context, Dialog dialog) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.9f);
        dialog.getWindow().setLayout(width, dialog.getWindow().getAttributes().height);
    }

    /**
     * Returns whichever fragment now occupies the shared container, or null when it is empty.
     */
    public static Fragment findCurrentFragment(Activity activity) {
        return activity.getFragmentManager().findFragmentById(BaseActivity.frameLayoutId);
    }

    /**
     * Twice the top bar height in pixels, e.g. a 56 px bar gives 112.
     */
    public static float getTopInset(Activity activity) {
        float top = 0f;
        top += activity.getResources().getDimensionPixelSize(ResDimen.topBarHeight) * 2f;
        return top;
    }

    /**
     * Screen height minus getTopInset, e.g. 1920 − 112 = 1808 px.
     */
    public static float getVisibleHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float top = getTopInset(activity);
        float height = displayMetrics.heightPixels - top;
        return height;
    }

    public static float getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Does nothing if showProgress was never called. The field is not cleared, so calling this
     * twice dismisses the same dialog again.
     */
    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The view only supplies the window token that the keyboard is hidden from.
     */
    public static void hideKeyboard(Context context,View edit) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    public static void setImageFromResource(Context context, ImageView view,int resId)
    {
        Drawable icon = ContextCompat.getDrawable(context,resId);
        view.setImageDrawable(icon);
    }

    /**
     * A null layout is ignored. Error display is turned on before the text is set.
     */
    public static void showError(ZaltevexPluginCustomTextInputLayout inputLayout, String errorText)
    {
        if(inputLayout != null){
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(errorText);
        }
    }

    /**
     * The only button reads "close" and runs ActivityFinishTask. Because hasCloseCross is false,
     * the back key cannot cancel the dialog, so leaving it always finishes the activity.
     */
    public static void showExceptionDialog(Activity activity, Exception ex)
    {
        UiUtils.showMessageDialog(activity,"Exception",ex.getMessage(),"close",null,new ActivityFinishTask(activity),null,false);
    }

    /**
     * hasCloseCross only sets whether the dialog can be cancelled. Either Runnable may be null,
     * and its button then just dismisses the dialog.
     */
    public static void showMessageDialog(final Activity context, String title, String message, String positiveButtonText,
                                         String negativeButtonText, final Runnable positive, final Runnable negative, boolean hasCloseCross)
    {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.messageDialog);
        setDialogWidth(context,dialog);
        dialog.setCancelable(hasCloseCross);

        TextView textView = (TextView) dialog.findViewById(ResId.dialogTitle);
        textView.setText(title);

        TextView contextTextView = (TextView) dialog.findViewById(ResId.dialogMessage);
        contextTextView.setText(message);

        Button agreeButton = (Button) dialog.findViewById(ResId.positiveButton);

        // Runs the action before dismissing, so the action still sees the dialog open.
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positive != null) {
                    positive.run();
                }
                dialog.dismiss();
            }
        });

        // A null or empty label hides the positive button.
        if (positiveButtonText != null && !positiveButtonText.equals("")) {
            agreeButton.setText(positiveButtonText);
            agreeButton.setVisibility(View.VISIBLE);
        }else
        {
            agreeButton.setVisibility(View.GONE);
        }

        Button disagreeButton = (Button) dialog.findViewById(ResId.negativeButton);

        // Only null hides the negative button; an empty string still shows it, unlike the positive
        // case. The cast needs the button's parent to be a LinearLayout, and the width of 150 is
        // in pixels.
        if (negativeButtonText == null) {
            disagreeButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) agreeButton.getLayoutParams();
            params.width = 150;
            agreeButton.setLayoutParams(params);
        }else
        {
            disagreeButton.setText(negativeButtonText);
        }

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negative != null) {
                    negative.run();
                }
                dialog.dismiss();
            }
        });
        agreeButton.setAllCaps(true);
        disagreeButton.setAllCaps(true);

        dialog.show();
    }

    /**
     * Shows the message with a filter field; typing in it highlights every case-insensitive match
     * of the typed text in yellow.
     */
    public static void showDebugDialog(final Activity context,String message){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.debugDialog);
        setDialogWidth(context,dialog);
        dialog.setCancelable(true);

        TextView textView = (TextView) dialog.findViewById(ResId.dialogTitle);
        textView.setText("for testing");

        final TextView contextTextView = (TextView) dialog.findViewById(ResId.dialogMessage);

        EditText filterText = (EditText) dialog.findViewById(ResId.filterText);

        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field returns here and leaves the text as it is.
                if(editable == null || editable.toString().isEmpty()) return;

                String filter = editable.toString().toLowerCase();
                int startPos = 0;
                // Searching a string within itself gives 0, so index starts at 0 and the loop runs
                // its first pass.
                int index = message.indexOf(message,startPos);
                // Every span goes onto this one SpannableString, so all earlier matches stay
                // highlighted.
                Spannable spanText = new SpannableString(message);

                // highlight every case-insensitive occurrence of the filter text
                while (startPos < contextTextView.length() && index != -1 ) {
                    // Example: with filter "aa" and message "AAA", matches are found at 0 and 1.
                    // Because startPos moves to index + 1, overlapping matches are counted.
                    index = message.toLowerCase()
                            .indexOf(filter, startPos);

                    // Once no further match exists, the listener returns with the highlights
                    // placed so far.
                    if (index == -1) {
                        return;
                    } else {
                        final BackgroundColorSpan fcsRed =
                                new BackgroundColorSpan(Color.YELLOW);

                        spanText.setSpan(fcsRed, index, index
                                + filter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contextTextView.setText(spanText, TextView.BufferType.SPANNABLE);
                    }
                    startPos = index + 1;
                }
            }
        });
        // Sets the plain message first; highlights appear only after the filter text changes.
        contextTextView.setText(message);
      
        dialog.setCancelable(true);

        Button agreeButton = (Button) dialog.findViewById(ResId.positiveButton);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        agreeButton.setAllCaps(true);
        dialog.show();
    }

    /**
     * Each call creates a new spinner dialog that cannot be cancelled, so only dismissProgress
     * closes it. The field then points at this new dialog.
     */
    public static void showProgress(Activity context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(ResString.loadingMessage));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
