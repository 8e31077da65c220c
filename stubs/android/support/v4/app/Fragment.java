// Stand-in for the old support library's Fragment, which Glide 3 names in its with(...) overloads;
// the app uses AndroidX, so nothing creates one.
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment, which has a full lifecycle.
 */
public class Fragment {
}
