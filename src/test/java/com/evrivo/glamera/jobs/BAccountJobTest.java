/*
 * Drives the account screens under Robolectric against a stub server the way a user would. Each
 * test starts an activity, fills its data-binding fields and clicks controls by label, then
 * follows the screens it starts. It then checks both the app's preferences and the server state
 * read back through the stub's control calls. The stub starts once per class and is reset before
 * every test, so each test starts from the seeded users. The helpers build on one another:
 * signInSara runs submitNumber, then smsCode, then typeCode, and needs that order because the code
 * exists only after the number is submitted.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.SingleLineTransformationMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.databinding.ChangePasswordBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FragmentVerifyPhoneNumberBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpFragmentBinding;
import base.BaseActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs B1 to B6: signing in or up with an SMS code, forgotten and changed passwords, logging out
 * and registering the device for push.
 */
@RunWith(RobolectricTestRunner.class)
public class BAccountJobTest {

    /**
     * Mobile number of the user the stub is seeded with; signing in with it is expected to give
     * client id 501.
     */
    private static final String SARA = "01001234567";

    /**
     * Runs once for the class, so a single stub server serves every test here.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        // Puts the stub back to its seeded state so a user created or a password changed in one
        // test does not leak into the next.
        StubServer.reset();
        // Set before any screen starts, so every test runs with the first-time flag off.
        prefs().setFirstTime(false);
        SignedInClient.host();
    }

    private static AppPreferences prefs() {
        Context c = RuntimeEnvironment.getApplication();
        // A fresh AppPreferences over the same two shared-preference files, opened with mode 0
        // (private), so it reads whatever the app's own instance wrote.
        return new AppPreferences(c.getSharedPreferences(AppPreferences.PREF_USER_SESSION, 0),
                c.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, 0), new ResourceProvider(c));
    }

    private static Activity start(Class<? extends Activity> type) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity screen) {
        // Unchecked cast: the caller's target type picks B, so a wrong binding type fails with
        // ClassCastException at the caller's assignment. The screen itself must extend
        // BaseActivity or the cast here fails.
        return (B) ((BaseActivity<?, ?>) screen).getBinding();
    }

    private static JsonElement state(String key) {
        // Control replies wrap their payload in a Result field; this returns that element, such as
        // the users array, without assuming its shape.
        return JsonParser.parseString(StubServer.control("state/" + key)).getAsJsonObject().get("Result");
    }

    private static JsonObject user(String mobile) {
        // Linear scan by exact MobileNumber string that returns the first match. Null means the
        // server has no such user, which the sign-up test uses to prove a rejected name created
        // nothing.
        for (JsonElement u : state("users").getAsJsonArray()) {
            if (u.getAsJsonObject().get("MobileNumber").getAsString().equals(mobile)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sign-in screen with the number typed and submitted; returns the screen it opens. */
    private static Activity submitNumber(String number) {
        Activity signIn = start(SignInActivity.class);
        SignInBinding b = binding(signIn);
        b.countrySpinner.setSelection(0);   // +20, the first country the server lists
        b.inputField.setText(number);
        // The submit goes to the server, and Screens.next then hands back whichever screen the
        // sign-in screen started.
        click(signIn, "Sign in");
        return Screens.next(signIn);
    }

    /** Types the code the server sent into the four boxes, in the order the focus moves. */
    private static void typeCode(Activity verify, String code) {
        FragmentVerifyPhoneNumberBinding b = binding(verify);
        // One character per box, filled in the order two, four, six, three, so the code needs at
        // least four characters or substring throws. For code 4821 the boxes get 4, 8, 2 and 1.
        b.etDigitTwo.setText(code.substring(0, 1));
        b.etDigitFour.setText(code.substring(1, 2));
        b.etDigitSix.setText(code.substring(2, 3));
        b.etDigitThree.setText(code.substring(3, 4));
        // Gives the app time to send the completed code and open its next screen before a caller
        // looks for it.
        Screens.settle(Duration.ofMillis(1500));
    }

