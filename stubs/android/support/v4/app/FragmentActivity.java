// Stand-in for the old support library's FragmentActivity, which Glide 3 names in its with(...)
// overloads; the app uses AndroidX, so nothing creates one.
package android.support.v4.app;

/**
 * Empty, unlike the support library's FragmentActivity, which adds fragment management to
 * Activity.
 */
public class FragmentActivity extends android.app.Activity {
}
