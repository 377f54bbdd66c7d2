package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sysafen.line.backend.Backend;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.VerifyLoginPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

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
        assertTappable(view, text);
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
        tap(activity.getWindow().getDecorView(), id);
    }

    /** Taps the view of this id under root (a dialog's, a list row's). */
    public static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertTappable(view, view.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /** Fails unless the view and the views that hold it show with a size, as a finger needs to tap it. */
    private static void assertTappable(View view, String name) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(name + " has no size on the screen", v.getVisibility() == View.VISIBLE && v.getWidth() > 0 && v.getHeight() > 0);
        }
    }

    /** Taps the list row (the child of a RecyclerView or a list view) that shows the text, or the view of the id in it. */
    public static void tapRow(View root, String text, int... id) {
        View row = find(root, text);
        assertNotNull("no row shows " + text + " in " + texts(root), row);
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            (id.length == 0 ? row : row.findViewById(id[0])).performClick();
        }
        idle();
    }

    public static void tapRow(Activity activity, String text, int... id) {
        tapRow(activity.getWindow().getDecorView(), text, id);
    }

    /** Taps the view of this id nearest the text: the first one found in the views around it. */
    public static void tapIn(Activity activity, String text, int id) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        tap(view, id);
    }

    /** Taps the words in the text view as a finger would: the link (ClickableSpan) laid over them. */
    public static void tapLink(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        ClickableSpan[] links = text.getSpans(at, at + words.length(), ClickableSpan.class);
        assertEquals("links over " + words, 1, links.length);
        links[0].onClick(view);
        idle();
    }

    /** Types the text into the field, as a user does. */
    public static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    /** The text that the view of this id shows. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** Whether the view's words stand out from what they are drawn on (its background, else the nearest parent's). */
    public static boolean readable(TextView view) {
        View back = view;
        while (back.getBackground() == null) back = (View) back.getParent();
        Drawable drawable = back.getBackground();
        int color;
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();
        } else if (drawable instanceof GradientDrawable) {
            color = ((GradientDrawable) drawable).getColor().getDefaultColor();
        } else {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        float text = Color.luminance(view.getCurrentTextColor()), behind = Color.luminance(color);
        return (Math.max(text, behind) + 0.05) / (Math.min(text, behind) + 0.05) >= 2;
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** What the dialog fragment (of this type) that the screen showed last shows. */
    public static View dialog(FragmentActivity screen) {
        return dialog(screen, DialogFragment.class);
    }

    public static View dialog(FragmentActivity screen, Class<? extends DialogFragment> type) {
        View shown = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                shown = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull("no " + type.getSimpleName(), shown);
        return shown;
    }

    /** Types the code into the picture-code dialog (imageCodeDialog) that the screen shows, and confirms it. */
    public static void enterImageCode(FragmentActivity screen, String code) {
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("imageCodeDialog")).getDialog()
                .getWindow().getDecorView();
        type(dialog.findViewById(R.id.et_image_code), code);
        tap(dialog, "确定");
    }

    /** Picks the day (yyyy-MM-dd) in the date dialog that shows (SelDateDialog). */
    public static void pickDate(String date) {
        RecyclerView calendar = dialog().findViewById(R.id.m_rv_dialog_calendar);
        List<?> days = ((BaseQuickAdapter<?, ?>) calendar.getAdapter()).getData();
        for (int i = 0; i < days.size(); i++) {
            DateInfo day = (DateInfo) ((SectionEntity<?>) days.get(i)).t;
            if (day == null || !date.equals(day.getDate())) continue;
            calendar.scrollToPosition(i);
            idle();
            calendar.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            return;
        }
        throw new AssertionError("no day " + date);
    }

    /** The date in days from today, as yyyy-MM-dd. */
    public static String day(int days) {
        return DateUtils.getFormatToday("yyyy-MM-dd", days);
    }

    /** The root view of the page (fragment) at this index of the screen's fragments. */
    public static View page(FragmentActivity screen, int index) {
        return screen.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** A bare screen that shows the fragment, as the screens that hold it do. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** Hands the result that child finished with back to parent, which started it for a result. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * Opens the screen that {@code from} started for a result, lets the user pick there, and hands what it returned
     * back to {@code from}.
     */
    public static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> user) {
        T screen = next(from, type);
        user.accept(screen);
        assertTrue(type.getSimpleName() + " did not close", screen.isFinishing());
        back(from, screen);
    }

    /** Opens the address as the payment app does (an order's pay info); the backend then takes the order as paid. */
    public static void pay(String address) {
        try {
            new URL(address).openStream().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