    private static String smsCode(String number) {
        // Reads the code the stub sent to this number from its control endpoint, so the test never
        // needs to know how codes are made.
        return JsonParser.parseString(StubServer.control("sms/" + number)).getAsJsonObject().get("Result").getAsString();
    }

    /** Signs the seeded user in through the screens and returns the home screen. */
    private static Activity signInSara() {
        Activity verify = submitNumber(SARA);
        typeCode(verify, smsCode(SARA));
        return Screens.next(verify);
    }

    @Test
    public void aRegisteredNumberSignsInWithTheSmsCode() {
        Activity verify = submitNumber(SARA);
        assertEquals(VerifyPhoneNumberActivity.class, verify.getClass());
        // The verify screen must carry the number it was opened for in its phoneNumber extra.
        assertEquals(SARA, verify.getIntent().getStringExtra("phoneNumber"));

        typeCode(verify, smsCode(SARA));
        assertEquals(HomeActivity.class, Screens.next(verify).getClass());
        assertTrue(prefs().isLoggedIn());
        // 501 is the client id the stub holds for this number.
        assertEquals(501, prefs().getLoggedInUser().getClientId());
    }

    @Test
    public void theCodeCanBeResentOnlyAfterTheCountdown() {
        Activity verify = submitNumber(SARA);
        TextView resend = ((FragmentVerifyPhoneNumberBinding) binding(verify)).tvChangeNumber;
        // A tap right after the screen opens must do nothing; no toast shows while the countdown
        // runs.
        resend.performClick();
        Screens.settle(Duration.ofMillis(500));
        assertNull(ShadowToast.getLatestToast());

        // Moves the main looper sixty seconds ahead in virtual time so the countdown ends and the
        // label reads the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(verify.getString(R.string.resend_code), resend.getText().toString());
        resend.performClick();
        Screens.settle(Duration.ofMillis(1500));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // After a successful resend the label is no longer clickable.
        assertFalse(resend.isClickable());
    }

    @Test
    public void aNewNumberSignsUpWithANameThatIsNotEmptyAndHasNoDigits() {
        // A number the stub has no user for, so verifying it leads to sign-up rather than home.
        String number = "01112223334";
        Activity verify = submitNumber(number);
        typeCode(verify, smsCode(number));
        Activity signUp = Screens.next(verify);
        assertEquals(SignUpActivity.class, signUp.getClass());

        SignUpFragmentBinding b = binding(signUp);
        assertEquals("", b.usernameField.getText().toString());
        assertTrue(Screens.describe(signUp).contains(number));
        // An empty name is rejected first, then a name with a digit; the null lookup below shows
        // neither reached the server.
        click(signUp, "Submit");
        assertEquals(signUp.getString(R.string.empty_name), String.valueOf(b.usernameField.getError()));
        b.usernameField.setText("Mona2");
        click(signUp, "Submit");
        assertEquals(signUp.getString(R.string.name_with_digits), String.valueOf(b.usernameField.getError()));
        assertNull(user(number));

        b.usernameField.setText("Mona Ali");
        click(signUp, "Submit");
        assertEquals(HomeActivity.class, Screens.next(signUp).getClass());
        // The server now holds a user under the new number, with the name exactly as typed.
        assertEquals("Mona Ali", user(number).get("Name").getAsString());
        assertTrue(prefs().isLoggedIn());
    }

