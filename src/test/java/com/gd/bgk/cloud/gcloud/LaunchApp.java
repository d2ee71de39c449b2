/*
 * Runs the app for a printed walkthrough rather than for assertions. It starts both local servers
 * and grants the splash's permissions, then finds and builds the launcher activity. It polls the
 * main looper until that activity asks to start another screen, builds that screen from the same
 * intent and runs the looper about another second. Each step prints the visible views that have
 * resource ids. The only failure it raises is the splash opening no screen within 15 seconds.
 */
package com.gd.bgk.cloud.gcloud;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gd.bgk.cloud.gcloud.utils.PermissionsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.BackendServer;
import stubs.video.VideoPlatformServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the backend and video platform stand-ins on loopback, then the launcher activity in
 * Robolectric (the host). The splash asks for its permissions (granted, as a user would), counts down and opens
 * the next screen, whose texts are printed. Run: mvn test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // start() returns the running servers, whose ports are printed so the run can be followed.
        BackendServer backend = BackendServer.start();
        VideoPlatformServer video = VideoPlatformServer.start();
        System.out.println("backend on 127.0.0.1:" + backend.getPort() + ", video platform on 127.0.0.1:" + video.getPort());
        Application app = RuntimeEnvironment.getApplication();
        // Granting the same array the app requests means no permission prompt blocks the
        // countdown.
        shadowOf(app).grantPermissions(PermissionsUtil.permissionsGroup);
        // The launcher is found from the manifest by querying MAIN/LAUNCHER in this package, and
        // the first match is used.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher).setup().get();
        print(splash);
        Intent next = null;
        // Each pass runs queued main-thread work, then checks for a started screen; with a 50 ms
        // sleep, that is up to 300 passes in 15 seconds.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        if (next == null) {
            throw new AssertionError("the splash opened no screen");
        }
        // The next screen is built with the app's own intent, so its extras reach it.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Twenty turns of 50 ms give the new screen about a second for its network answers before
        // printing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        print(screen);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that isn't visible is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up; a view without one prints nothing, but its children are
        // still walked.
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && !id.isEmpty()) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so input boxes still show what they ask for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + shown);
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent deepens only below a view that was printed, so unnamed containers add
                // no nesting.
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
