/* Stand-in for the platform library's AppContext (not the real SDK): holds the application context and tracks started / resumed activities, so callers know whether the app is in the foreground and which page is on top. */
package platform.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class AppContext {

    private static Application application;
    private static Context context;
    private static ActivityTracker tracker = new ActivityTracker();

    /** Called from Application.onCreate; a new Application (a new process) starts a new tracker. */
    public static void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        context = app.getApplicationContext();
        tracker = new ActivityTracker();
        app.registerActivityLifecycleCallbacks(tracker);
    }

    public static Context getContext() {
        return context;
    }

    public static ActivityTracker getActivityTracker() {
        return tracker;
    }

    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private int startedCount;
        private WeakReference<Activity> top = new WeakReference<>(null);

        /** True while at least one of the app's activities is started. */
        public boolean isForeground() {
            return startedCount > 0;
        }

        /** The activity started or resumed last, if it is still alive. */
        public Activity getTopActivity() {
            return top.get();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            top = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            top = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount = Math.max(0, startedCount - 1);
            if (top.get() == activity) {
                top = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
