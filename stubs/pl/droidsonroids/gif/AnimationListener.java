// Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable, whose native code
// cannot load on the JVM).
package pl.droidsonroids.gif;

public interface AnimationListener {
    /** loopNumber: 0-based number of the loop that has just ended. */
    void onAnimationCompleted(int loopNumber);
}
