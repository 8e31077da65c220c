/*
 * Builds and shows confirmation dialogs as a dialog fragment. A Builder collects texts, listeners,
 * colours and flags, and show hands that builder itself to a new DialogFragment added to the
 * activity's fragment manager. The fragment then turns the builder into an AlertDialog in
 * onCreateDialog, and it wires the buttons, colours and animation only once the dialog is on
 * screen.
 */
package com.evrivo.glamera.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Confirmation dialogs of the app: a title, a message and up to two buttons, each button handing
 * the dialog to its listener (which dismisses it). A negative button without a listener just
 * closes the dialog. The dialog scales in when shown.
 */
public final class AnimatedDialogHelper {

    /**
     * Every dialog this helper shows is added under this one fragment tag.
     */
    private static final String TAG = "AnimatedDialog";

    private AnimatedDialogHelper() {
    }

    /**
     * Receives the fragment rather than the AlertDialog, so the listener decides whether and how
     * to dismiss it.
     */
    public interface OnDialogButtonClickListener {
        void onClick(DialogFragment dialog);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private OnDialogButtonClickListener positiveListener;
        private OnDialogButtonClickListener negativeListener;
        /**
         * Both flags default to true: the negative button shows whenever it has text, and the
         * dialog can be closed by back press or an outside touch.
         */
        private boolean negativeVisible = true;
        private boolean cancelable = true;
        /**
         * These colours are boxed so that null means not set, in which case onShown keeps the
         * theme's colour.
         */
        private Integer titleColor;
        private Integer messageColor;
        private Integer buttonColor;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            return setTitle(activity.getString(titleRes));
        }

        public Builder setTitleText(CharSequence title) {
            return setTitle(title);
        }

        public Builder setTitleRes(@StringRes int titleRes) {
            return setTitle(titleRes);
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(@StringRes int messageRes) {
            return setMessage(activity.getString(messageRes));
        }

        public Builder setMessageRes(@StringRes int messageRes) {
            return setMessage(messageRes);
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        /**
         * Despite its name, this sets only the message colour; the title keeps its own colour.
         */
        public Builder setTextColor(int color) {
            return setMessageColor(color);
        }

        public Builder setButtonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public Builder setAccentColor(int color) {
            return setButtonColor(color);
        }

        /**
         * Only a resource id is accepted here; the listener runs on every positive click and is
         * responsible for dismissing the dialog.
         */
        public Builder setPositiveButton(@StringRes int textRes, OnDialogButtonClickListener listener) {
            this.positiveText = activity.getString(textRes);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Takes ready text, unlike setPositiveButton; a null text leaves the button out entirely.
         */
        public Builder setNegativeButton(CharSequence text, @Nullable OnDialogButtonClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Hides the negative button even when its text is set; this flag is read only when the
         * dialog is created.
         */
        public Builder setNegativeButtonVisible(boolean visible) {
            this.negativeVisible = visible;
            return this;
        }

        /**
         * Applies both to back presses, through the fragment, and to outside touches, through the
         * dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The fragment keeps a reference to this builder, not a copy, so setters called before the
         * dialog appears still take effect. show commits a fragment transaction, which fails once
         * the activity's state has been saved. The fragment is returned so the caller can dismiss
         * it.
         */
        public DialogFragment show() {
            DialogFragment dialog = new DialogFragment();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(activity.getSupportFragmentManager(), TAG);
            return dialog;
        }
    }

    /** Same dialog, built from a screen that names it this way. */
    public static class DialogBuilder extends Builder {
        public DialogBuilder(FragmentActivity activity) {
            super(activity);
        }
    }

    public static class DialogFragment extends androidx.fragment.app.DialogFragment {

        /**
         * Set only by Builder.show and never saved into the arguments, so it is null after the
         * system recreates the fragment.
         */
        private Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
            if (builder == null) {
                // Recreated by the system without its builder: nothing to ask any more.
                dismissAllowingStateLoss();
                return alert.create();
            }
            alert.setTitle(builder.title).setMessage(builder.message);
            if (builder.positiveText != null) {
                // A handler given here would run before AlertDialog's automatic dismiss. onShown
                // later replaces the button's click listener altogether, so a click dismisses the
                // dialog only if the listener does.
                alert.setPositiveButton(builder.positiveText, null);
            }
            if (builder.negativeText != null && builder.negativeVisible) {
                alert.setNegativeButton(builder.negativeText, null);
            }
            AlertDialog dialog = alert.create();
            dialog.setCanceledOnTouchOutside(builder.cancelable);
            // The buttons exist only once the dialog is shown, so wiring and styling wait for this
            // listener.
            dialog.setOnShowListener(d -> onShown(dialog));
            return dialog;
        }

        private void onShown(AlertDialog dialog) {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setOnClickListener(v -> builder.positiveListener.onClick(this));
            }
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negative != null) {
                // A listener is installed even when none was given, because replacing
                // AlertDialog's handler removes its automatic close; the else branch restores that
                // close.
                negative.setOnClickListener(v -> {
                    if (builder.negativeListener != null) {
                        builder.negativeListener.onClick(this);
                    } else {
                        dismiss();
                    }
                });
            }
            if (builder.buttonColor != null) {
                if (positive != null) positive.setTextColor(builder.buttonColor);
                if (negative != null) negative.setTextColor(builder.buttonColor);
            }
            // Looks up AlertDialog's own message and title views by id; if the layout lacks either
            // one, its colour is skipped.
            TextView messageView = dialog.findViewById(android.R.id.message);
            if (messageView != null && builder.messageColor != null) {
                messageView.setTextColor(builder.messageColor);
            }
            TextView titleView = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (titleView != null && builder.titleColor != null) {
                titleView.setTextColor(builder.titleColor);
            }
            // Starts the window at 80% size and fully transparent, then animates to full size and
            // opacity over 200 ms.
            View content = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
            if (content != null) {
                content.setScaleX(0.8f);
                content.setScaleY(0.8f);
                content.setAlpha(0f);
                content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
            }
        }
    }
}
