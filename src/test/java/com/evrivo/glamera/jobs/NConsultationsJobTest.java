package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N: the consultation screens (demo data built into the screens, no server calls). */
@RunWith(RobolectricTestRunner.class)
public class NConsultationsJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        SignedInClient.signIn();
    }

    @Test
    public void mySessionsListOpensASessionsDetails() {
        Activity tabs = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ConsultationsTabsActivity.class));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(3, ((FragmentActivity) tabs).getSupportFragmentManager().getFragments().size());
        LProfileJobTest.click(tabs.getWindow().getDecorView(), "14 Dec 11:30 PM");
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SessionDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void categoriesAskForAChoiceBeforeShowingTheExperts() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ConsultationCategoriesActivity.class));
        View root = screen.getWindow().getDecorView();
        LProfileJobTest.click(root, "Next");
        assertEquals(screen.getString(R.string.empty_category), LProfileJobTest.dialogMessage());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        RecyclerView categories = LProfileJobTest.first(root, RecyclerView.class);
        assertEquals(5, categories.getAdapter().getItemCount());
        categories.getChildAt(0).performClick();
        LProfileJobTest.click(root, "Next");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConsultationExpertActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherPhoneNumberIsRequiredBeforeItIsUsed() {
        BookConsultationActivity screen = (BookConsultationActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), BookConsultationActivity.class));
        screen.getBinding().addPhoneIcon.performClick();
        Screens.settle(Duration.ofMillis(500));
        View popUp = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        popUp.findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_phone_number), ShadowToast.getTextOfLatestToast());

        ((EditText) popUp.findViewById(R.id.et_phone_number)).setText(" 01009876543 ");
        popUp.findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals("01009876543", screen.getBinding().expertName.getText().toString());
    }
}
