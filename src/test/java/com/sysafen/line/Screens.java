package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sysafen.line.backend.Backend;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.VerifyLoginPresenter;
import com.sysafen.line.ui.App;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the jobs' tests do as a user does: open screens, read and tap what they show, follow where they lead. */
public final class Screens {

    private Screens() {
    }

    /**
     * A fresh backend stand-in (and EventBus) for this test, with the app pointed at it. Requests that the app sends on the io
     * scheduler run at once on the calling thread, so a reply is on the main looper when the call returns.
     */
    public static void backend() {
        try {
            Backend.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // screens of earlier tests stay subscribed to the one EventBus: each test gets a fresh one
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the main looper holds (the replies, and what they post in turn). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that {@code from} started last, as the system would; fails unless it is of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The view showing exactly this text under root, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a finger would: the click goes to the nearest view (it or a parent) that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View && target != root) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
        idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** All visible texts under root, in order, joined by " | ". */
    public static String texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join(" | ", texts);
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Signs in as a personal user with the SMS code that the backend sent, through the app's own login presenter. */
    public static void signIn(String phone) {
        App app = (App) RuntimeEnvironment.getApplication();
        VerifyLoginContract.View view = (VerifyLoginContract.View) Proxy.newProxyInstance(
                Screens.class.getClassLoader(), new Class[]{VerifyLoginContract.View.class}, (p, m, a) -> null);
        VerifyLoginPresenter login = new VerifyLoginPresenter();
        login.linkView(view);
        login.linkContext(app);
        login.requestVerifyCode(new Button(app), phone, "86");
        idle();
        login.requestVerifyCodeLogin(phone, Backend.codeFor(phone), "86", 0);
        idle();
        if (!app.isLogin()) throw new AssertionError("not signed in");
    }

    /**
     * Signs in on the business side: the personal sign-in, then the swap for the business token, as
     * LoginVerifyCodeActivity does after a personal login.
     */
    public static void signInBusiness(String phone) {
        signIn(phone);
        App app = (App) RuntimeEnvironment.getApplication();
        Map<String, Object> params = new HashMap<>();
        params.put("isBusiness", false);
        params.put("userPlatform", "BUSINESS");
        BaseApiEntity reply = NetManager.getBNet().requestSwapToken(params).blockingFirst();
        UserInfo user = app.getUserInfo();
        user.setbToken((String) ((Map<?, ?>) reply.getData()).get("token"));
        app.setUserInfo(user);
        if (!app.isLoginForB()) throw new AssertionError("not signed in on the business side");
    }

    /** Prints what a screen shows when the tests run with -Dline.print=true (the README's start command). */
    public static void print(String screen, View root) {
        if (Boolean.getBoolean("line.print")) System.out.println("== " + screen + ": " + texts(root));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            texts.add(text.length() > 40 ? text.substring(0, 40) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