    @Test
    public void signInRejectsAMissingOrInvalidNumberAndAWrongCode() {
        Activity signIn = start(SignInActivity.class);
        SignInBinding b = binding(signIn);
        click(signIn, "Sign in");
        assertEquals(signIn.getString(R.string.empty_phone_number), String.valueOf(b.inputField.getError()));
        // Four digits are too few, so the error moves from empty to invalid and no screen is
        // started.
        b.inputField.setText("0100");
        click(signIn, "Sign in");
        assertEquals(signIn.getString(R.string.invalid_phone_number), String.valueOf(b.inputField.getError()));
        assertNull(shadowOf(signIn).getNextStartedActivity());

        b.inputField.setText(SARA);
        click(signIn, "Sign in");
        Activity verify = Screens.next(signIn);
        String code = smsCode(SARA);
        // Picks a code that cannot match: 2222 when the real code is 1111, otherwise 1111. For
        // example, a real code of 5309 is answered with 1111.
        typeCode(verify, code.equals("1111") ? "2222" : "1111");
        // The mismatch is reported in a dialog and the session stays signed out.
        assertEquals("The verification code is not correct", dialogMessage());
        assertFalse(prefs().isLoggedIn());
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheSmsCode() {
        Activity forgot = start(ForgotPasswordActivity.class);
        ForgotPasswordBinding f = binding(forgot);
        f.emailInput.setText("0100123456");   // an Egyptian number starting with 0 needs 11 digits
        click(forgot, "Submit");
        assertEquals(forgot.getString(R.string.invalid_phone_number), String.valueOf(f.emailInput.getError()));
        assertNull(shadowOf(forgot).getNextStartedActivity());
        f.emailInput.setText(SARA);
        click(forgot, "Submit");
        Activity verify = Screens.next(forgot);
        assertEquals(VerifyPhoneNumberActivity.class, verify.getClass());

        typeCode(verify, smsCode(SARA));
        Activity reset = Screens.next(verify);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        ResetPasswordBinding b = binding(reset);
        // The confirm field is filled first and the two values differ, so Submit must show the
        // mismatch dialog and stay on the screen.
        b.confirmPasswordInput.setText("newpass1");
        b.passwordInput.setText("newpass2");
        click(reset, "Submit");
        assertEquals(reset.getString(R.string.password_not_match), dialogMessage());

        b.passwordInput.setText("newpass1");
        click(reset, "Submit");
        assertEquals(SignInActivity.class, Screens.next(reset).getClass());
        // The server record now holds the new password, read back through the stub's user list.
        assertEquals("newpass1", user(SARA).get("Password").getAsString());
    }

    @Test
    public void aSignedInUserChangesThePassword() {
        // Change-password needs a signed-in client, so the session is made through the real
        // screens first.
        signInSara();
        Activity change = start(ChangePasswordActivity.class);
        ChangePasswordBinding b = binding(change);
        b.passwordToggle.performClick(); // the eye shows the typed password
        assertTrue(b.newPassword.getTransformationMethod() instanceof SingleLineTransformationMethod);
        // secret12 is given as the current password; short is refused as weak before anything
        // reaches the server.
        b.currentPassword.setText("secret12");
        b.newPassword.setText("short");
        click(change, "Submit");
        assertEquals(change.getString(R.string.weak_password), String.valueOf(b.newPassword.getError()));

        b.newPassword.setText("changed1");
        click(change, "Submit");
        assertEquals(HomeActivity.class, Screens.next(change).getClass());
        assertEquals("changed1", user(SARA).get("Password").getAsString());
    }

    @Test
    public void logOutEndsTheSessionHereAndOnTheServer() {
        Activity home = signInSara();
        ((HomeActivity) home).getBinding().bottomNavigation.setSelectedItemId(R.id.nav_profile);
        click(home, "Log out");   // at the foot of the Profile tab
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the logout request and the move back to sign-in finish.
        Screens.settle(Duration.ofMillis(1500));

        assertEquals(SignInActivity.class, Screens.next(home).getClass());
        assertFalse(prefs().isLoggedIn());
        // On the server, logout leaves the user's Token as JSON null.
        assertTrue(user(SARA).get("Token").isJsonNull());
    }

    @Test
    public void homeRegistersTheDeviceForPushOnce() {
        // A guest session is enough for home to register the device.
        prefs().setGuest();
        start(HomeActivity.class);
        JsonArray tokens = state("tokens").getAsJsonArray();
        // Exactly one token is stored once home has opened.
        assertEquals(1, tokens.size());
        JsonObject token = tokens.get(0).getAsJsonObject();
        assertEquals(CommonUtils.getAndroidId(), token.get("DeviceId").getAsString());
        assertEquals("Android", token.get("DeviceType").getAsString());
        assertFalse(token.get("Token").getAsString().isEmpty());
        // The flag recording that the token was sent is set afterwards.
        assertTrue(prefs().isTokenSentBefore());
    }
}
