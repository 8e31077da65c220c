/*
 * Tests Home's profile tab and the screens it opens under Robolectric, using a stub server started
 * once for the class. Each test signs in a client or chooses a guest itself, then opens a screen
 * and drives it by clicking views found by their text or held in binding fields. It checks the
 * intent that is started, the dialog shown, the state of the views, or the stub server's stored
 * state. Where a click should start a screen, the recorded started activities are cleared first so
 * getNextStartedActivity returns only what the click started. Binding fields that are not public
 * are clicked through reflection in clickProfileRow.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.profile.blog.BlogActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.zopim.android.sdk.prechat.ZopimChatActivity;

import profile.ProfileFragment;

/** L: the profile tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class LProfileJobTest {

    /**
     * One server for the whole class; there is no per-test sign-in here because some tests need a
     * guest instead.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Starts the given screen from a plain intent with no extras.
     */
    static Activity open(Class<? extends Activity> screen) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Returns the first ProfileFragment among the activity's top-level fragments and throws an
     * AssertionError when Home holds none.
     */
    static ProfileFragment profileTab(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return (ProfileFragment) f;
            }
        }
        throw new AssertionError("no profile tab");
    }

    // A click on a bound view reaches ProfileViewModel through the binding's
    // ClickListener (the header holds source id 3), and the screen acts on the view model's event.
    @Test
    public void profileClickReachesItsViewModelAndOpensConsultations() {
        SignedInClient.signIn();
        Activity home = open(HomeActivity.class);
        // Cleared so that any activity Home starts while it opens is not taken as the result of
        // the click.
        shadowOf(home).clearNextStartedActivities();
        profileTab(home).getBinding().headerLayout.performClick();
        Screens.settle(Duration.ofMillis(500));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConsultationsTabsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guestAskingForConsultationsIsAskedToSignIn() {
        SignedInClient.guest();
        Activity home = open(HomeActivity.class);
        shadowOf(home).clearNextStartedActivities();
        // For a guest the same click shows a sign-in dialog instead, and nothing is started.
        profileTab(home).getBinding().headerLayout.performClick();
        Screens.settle(Duration.ofMillis(500));
        assertEquals(home.getString(R.string.sign_in_to_open_consultations), dialogMessage());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aGuestScrollsTheProfileTabToSignIn() {
        SignedInClient.guest();
        HomeActivity home = (HomeActivity) open(HomeActivity.class);
        // The profile tab is selected so that isShown reflects the tab: the log-out text is
        // present for a guest but not shown.
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_profile);
        assertFalse(find(profileTab(home).getView(), home.getString(R.string.log_out)).isShown());
        // Clicking the sign-in text must make SignInActivity the next screen.
        click(profileTab(home).getView(), home.getString(R.string.sign_in));
        assertEquals(SignInActivity.class, Screens.next(home).getClass());
    }

    @Test
    public void profileHeaderShowsTheServersProfile() {
        SignedInClient.signIn();
        Activity home = open(HomeActivity.class);
        Screens.settle(Duration.ofSeconds(1));
        // The view bound as cityText shows the client's name as returned by the stub server.
        assertEquals("Sara Ahmed", profileTab(home).getBinding().cityText.getText().toString());
        reachable(profileTab(home).getBinding().cityText);
        reachable(profileTab(home).getBinding().addressText);   // the phone
        assertFalse(find(profileTab(home).getView(), home.getString(R.string.sign_in)).isShown());
    }

    @Test
    public void editProfileSavesTheNameAndRejectsAnEmptyOne() {
        SignedInClient.signIn();
        EditProfileActivity screen = (EditProfileActivity) open(EditProfileActivity.class);
        Screens.settle(Duration.ofSeconds(1));
        // An empty last name sets an error on the field itself and leaves the screen open.
        screen.getBinding().lastNameInput.setText("");
        click(screen.getWindow().getDecorView(), "Save");
        assertEquals(screen.getString(R.string.empty_name), screen.getBinding().lastNameInput.getError().toString());

        screen.getBinding().lastNameInput.setText("Sara Adel");
        click(screen.getWindow().getDecorView(), "Save");
        // A valid name closes the screen and the stub's users state then holds the new name.
        assertTrue(screen.isFinishing());
        assertTrue(StubServer.control("state/users").contains("\"Name\": \"Sara Adel\""));
    }

    @Test
    public void walletShowsTheBalanceAndHistoryByMonth() {
        SignedInClient.signIn();
        WalletActivity screen = (WalletActivity) open(WalletActivity.class);
        Screens.settle(Duration.ofSeconds(1));
        String shown = Screens.describe(screen);
        // The balance 85, a Cashback entry and a December month header must all appear in the
        // described screen.
        assertTrue(shown, shown.contains("85"));
        assertTrue(shown, shown.contains("Cashback"));
        assertTrue(shown, shown.contains("December"));
    }

    @Test
    public void blogListOpensAPostThatShowsItsContent() {
        SignedInClient.signIn();
        Activity blog = open(BlogActivity.class);
        Screens.settle(Duration.ofSeconds(1));
        // The post is opened by clicking its title text, and the next screen is the post's
        // details.
        click(blog.getWindow().getDecorView(), "Five ways to keep coloured hair bright");
        Activity details = Screens.next(blog);
        Screens.settle(Duration.ofSeconds(1));
        View root = details.getWindow().getDecorView();
        assertNotNull(find(root, "Lotus Beauty Salon"));
        assertNotNull(find(root, "Keratin"));
        // The HTML passed to loadData is read back from the WebView's shadow, so the content is
        // checked without rendering it.
        String html = shadowOf(first(root, WebView.class)).getLastLoadData().data;
        assertTrue(html, html.contains("Wash with cool water"));
        showsAtLeast(first(root, WebView.class), 150);
    }

    @Test
    public void aboutOpensTheAboutTextFetchedByItsKey() {
        SignedInClient.signIn();
        Activity about = open(AboutActivity.class);
        // Clicking the About us row must open HTMLViewerActivity, which then shows the text the
        // server returns for that key.
        click(about.getWindow().getDecorView(), "About us");
        Activity viewer = Screens.next(about);
        assertEquals(HTMLViewerActivity.class, viewer.getClass());
        Screens.settle(Duration.ofSeconds(1));
        String shown = Screens.describe(viewer);
        assertTrue(shown, shown.contains("Salon bookings helps you find salons"));
    }

    @Test
    public void contactUsChecksTheFieldsThenSendsTheMessage() {
        SignedInClient.signIn();
        ContactUsActivity screen = (ContactUsActivity) open(ContactUsActivity.class);
        View root = screen.getWindow().getDecorView();
        screen.getBinding().nameInput.setText("Sara");
        // An address with nothing after the @ fails the email check before the phone and message
        // have been filled in.
        screen.getBinding().emailInput.setText("sara@");
        // The first Button in the screen is the one that sends the form.
        first(root, Button.class).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.invalid_email), screen.getBinding().emailInput.getError().toString());

        screen.getBinding().emailInput.setText("sara@example.com");
        screen.getBinding().phoneInput.setText("01001234567");
        screen.getBinding().messageInput.setText("Please add more salons in Giza.");
        first(root, Button.class).performClick();
        // Two seconds let the send complete; the screen then finishes and the contacts state holds
        // both the message and the email.
        Screens.settle(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        String contacts = StubServer.control("state/contacts");
        assertTrue(contacts, contacts.contains("Please add more salons in Giza.") && contacts.contains("sara@example.com"));
    }

    @Test
    public void changeCitySavesTheCityAndItsFirstArea() {
        SignedInClient.signIn();
        Activity screen = open(ChangeCityActivity.class);
        Screens.settle(Duration.ofSeconds(1));
        // Choosing Giza saves city id 2 and area id 104 in the stored country info, and the screen
        // closes.
        click(screen.getWindow().getDecorView(), "Giza");
        click(screen.getWindow().getDecorView(), "Save city");
        assertEquals(2, SignedInClient.preferences().getCountryInfo().getCityID());
        assertEquals(104, SignedInClient.preferences().getCountryInfo().getAreaID());
        assertTrue(screen.isFinishing());
    }

    /** A profile row that its binding keeps to itself, clicked by the binding's field name. */
    static void clickProfileRow(ProfileFragment tab, String field) {
        try {
            // Reads the named field from the binding's class by reflection, clicks that view with
            // clickIn, and fails with the field name when clickIn reports no click; a missing
            // field becomes an AssertionError.
            java.lang.reflect.Field f = tab.getBinding().getClass().getDeclaredField(field);
            f.setAccessible(true);
            assertTrue(field, clickIn((View) f.get(tab.getBinding())));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Screens.settle(Duration.ofSeconds(1));
    }

    /**
     * Returns the root view of the latest dialog and fails with "no dialog" when none has been
     * shown.
     */
    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void choosingArabicShowsHomeInArabicRightToLeftAndEnglishBringsItBack() {
        SignedInClient.signIn();
        Activity arabic = chooseLanguage(open(HomeActivity.class), R.string.arabic);
        // The restarted Home's first locale is ar and its root lays out right to left.
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        View screen = arabic.getWindow().getDecorView();
        assertNotNull(find(screen, "القادمة")); // the appointments tab's "Upcoming"
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getLayoutDirection());

        // Choosing English from the Arabic Home brings back the English text and left-to-right
        // layout.
        View english = chooseLanguage(arabic, R.string.english).getWindow().getDecorView();
        assertNotNull(find(english, "Upcoming"));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getLayoutDirection());
    }

    /** Chooses the language from Home's profile tab; returns the Home that it restarts. */
    private static Activity chooseLanguage(Activity home, int language) {
        // the user first closes Home's pop-ups (the ad, the rating)
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Only dialog fragments that are shown as dialogs are dismissed, so that they no
            // longer cover the profile rows.
            if (f instanceof DialogFragment && ((DialogFragment) f).getShowsDialog()) {
                ((DialogFragment) f).dismiss();
            }
        }
        Screens.settle(Duration.ofMillis(300));
        // Cleared so the next started intent is Home's restart and not something started earlier.
        shadowOf(home).clearNextStartedActivities();
        // In this test the view in the binding field walletRow is the one that opens the language
        // dialog.
        clickProfileRow(profileTab(home), "walletRow");
        click(dialogRoot(), home.getString(language));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The old Home is finishing; Robolectric only records the restart intent, so the new Home
        // is started from that intent and returned.
        assertTrue(home.isFinishing());
        return Screens.start(next);
    }

    @Test
    public void supportPopupOpensWhatsAppWithTheServersNumberOrTheLiveChat() {
        SignedInClient.signIn();
        Activity home = open(HomeActivity.class);
        shadowOf(home).clearNextStartedActivities();
        // In this test the view in the binding field logoutRow opens the support pop-up with its
        // two choices.
        clickProfileRow(profileTab(home), "logoutRow");
        click(dialogRoot(), "WhatsApp");
        Intent whatsApp = shadowOf(home).getNextStartedActivity();
        assertNotNull(whatsApp);
        // Only the intent is recorded; its data carries the number served by the stub server.
        assertEquals("https://wa.me/201000000000", whatsApp.getDataString());

        // The pop-up is opened a second time for the other choice.
        clickProfileRow(profileTab(home), "logoutRow");
        click(dialogRoot(), "Live chat");
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertNotNull(chat);
        // The live chat choice starts the chat library's activity.
        assertEquals(ZopimChatActivity.class.getName(), chat.getComponent().getClassName());
    }
}
