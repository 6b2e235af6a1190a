package com.teltarex.crowdsourcing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSON;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;

import marketserver.MarketServer;
import marketserver.User;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests and the start command share: the server replacement, starting activities the
 * way Android does, following the activities that routes start, and reading a screen.
 */
public final class AppTestSupport {

    private static MarketServer server;
    private static final AtomicInteger PHONES = new AtomicInteger();

    private AppTestSupport() {
    }

    /** Starts the server replacement once and points the app's settings (server, files) at it. */
    public static synchronized MarketServer server() {
        if (server == null) {
            server = MarketServer.start(0);
            System.setProperty("crowdsourcing.host", "127.0.0.1:" + server.port());
            System.setProperty("crowdsourcing.assets", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        server();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app asked Android to start, from any context, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity of the next started intent, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Opens a route from the application, as the app's links do, and starts the screen it leads to. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String route, Bundle bundle) throws ClassNotFoundException {
        new IntentUtil().intent_RouterTo(RuntimeEnvironment.getApplication(), route, bundle == null ? new Bundle() : bundle);
        return (T) follow(nextStarted());
    }

    public static <T extends Activity> T open(String route) throws ClassNotFoundException {
        return open(route, null);
    }

    /** The class name of the next started screen, or null. */
    public static String started() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A phone number no earlier test used: the server replacement keeps its users as long as the JVM. */
    public static String newPhone() {
        return String.format("137%08d", PHONES.incrementAndGet());
    }

    /** Registers a user with a new phone and the password "pw" on the server. */
    public static User newUser() {
        return server().state().addUser(newPhone(), "pw");
    }

    /** Registers a user, logs in as the app does and puts the user into the application. */
    public static User logInNewUser() {
        User user = newUser();
        logInAs(user.phone);
        return user;
    }

    /** Screens of earlier tests stay registered on the default event bus: a test starts with a new one. */
    public static void freshEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Logs the phone's user (password "pw") in through the app's HTTP layer, as the login screen
     * does, and puts the user into the application.
     */
    public static Common_UserInfoBean logInAs(String phone) {
        Common_UserInfoBean bean = JSON.parseObject(call("api/main/login.do",
                params("type", "0", "mobile", phone, "pswd", "pw")).getData().toString(), Common_UserInfoBean.class);
        Common_Application.getInstance().setUserInfoBean(bean);
        return bean;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Idles the main looper until the condition holds (server answers arrive from a worker thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /**
     * Lets the requests still in flight report back while their test is still running: the main
     * looper outlives a test, so an answer posted later would reach the next test's screens.
     */
    public static void drainRequests() throws InterruptedException {
        drainRequests(0);
    }

    /**
     * As {@link #drainRequests()}, down to the given count of requests (those an earlier test left
     * counted). Allows as long as {@link #waitFor}: on a loaded machine an answer may take seconds.
     */
    public static void drainRequests(int baseline) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (Common_Base_HttpRequest_Implement.getRunningRequests() > baseline && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /**
     * The showing dialog (the latest first) that holds a view with this id, once there is one: a
     * loading dialog of a request may have been shown after it, or an earlier dialog may linger.
     */
    public static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog dialog = shown.get(i);
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A request through the app's HTTP layer (the session's cookie), answered synchronously. */
    public static Common_RequestBean call(String path, Map<String, Object> params) {
        final Common_RequestBean[] result = new Common_RequestBean[1];
        new Common_Base_HttpRequest_Implement().requestData(RuntimeEnvironment.getApplication(), path, params,
                (ok, msg, bean) -> result[0] = bean, false, Common_HttpRequestMethod.GET);
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /** Fails when a request the server got since its access log was last cleared carried one of these fields in its URL. */
    public static void assertNotInUrls(String... fields) {
        synchronized (server().state().accessLog) {
            for (String url : server().state().accessLog) {
                for (String field : fields) {
                    if (url.matches(".*[?&]" + field + "=.*")) {
                        throw new AssertionError(field + " in the URL " + url);
                    }
                }
            }
        }
    }

    public static Map<String, Object> params(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The visible text view under root that shows this text (trimmed), or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first RecyclerView in a view tree (a tab's list), or null. */
    /** The RecyclerView with the id under root, or the one the pull-to-refresh view with that id wraps. */
    public static RecyclerView list(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof RecyclerView ? (RecyclerView) view
                : (RecyclerView) ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>) view).getRefreshableView();
    }

    /** The rows of the list's adapter; 0 while there is no list or no adapter yet. */
    public static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out on a 1080 px wide screen and gives the view of the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static RecyclerView firstRecycler(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
