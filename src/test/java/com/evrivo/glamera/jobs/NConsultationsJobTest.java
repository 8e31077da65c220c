/*
 * Tests the consultation screens under Robolectric with a signed-in client. The class comment says
 * these screens fill themselves with built-in demo data, so the checks compare fixed texts, counts
 * and colours. Each test opens one screen, taps rows, tabs or buttons, and checks the intent that
 * would start the next screen without following it; the date-and-time test alone starts the
 * confirm screen from that intent. Two tests recreate the activity through an ActivityController
 * to check that the list or the phone pop-up still works after a turn. color and selector read a
 * row's text colour and its selection marker.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N: the consultation screens (demo data built into the screens, no server calls). */
@RunWith(RobolectricTestRunner.class)
public class NConsultationsJobTest {

    /**
     * Started once for the class, although the screens tested here make no server calls.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        // Signs in a client before each test, since consultations are for signed-in clients.
        SignedInClient.signIn();
    }

    /** The list loads without a spinner left over it, and still opens a session after the screen turns. */
    @Test
    public void mySessionsListOpensASessionsDetails() {
        // Built with an ActivityController so the same activity can be recreated later in the
        // test.
        ActivityController<ConsultationsTabsActivity> controller = Robolectric.buildActivity(ConsultationsTabsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsultationsTabsActivity.class)).setup();
        Screens.settle(Duration.ofSeconds(1));
        // Once the list has loaded, no progress spinner is left showing.
        assertEquals(View.GONE, controller.get().getBinding().progress.getVisibility());
        ConsultationsTabsActivity tabs = controller.recreate().get();
        Screens.settle(Duration.ofSeconds(1));
        // After the recreate the screen holds exactly three fragments.
        assertEquals(3, tabs.getSupportFragmentManager().getFragments().size());
        // A session row is found by its date text and clicked, and the recorded intent must open
        // its details.
        JobViews.click(tabs.getWindow().getDecorView(), "14 Dec 11:30 PM");
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SessionDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void categoriesAskForAChoiceBeforeShowingTheExperts() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ConsultationCategoriesActivity.class));
        View root = screen.getWindow().getDecorView();
        // Next with no category chosen gives the empty_category dialog and starts nothing.
        JobViews.click(root, "Next");
        assertEquals(screen.getString(R.string.empty_category), JobViews.dialogMessage());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        RecyclerView categories = JobViews.first(root, RecyclerView.class);
        // Five demo categories; clicking the first laid-out row chooses it, and Next then leads to
        // the experts.
        assertEquals(5, categories.getAdapter().getItemCount());
        categories.getChildAt(0).performClick();
        JobViews.click(root, "Next");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConsultationExpertActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherPhoneNumberIsRequiredBeforeItIsUsed() {
        BookConsultationActivity screen = (BookConsultationActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), BookConsultationActivity.class));
        // The add-phone icon opens a pop-up; confirming it empty gives a toast rather than a
        // dialog.
        screen.getBinding().addPhoneIcon.performClick();
        Screens.settle(Duration.ofMillis(500));
        View popUp = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        popUp.findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_phone_number), ShadowToast.getTextOfLatestToast());

        ((EditText) popUp.findViewById(R.id.et_phone_number)).setText(" 01009876543 ");
        popUp.findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofMillis(300));
        // The spaces around " 01009876543 " are removed before the number is shown in the view
        // bound as expertName.
        assertEquals("01009876543", screen.getBinding().expertName.getText().toString());
    }

    /** The phone number pop-up still hands its number to the screen after the screen is recreated (a turn). */
    @Test
    public void aPhoneNumberEnteredAfterTheScreenTurnsIsUsed() {
        ActivityController<BookConsultationActivity> controller = Robolectric.buildActivity(BookConsultationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookConsultationActivity.class)).setup();
        controller.get().getBinding().addPhoneIcon.performClick();
        Screens.settle(Duration.ofMillis(500));
        // The screen is recreated while the pop-up is open; the pop-up is found again by its tag
        // in the new fragment manager, and its number must reach the new screen.
        BookConsultationActivity screen = controller.recreate().get();
        Screens.settle(Duration.ofMillis(500));
        View popUp = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("consultationPhoneNumberPopUp"))
                .getDialog().getWindow().getDecorView();
        ((EditText) popUp.findViewById(R.id.et_phone_number)).setText("01009876543");
        popUp.findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals("01009876543", screen.getBinding().expertName.getText().toString());
    }

    @Test
    public void aTagMovesTheHighlightAndAnExpertOpensTheirDetails() {
        ConsultationExpertActivity screen = (ConsultationExpertActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), ConsultationExpertActivity.class));
        Screens.settle(Duration.ofMillis(1500));
        RecyclerView tags = screen.getBinding().expertTagsRecycler;
        RecyclerView experts = screen.getBinding().listGeneral.recyclerView;
        assertTrue(JobViews.rows(tags).startsWith("Beauty\n"));
        assertEquals(9, tags.getAdapter().getItemCount());
        // At first only tag 0 shows its selector.
        assertEquals(View.VISIBLE, selector(tags, 0));
        assertTrue(JobViews.rows(experts).startsWith("Jordan Hale\n5.0\nHello this is my description\nCasey Morgan\n"));
        assertEquals(4, experts.getAdapter().getItemCount());

        // Tapping tag 2 moves the selector from row 0 to row 2.
        JobViews.tapRow(tags, 2);
        assertEquals(View.VISIBLE, selector(tags, 2));
        assertEquals(View.GONE, selector(tags, 0));
        // the simulated filtering hides the list while it loads, then shows it again
        assertEquals(View.VISIBLE, screen.getBinding().listGeneral.contentContainer.getVisibility());

        // The expert at position 1 opens ExpertDetailsActivity with KEY_EXPERT_ID 1; -1 would mean
        // the extra is missing.
        JobViews.tapRow(experts, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("KEY_EXPERT_ID", -1));
    }

    @Test
    public void expertDetailsSwitchTabsAndBook() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ExpertDetailsActivity.class));
        Screens.settle(Duration.ofMillis(1500));
        View root = screen.getWindow().getDecorView();
        assertNotNull(JobViews.find(root, "Jane Doe"));
        // The active tab's text is white: after switching to About, Reviews is no longer white.
        int white = screen.getResources().getColor(R.color.white);
        JobViews.click(root, "Reviews");
        assertEquals(white, color(JobViews.find(root, "Reviews")));
        JobViews.click(root, "About");
        assertEquals(white, color(JobViews.find(root, "About")));
        assertTrue(white != color(JobViews.find(root, "Reviews")));

        // Book must lead to BookConsultationActivity.
        JobViews.click(root, "Book");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookConsultationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachDayShowsItsSlotsAndConfirmOpensTheReview() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ConsultationDateTimeActivity.class));
        Screens.settle(Duration.ofMillis(1500));
        View root = screen.getWindow().getDecorView();
        RecyclerView days = (RecyclerView) root.findViewById(R.id.days_recycler_view);
        RecyclerView slots = (RecyclerView) root.findViewById(R.id.time_slots_recycler_view);
        // Six days; more than two laid-out children in each list shows that several rows appear at
        // once, not only one.
        assertEquals(6, days.getAdapter().getItemCount());
        assertTrue(days.getChildCount() > 2 && slots.getChildCount() > 2);   // several side by side
        assertTrue(JobViews.rows(slots).startsWith("01:00 PM - 01:15 PM\n02:15 PM - 02:30 PM\n"));

        // Day 1 lists different slots from day 0.
        JobViews.tapRow(days, 1);
        assertTrue(JobViews.rows(slots).startsWith("11:00 AM - 11:15 AM\n12:00 PM - 12:30 PM\n"));
        JobViews.tapRow(slots, 2);
        // The slot chosen at position 2 turns its text white.
        assertEquals(screen.getResources().getColor(R.color.white), color(JobViews.row(slots, 2)));

        JobViews.click(root, screen.getString(R.string.confirm));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmConsultationActivity.class.getName(), next.getComponent().getClassName());
        // The confirm screen is started from the recorded intent so that its review title can be
        // checked.
        Activity confirm = Screens.start(next);
        assertNotNull(JobViews.find(confirm.getWindow().getDecorView(), confirm.getString(R.string.review_and_confirm)));
    }

    /**
     * Text colour of the first TextView found under view; for a row this is its first label.
     */
    private static int color(View view) {
        return JobViews.first(view, TextView.class).getCurrentTextColor();
    }

    /**
     * Visibility of the selector view inside the row at position; VISIBLE marks the chosen tag.
     */
    private static int selector(RecyclerView tags, int position) {
        return JobViews.row(tags, position).findViewById(R.id.selector).getVisibility();
    }
}
