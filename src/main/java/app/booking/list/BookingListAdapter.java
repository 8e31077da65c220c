/*
 * Adapts a list of bookings to swipeable RecyclerView rows whose look and visible actions depend
 * on the list type given at construction and on each booking's status. The holder reads bookings
 * by position from the list it shares with the outer class, and row clicks go to whatever listener
 * was set before binding. One ViewBinderHelper, keyed by booking id, keeps swipe state and allows
 * only one open row. Entry animation runs only for positions past the furthest one already
 * animated. Detaching a row stops its animation and unbinds its data binding.
 */
package app.booking.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Booking;

import app.databinding.BookingItemBinding;

import java.util.List;
import java.util.Locale;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class BookingListAdapter extends AppendListAdapter<Booking> {

    /**
     * Highest position that has played the entry animation; -1 means none yet, so position 0
     * animates on first bind.
     */
    private int selectedPosition = -1;

    /**
     * Same list reference the caller passed in, so the holder's position lookups see the caller's
     * changes to that list.
     */
    private List<Booking> bookings;

    /**
     * Set into each row's binding only when the row is bound, so changing this field affects rows
     * bound afterwards, not rows already on screen.
     */
    private BookingActionListener listener;

    private final com.chauthai.swipereveallayout.ViewBinderHelper swipeHelper;

    private int bookingType;

    BookingListAdapter(List<Booking> bookings, int type){
        super(bookings);
        this.bookings = bookings;
        this.bookingType = type;
        swipeHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
        // With open-only-one set, swiping a row open closes any other open row.
        swipeHelper.setOpenOnlyOne(true);
    }

    class BookingViewHolder extends BaseViewHolder{

        private BookingItemBinding binding;

        BookingViewHolder(BookingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setDragEdge(binding.swipeLayout);
        }

        /**
         * For the "ar" language code the hidden actions are revealed from the left edge; every
         * other locale uses the right edge.
         */
        private void setDragEdge(SwipeRevealLayout swipeLayout) {
            String currentLanguage = Locale.getDefault().getLanguage();
            if (currentLanguage.equals("ar"))
                swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT);
            else
                swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT);
        }

        // booking types: 0 = pending, 1 = upcoming, 21 = history
        private void updateActions(int position){
            // Types 0 and 1 only show the avatar; the status and call views are left as they are.
            if(bookingType == 0 || bookingType == 1)
                binding.avatarView.setVisibility(View.VISIBLE);
            else if(bookingType == 21) {
                // In history, status 3 always shows the call view and shows the status view only
                // while isRatedByClient is not 1. Status -1 shows only the call view, and any
                // other status changes nothing.
                if(bookings.get(position).getBookingStatus() == 3) {
                    if(bookings.get(position).isRatedByClient() == 1) {
                        binding.statusView.setVisibility(View.GONE);
                        binding.callView.setVisibility(View.VISIBLE);
                    } else {
                        binding.statusView.setVisibility(View.VISIBLE);
                        binding.callView.setVisibility(View.VISIBLE);
                    }
                } else if(bookings.get(position).getBookingStatus() == -1) {
                    binding.callView.setVisibility(View.VISIBLE);
                }
            } else {
                // Any type other than 0, 1 or 21 hides both the status and the call views.
                binding.statusView.setVisibility(View.GONE);
                binding.callView.setVisibility(View.GONE);
            }
        }

        /**
         * Each status gives a background and icon pair: 0 and 6 share the orange background with
         * different icons, and 1 and 20 share one pair. A status outside the listed values leaves
         * whatever style the view already had.
         */
        private void updateStatusStyle(int position) {
            if (bookings.get(position).getBookingStatus() == 0 ) {
                binding.actionsLayout.setBackgroundResource(R.drawable.bg_orange_extra_round);
                binding.chatView.setImageDrawable(binding.chatView.getContext().getDrawable(R.drawable.ic_unconfirmed_booking));
            } else if (bookings.get(position).getBookingStatus() == -1) {
                binding.actionsLayout.setBackgroundResource(R.drawable.bg_red_extra_round);
                binding.chatView.setImageDrawable(binding.chatView.getContext().getDrawable(R.drawable.ic_cancel_booking));
            } else if (bookings.get(position).getBookingStatus() == 3) {
                binding.actionsLayout.setBackgroundResource(R.drawable.bg_green_extra_round);
                binding.chatView.setImageDrawable(binding.chatView.getContext().getDrawable(R.drawable.ic_completed_booking));
            } else if (bookings.get(position).getBookingStatus() == 1 ||  bookings.get(position).getBookingStatus() == 20) {
                binding.actionsLayout.setBackgroundResource(R.drawable.bg_accent_extra_round);
                binding.chatView.setImageDrawable(binding.chatView.getContext().getDrawable(R.drawable.ic_confirmed_booking));
            } else if (bookings.get(position).getBookingStatus() == 6) {
                binding.actionsLayout.setBackgroundResource(R.drawable.bg_orange_extra_round);
                binding.chatView.setImageDrawable(binding.chatView.getContext().getDrawable(R.drawable.ic_awaiting_payment_booking));
            } else if (bookings.get(position).getBookingStatus() == 5) {
                binding.actionsLayout.setBackgroundResource(R.drawable.bg_black_extra_round);
                binding.chatView.setImageDrawable(binding.chatView.getContext().getDrawable(R.drawable.ic_no_show_booking));
            }
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bindBooking(int position) {

            // The swipe helper is keyed by the booking id, so a row's open or closed state follows
            // that booking rather than the adapter position.
            swipeHelper.bind(binding.swipeLayout,String.valueOf(bookings.get(position).getId()));

            binding.setBooking(bookings.get(position));

            binding.setBookingItem(listener);

            // Style and action visibility are set after the binding variables, reading the same
            // position from the shared list.
            updateStatusStyle(position);

            updateActions(position);

        }

        /**
         * Runs when the row leaves the window; the null check covers a holder whose binding was
         * never set.
         */
        public void unbind() {
            if (binding != null)
                binding.unbind();
        }

    }

    /**
     * Animates only positions beyond the furthest one reached. For example, after binding 0 to 4,
     * selectedPosition is 4; scrolling back to 2 plays nothing, while 5 animates and becomes the
     * new mark.
     */
    private void animateEntry(View view, int position) {
        boolean isItemVisible = position > selectedPosition;
        if (isItemVisible) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            selectedPosition = position;
        }
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns only BookingViewHolder.
        BookingViewHolder viewHolder = (BookingViewHolder) holder;
        viewHolder.bindBooking(position);
        animateEntry(holder.itemView,position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BookingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_booking, parent, false);
        return new BookingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Called from the fragment's onStart; clearListener is called from its onStop.
     */
    void setListener(BookingActionListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BookingViewHolder viewHolder = (BookingViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.unbind();
    }

    public interface BookingActionListener {
        void onReportBooking(Booking booking, SwipeRevealLayout swipeLayout);
        void onOpenDetails(Booking booking);
        void onCancelBooking(Booking booking, SwipeRevealLayout swipeLayout);
        void onRateBooking(Booking booking, SwipeRevealLayout swipeLayout);
    }
}
