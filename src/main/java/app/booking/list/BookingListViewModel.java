/*
 * Holds paging flags for the booking list and forwards each repository request's result through
 * one MediatorLiveData that the fragment observes.
 */
package app.booking.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import app.viewmodel2.BaseViewModel;

public class BookingListViewModel extends BaseViewModel{

    private BookingRepository repository;
    private MediatorLiveData<DataSource<BookingResponse>> bookingsData;
    private int page = 0;
    /**
     * Read and written only by the fragment: loading blocks endless-scroll loads, and hasMore
     * allows them.
     */
    private boolean loading,hasMore;

    public BookingListViewModel(BookingRepository repository) {
        this.repository = repository;
        bookingsData = new MediatorLiveData<>();
    }

    private void onBookingsLoaded(DataSource<BookingResponse> bookingsResult) {
        setLoading(false);
        // postValue delivers on the main thread, clears the loading flag first, and keeps only the
        // last value if several arrive before delivery.
        bookingsData.postValue(bookingsResult);
    }

    void fetchBookings(int type) {
        // Requests the current page. Each call adds a new source to the mediator, and earlier
        // sources stay attached.
        LiveData<DataSource<BookingResponse>> bookingsLiveData = repository.getBooking(type, page);
        bookingsData.addSource(bookingsLiveData, this::onBookingsLoaded);
    }

    int getPage() {
        return page;
    }

    boolean isLoading() {
        return loading;
    }

    LiveData<DataSource<BookingResponse>> getBookings() {
        return bookingsData;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base cleanup runs.
        repository.dispose();
        super.onCleared();
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    void setPage(int i) {
        page = i;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    boolean hasMore(){
        return hasMore;
    }
}
