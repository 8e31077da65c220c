/*
 * Lets dagger.android inject a BookingListFragment: InjectorFactory builds one subcomponent per
 * fragment instance, and its inject call fills that fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.booking.list.BookingListFragment;

/**
 * Injects a BookingListFragment when it is created;
 * the component keys its factory by BookingListFragment.class.
 */
public interface BookingListFragmentSubcomponent extends AndroidInjector<BookingListFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<BookingListFragment> {
        @Override
        BookingListFragmentSubcomponent create(BookingListFragment instance);
    }
}
