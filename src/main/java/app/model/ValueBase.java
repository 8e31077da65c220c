/*
 * Subclasses supply the value of type T and accept a time.
 */
package app.model;

/**
 * Base of the SDK's timed values.
 */
public abstract class ValueBase<T> {

    public abstract T getValue();

    public abstract void setTime(long time);
}
