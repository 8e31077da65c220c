/*
 * Collects the contact form's fields into one request object, checks them in a fixed order and
 * sends the request through GeneralRepository only when every check passes. The setters write
 * straight into the shared request, so validateAndSubmit sees whatever was entered last. A failed
 * check publishes one integer code on validationError. A send turns the loading state on and
 * republishes the repository's result on contactUsData.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel {

    private GeneralRepository generalRepository;

    private ContactUsRequest request;
    private MediatorLiveData<DataSource<BaseResponse>> contactUsData;
    private SingleLiveEvent<Integer> validationError;

    public ContactUsViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
        // One request is kept for the whole screen, so repeated submissions send the same object
        // with its latest field values.
        request = new ContactUsRequest("contacts");
        contactUsData = new MediatorLiveData<>();
        validationError = new SingleLiveEvent<>();
    }

    private void postContactUsResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        // Loading is turned off before the result is published, so observers of the result see a
        // finished state.
        contactUsData.setValue(dataSource);
    }

    private void sendContactUs() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = generalRepository.contactUs(request);
        // Each submission attaches a new repository source to the mediator, and every emission
        // from it clears loading and forwards the result.
        contactUsData.addSource(source, dataSource -> postContactUsResult(dataSource));
    }

    LiveData<DataSource<BaseResponse>> getContactUsData() {
        return contactUsData;
    }

    public void setEmail(CharSequence email) {
        request.setDeptEmail(email.toString());
    }

    public void setName(CharSequence name) {
        request.setSenderName(name.toString());
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }

    public void setMessage(CharSequence message) {
        request.setMessage(message.toString());
    }

    public void setPhoneNumber(CharSequence phoneNumber) {
        request.setMobileNumber(phoneNumber.toString());
    }

    /**
     * Checks stop at the first failure, so each call publishes at most one code. For example, an
     * empty name with a bad email yields only 8, and the email error appears on the next attempt,
     * once a name is entered.
     */
    public void validateAndSubmit() {
        // Null and empty both count as missing, so a field that was never set fails the same way
        // as a cleared one.
        if (request.getSenderName() == null || request.getSenderName().isEmpty()) {
            validationError.setValue(8);
            return;
        }

        // Emptiness is checked before format, so an empty email gets 12 and never reaches
        // isValidEmail.
        if (request.getDeptEmail() == null || request.getDeptEmail().isEmpty()) {
            validationError.setValue(12);
            return;
        }

        if (!CommonUtils.isValidEmail(request.getDeptEmail())) {
            validationError.setValue(13);
            return;
        }

        if (request.getMobileNumber() == null || request.getMobileNumber().isEmpty()) {
            validationError.setValue(3);
            return;
        }

        if (request.getMessage() == null || request.getMessage().isEmpty()) {
            validationError.setValue(14);
            return;
        }

        sendContactUs();
    }
}
