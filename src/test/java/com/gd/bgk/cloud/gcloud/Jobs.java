package com.gd.bgk.cloud.gcloud;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;
import stubs.backend.BackendServer;
import stubs.video.VideoPlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the stand-ins on loopback, a signed-in user, and the user's hands on the screens. */
public final class Jobs {

    /** What the app's Rx chains threw on the main thread: on a device each of these would end the app. */
    private static final List<Throwable> crashes = new ArrayList<>();

    /**
     * Holds only static helpers.
     */
    private Jobs() {
    }

    /** Starts the stand-ins and clears what earlier tests left in the app's storage and bus. */
    public static BackendServer servers() {
        // post() calls BackendServer.start() on every request just to learn its port.
        VideoPlatformServer.start();
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
        GlobalContext.isShowUpdate = false;
        crashes.clear();
        // Rx errors nobody handled are recorded here instead of being thrown. idle() then reports
        // the first one as a failed test.
        RxJavaPlugins.setErrorHandler(crashes::add);
        return BackendServer.start();
    }

    /** Signs in with the test's own call to the backend and keeps the token as the login screen does. */
    public static void signIn(String account, String password) throws Exception {
        // The password is sent as Base64 of its UTF-8 bytes. NO_WRAP keeps a newline out, and
        // URL-encoding protects the + / = characters in the form.
        String encoded = android.util.Base64.encodeToString(password.getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        String body = post("user/login.do", "account=" + account + "&password=" + URLEncoder.encode(encoded, "UTF-8"));
        // If the body has no loginToken, the pattern does not match and replaceAll stores the
        // whole body as the token.
        SPUtils.getInstance().put(Constants.TOKEN, body.replaceAll("(?s).*\"loginToken\":\"([^\"]*)\".*", "$1"));
    }

    /** A form post to the backend stand-in, for what a test must read or arrange outside the screens. */
    public static String post(String path, String form) throws Exception {
        // A new connection for each call; setDoOutput makes it a POST.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.start().getPort() + "/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter reads the whole body as one token. An empty body throws here, as
            // does an HTTP error status on getInputStream.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    public static String token() throws Exception {
        // URL-encoded because it goes into a form body.
        return "u_token=" + URLEncoder.encode(GlobalContext.getUserPostToken(), "UTF-8");
    }

    /** Lets the main thread run until the condition holds (network answers arrive on it). */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Gives up after 10 s. The 20 ms sleeps let network threads post their answers to the main
        // looper.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Lets the main thread run for a while, for things that must not happen. */
    public static void settle() throws Exception {
        // 25 × 20 ms, about half a second.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, then fails at once if the app's Rx chains
        // recorded a crash.
        shadowOf(Looper.getMainLooper()).idle();
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /** A tap, then the main thread runs (ButterKnife takes one tap per main-thread turn). */
    public static void click(View view) {
        // Idling after each tap keeps two taps in a row from landing in the same main-thread turn.
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Sets only the target, so the caller's extras reach the screen.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The screen the app asked to open last, checked and opened as the system would. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = nextIntent(screen);
        // Built from the app's own intent, so the screen gets exactly the extras the app sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent nextIntent(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A list laid out on a phone-sized screen, so its rows exist. */
    public static RecyclerView list(Activity activity, int id) {
        return layout((RecyclerView) activity.findViewById(id));
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measured and laid out at exactly 1080×1920. Without a size, the list creates no view
        // holders and rows cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Whether the laid-out list shows a view with this text (an empty view, a load-more footer). */
    public static boolean shows(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        layout(list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Whether the list's load-more has ended (code 2): its last page is in and no page answer is still on its way. */
    public static boolean ended(RecyclerView list) {
        return shows(list, "没有更多了");
    }

    public static View row(RecyclerView list, int adapterPosition) {
        layout(list);
        // Null when the position has no laid-out row, for example one beyond the first screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull("no row " + adapterPosition, holder);
        return holder.itemView;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, whether shown plainly or through utilcode's own toast view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Null when the toast uses a custom view. utilcode's view keeps the text in
        // android.R.id.message.
        String plain = ShadowToast.getTextOfLatestToast();
        if (plain != null) {
            return plain;
        }
        View message = toast.getView().findViewById(android.R.id.message);
        return ((TextView) message).getText().toString();
    }
}
