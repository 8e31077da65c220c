/*
 * Runnable that calls finish() on the Activity passed to its constructor when run.
 */
package app.ui;

import android.app.Activity;

public class ActivityFinishTask implements Runnable {
    Activity activity;
    public ActivityFinishTask(Activity activity){
        this.activity =activity;
    }
    @Override
    public void run() {
        activity.finish();
    }
}
