/*
 * Holds a drawable together with an optional gravity and a selected flag. The second constructor
 * takes a bit mask that replaces unwanted arguments with their defaults before delegating to the
 * main constructor.
 */
package drawable;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One simplified drawable with its gravity; selected marks the current state of a state list.
 */
public final class DrawableEntry {
    public final Drawable drawable;
    /**
     * Unlike the other fields, gravity is not final: it stays null until setGravity stores an int,
     * which is boxed.
     */
    public Integer gravity;
    public final boolean selected;

    public DrawableEntry(Drawable drawable, Integer gravity, boolean selected) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.selected = selected;
    }

    // Bit 2 of the mask leaves gravity null, bit 4 leaves selected false.
    public DrawableEntry(Drawable drawable, Integer gravity, boolean selected, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits, so gravity becomes null and selected becomes false
        // whatever was passed. Mask 0 keeps both arguments.
        this(drawable, (mask & 2) != 0 ? null : gravity, (mask & 4) == 0 && selected);
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
