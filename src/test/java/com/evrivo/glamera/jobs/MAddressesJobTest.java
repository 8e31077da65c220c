/*
 * Walks a signed-in client through adding an address with a map location, choosing or deleting it
 * in the address list, and the map screen's own search check and confirm. addAddress is the shared
 * setup: it drives the form through each refusal to a save, so the list tests work on an address
 * the stub server holds. Picker results and location fixes are injected through Robolectric's
 * result delivery and the JobViews location helpers.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserAddressBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.utils.IntentKeys;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M: the user's addresses: add one with its map location, list, select and delete; the map search's check. */
@RunWith(RobolectricTestRunner.class)
public class MAddressesJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        SignedInClient.signIn();
    }

    /**
     * Returns the screen after the final submit, once the save has had time to reach the stub
     * server; callers decide what to assert about it.
     */
    private static AddNewAddressActivity addAddress() {
        AddNewAddressActivity screen = (AddNewAddressActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), AddNewAddressActivity.class));
        View root = screen.getWindow().getDecorView();
        // the location comes first: without it the form is refused
        JobViews.first(root, Button.class).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_location), JobViews.dialogMessage());

        screen.getBinding().zoneInput.performClick();
        // Clicking the zone field must start the location picker for a result; the test then
        // delivers that result itself, with a latitude, a longitude and a place text, as the
        // picker would.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressLocationActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(IntentKeys.EXTRA_LAT, 30.06).putExtra(IntentKeys.EXTRA_LNG, 31.33)
                .putExtra(IntentKeys.EXTRA_LOCATION, "Nasr City / Cairo, Egypt"));
        screen.getBinding().streetInput.setText("Abbas El Akkad");
        screen.getBinding().notesInput.setText("12");
        screen.getBinding().cityInput.setText("3");
        // With the location set, the only empty field left is the binding's nameInput, which must
        // be refused with empty_apartment_number.
        screen.getBinding().nameInput.setText("");
        JobViews.first(root, Button.class).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_apartment_number), screen.getBinding().nameInput.getError().toString());

        screen.getBinding().nameInput.setText("7");
        screen.getBinding().phoneInput.setText("01001234567");
        JobViews.first(root, Button.class).performClick();
        Screens.settle(Duration.ofSeconds(2));
        return screen;
    }

    @Test
    public void addingAnAddressWithItsLocationSavesIt() {
        assertTrue(addAddress().isFinishing());
        String saved = StubServer.control("state/addresses");
        // The stub server's address state must hold the street, plus the latitude and place text
        // that were delivered as the picker result.
        assertTrue(saved, saved.contains("\"Street\": \"Abbas El Akkad\"") && saved.contains("\"Latitude\": 30.06")
                && saved.contains("\"Location\": \"Nasr City / Cairo, Egypt\""));
    }

    private static Activity selectionList() {
        // The enableSelection extra opens the list in the mode that has a Select action; the wait
        // lets the rows load.
        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), UserAddressesActivity.class)
                .putExtra("enableSelection", true));
        Screens.settle(Duration.ofSeconds(1));
        return list;
    }

    @Test
    public void listAsksForAChoiceBeforeSelectingAndDeletesAfterConfirming() {
        addAddress();
        Activity list = selectionList();
        View root = list.getWindow().getDecorView();
        assertNotNull(JobViews.find(root, "Nasr City / Cairo, Egypt"));
        // Pressing Select with nothing chosen shows the empty_address dialog and keeps the list
        // open.
        JobViews.click(root, "Select");
        assertEquals(list.getString(R.string.empty_address), JobViews.dialogMessage());
        assertFalse(list.isFinishing());

        RecyclerView rows = JobViews.first(root, RecyclerView.class);
        // The first row's data binding is fetched from its view so its labelText can be clicked,
        // which asks for confirmation before deleting.
        UserAddressBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        row.labelText.performClick();
        Screens.settle(Duration.ofMillis(300));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.delete_address_hint), JobViews.dialogMessage());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle(Duration.ofSeconds(2));
        // Confirming must leave a "Status": 0 entry in the server's address state and no rows in
        // the adapter.
        assertTrue(StubServer.control("state/addresses").contains("\"Status\": 0"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowSelectsItsAddress() {
        addAddress();
        Activity list = selectionList();
        // Tapping the first row chooses it, so Select now closes the list with RESULT_OK.
        JobViews.tapRow(JobViews.first(list.getWindow().getDecorView(), RecyclerView.class), 0);
        JobViews.click(list, "Select");
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void mapSearchAsksForAnAddressFirst() {
        SelectAddressLocationActivity map = (SelectAddressLocationActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), SelectAddressLocationActivity.class));
        // Firing the search action while the field is still empty must only show the enter_address
        // toast.
        map.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(Duration.ofMillis(300));
        assertEquals(map.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapReturnsThePickedLocation() {
        // Location access is granted before the screen starts and a fix is supplied afterwards;
        // after that, the my-location button must be visible.
        JobViews.allowLocation();
        SelectAddressLocationActivity map = (SelectAddressLocationActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), SelectAddressLocationActivity.class));
        JobViews.fix(30.06, 31.33);
        assertEquals(View.VISIBLE, map.getBinding().myLocationButton.getVisibility());
        ((android.view.ViewGroup) map.getBinding().getRoot()).getChildAt(2).performClick();   // confirm (binding_3)
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent picked = shadowOf(map).getResultIntent();
        // The result must carry the supplied fix back, compared within 1e-6 because the values are
        // doubles; the 0 default makes a missing extra fail.
        assertEquals(30.06, picked.getDoubleExtra(IntentKeys.EXTRA_LAT, 0), 1e-6);
        assertEquals(31.33, picked.getDoubleExtra(IntentKeys.EXTRA_LNG, 0), 1e-6);
    }
}
