/*
 * Base class for the checkout step screens. It fills a shared step header with a title and up to
 * four step icons, and it configures the host activity's footer button and back icon from
 * overridable hooks. Subclasses call bindViews from onViewCreated. bindViews reads
 * MerchantInfoManager's isMandatory flag to decide whether the fourth step shows, draws every icon
 * in its default look, then redraws the current step's icon in its selected look, chosen by the
 * subclass type. The footer work needs the host to be a BaseActivity that exposes a bottom view.
 */
package app.payment.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import res.ResDrawable;
import res.ResId;
import res.ResString;

import app.ui.UiUtils;

import com.selvetor.android.fawryplugin.views.activities.BaseActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import zaltevex.checkout.MerchantInfoManager;

public class BaseStepFragment extends Fragment {
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private ImageView fourthIcon;
    /**
     * Divider beside the fourth icon; it is hidden together with that icon when the flow has only
     * three steps.
     */
    private View seperator;
    /**
     * Host captured in onAttach; setupStepIcons passes this one to UiUtils, while the other paths
     * call getActivity() directly.
     */
    private Activity activity;

    /**
     * Selected-state drawables, one per step position; setupStepIcons picks one of these to
     * overwrite the default icon of the current step.
     */
    private final int tagFirst = ResDrawable.step_one_selected;
    private final int tagSecond = ResDrawable.step_two_selected;
    private final int tagThird = ResDrawable.step_three_selected;
    private final int tagFourth = ResDrawable.step_four_selected;
    /**
     * Copy of the isMandatory flag taken in bindViews; true means a four-step flow, false a
     * three-step one, which shifts the icon that CardPaymentFragment and PaymentFragment
     * highlight.
     */
    private boolean isLogged;

    public BaseStepFragment() {
        super();
    }




    /**
     * Hook: when false, the footer back icon is made INVISIBLE, so it keeps its space, and it gets
     * no click listener.
     */
    public boolean showIcon() {
        return true;
    }


    public boolean isSecondaryEnabled() {
        return true;
    }


    /**
     * Hook: when false, the footer button is made INVISIBLE and is not given a label or listener.
     */
    public boolean isButtonVisible() {
        return true;
    }


    /**
     * Hook the back icon runs 100 ms after a tap; the default hands the event to the host
     * activity's back handling.
     */
    public Runnable backAction() {
        return new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        };
    }


    public String buttonText() {
        return getString(ResString.cancel);
    }


    /**
     * Hook passed as the confirm action of the cancel-payment dialog; the default finishes the
     * host activity, which ends the whole flow.
     */
    public Runnable finishAction() {
        return new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        };
    }


    public String title() {
        return "";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AppCompatActivity)
            this.activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * If the layout has no step_title view, all header and icon work is skipped, but the footer is
     * still bound.
     */
    public void bindViews(View view) {
        ZaltevexPluginCustomTextView textView = view.findViewById(ResId.step_title);
        if (textView != null) {
            textView.setText(title());
            textView.setVisibility(View.VISIBLE);

            firstIcon = view.findViewById(ResId.step_one_icon);
            secondIcon = view.findViewById(ResId.step_two_icon);
            thirdIcon = view.findViewById(ResId.step_three_icon);
            fourthIcon = view.findViewById(ResId.step_four_icon);
            seperator = view.findViewById(ResId.step_four_separator);

            // The flag is read once per bind, so a later change shows only after bindViews runs
            // again.
            isLogged = MerchantInfoManager.getInstance().isMandatory();

            // GONE rather than INVISIBLE, so in a three-step flow the remaining icons close up
            // without an empty slot.
            if (!isLogged) {
                fourthIcon.setVisibility(View.GONE);
                seperator.setVisibility(View.GONE);
            }

            // Order matters: all defaults go first, then the current step overwrites its own icon;
            // reversed, the selected look would be painted over.
            setupIcons();
            setupStepIcons();
        }

        bindButtons();
    }

    private void bindButtons() {
        // The cast fails with a ClassCastException if the host is not a BaseActivity.
        BaseActivity container = (BaseActivity) getActivity();
        // The footer widgets live in the activity's bottom view and not in this fragment's layout,
        // so every step reconfigures the same shared button and icon.
        View view = container.getBottomView();

        ZaltevexPluginCustomButton button = view.findViewById(ResId.footer_button);
        ImageView back = view.findViewById(ResId.back_icon);

        configureButton(button);
        configureIcon(back);
    }

    private void configureIcon(final ImageView back) {
        if (showIcon()) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posted on the icon's message queue to run 100 ms later, instead of running
                    // inside the click callback.
                    back.postDelayed(backAction(), 100);
                }
            });
        } else
            back.setVisibility(View.INVISIBLE);
    }

    private void configureButton(ZaltevexPluginCustomButton button) {
        if (isButtonVisible()) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonText());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does not cancel at once: it opens a confirmation dialog, and only its
                    // confirm action runs finishAction().
                    UiUtils.showMessageDialog(getActivity(), getString(ResString.dialog_title), getString(ResString.cancel_payment_message), getString(ResString.dialog_confirm), getString(ResString.dialog_dismiss),
                            finishAction(), null, true);
                }
            });
        } else
            button.setVisibility(View.INVISIBLE);
    }

    private void setupIcons() {
        UiUtils.setImageFromResource(getActivity(), firstIcon, ResDrawable.step_one);
        UiUtils.setImageFromResource(getActivity(), secondIcon, ResDrawable.step_two);
        UiUtils.setImageFromResource(getActivity(), thirdIcon, ResDrawable.step_three);
        UiUtils.setImageFromResource(getActivity(), fourthIcon, ResDrawable.step_four);
    }

    /**
     * Maps the subclass to a step position. Example: with isLogged false, CardPaymentFragment
     * lights the second icon and PaymentFragment the third; with isLogged true they light the
     * third and fourth. Any other subclass returns early and keeps only the defaults.
     */
    private void setupStepIcons() {
        Activity activity = null;
        ImageView view = null;
        int tag = 0;

        if (this instanceof CustomerInfoFragment) {
            activity = this.activity;
            view = firstIcon;
            tag = tagFirst;

        } else if (this instanceof PaymentOptionsFragment) {
            activity = this.activity;
            view = secondIcon;
            tag = tagSecond;

        } else if (this instanceof CardPaymentFragment) {

            if (!isLogged) {
                activity = this.activity;
                view = secondIcon;
                tag = tagSecond;
            } else {
                activity = this.activity;
                view = thirdIcon;
                tag = tagThird;
            }
        } else if (this instanceof PaymentFragment) {

            if (isLogged) {
                activity = this.activity;
                view = fourthIcon;
                tag = tagFourth;
            } else {
                activity = this.activity;
                view = thirdIcon;
                tag = tagThird;
            }

        } else
            return;

        UiUtils.setImageFromResource(activity, view, tag);
    }
}
