// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (the SwipeRevealLayout library,
// not served): its last child is the main view, the one before it the view behind. Dragging the
// main view from the drag edge reveals the view behind; on release it settles open or closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 0x1;
    /**
     * Only left and right edges exist here; the library also defines top and bottom edges, which
     * drag vertically.
     */
    public static final int DRAG_EDGE_RIGHT = 0x1 << 1;

    interface StateListener {
        void onOpenStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private static final int ANIMATION_MILLIS = 200;
    private final int touchSlop;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean lockDrag;
    private boolean open;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // Attributes only reach FrameLayout here; the library's layout reads its drag edge and
        // mode from XML attributes.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        if (open) moveMain(openOffset(), false);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animation) {
        setOpen(true, animation);
    }

    public void close(boolean animation) {
        setOpen(false, animation);
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    private void setOpen(boolean value, boolean animation) {
        moveMain(value ? openOffset() : 0f, animation);
        if (open != value) {
            open = value;
            if (stateListener != null) stateListener.onOpenStateChanged(this, value);
        }
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    /** How far the main view moves to show the whole view behind it. */
    private float openOffset() {
        View secondary = secondaryView();
        float width = secondary != null ? secondary.getWidth() : 0;
        return dragEdge == DRAG_EDGE_LEFT ? width : -width;
    }

    private void moveMain(float offset, boolean animation) {
        View main = mainView();
        if (main == null) return;
        main.animate().cancel();
        if (animation) main.animate().translationX(offset).setDuration(ANIMATION_MILLIS).start();
        else main.setTranslationX(offset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary != null) {
            // the view behind sits against the drag edge
            int width = secondary.getMeasuredWidth();
            int height = secondary.getMeasuredHeight();
            int l = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : right - left - getPaddingRight() - width;
            secondary.layout(l, getPaddingTop(), l + width, getPaddingTop() + height);
        }
        View main = mainView();
        if (main != null) main.setTranslationX(open ? openOffset() : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag || getChildCount() < 2) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = mainView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || getChildCount() < 2) return super.onTouchEvent(event);
        float full = openOffset();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float offset = startOffset + event.getX() - downX;
                offset = full >= 0 ? Math.max(0, Math.min(full, offset)) : Math.min(0, Math.max(full, offset));
                mainView().setTranslationX(offset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                // Only the distance past half the open width decides the result here; the
                // library's layout also opens or closes on a fast enough fling.
                boolean shouldOpen = full != 0 && Math.abs(mainView().getTranslationX()) > Math.abs(full) / 2;
                setOpen(shouldOpen, true);
                return true;
            }
            default:
                return true;
        }
    }
}
