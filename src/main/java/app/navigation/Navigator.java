/*
 * Static helpers for screens, toasts and insets. Every start overload funnels into open, which
 * builds an explicit intent for the target class. show displays a short toast on the main thread.
 * The inset helpers all add the status bar height to a view's top padding.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.AppHolder;

// Opens screens, shows short messages and fits views under the status bar.
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();
    /**
     * Key under which open stores a Serializable extra.
     */
    public static final String EXTRA_ACTION = "action";

    private Navigator() {
    }

    // ---- opening screens
    public static void start(Context context, Class<?> target) {
        open(context, target, null);
    }

    // [extra]: a (Intent) -> Unit fills the intent, a () -> Any runs once the screen is started,
    // anything else Serializable goes into the intent under EXTRA_ACTION.
    public static void start(Context context, Class<?> target, Object extra) {
        open(context, target, extra);
    }

    public static void startActivity(Context context, Class<?> target, Object extra) {
        open(context, target, extra);
    }

    public static void openWith(Context context, Class<?> target, Object extra) {
        open(context, target, extra);
    }

    /**
     * The Navigator argument is not read; this behaves the same as start(context, target).
     */
    public static void open(Navigator navigator, Context context, Class<?> target) {
        open(context, target, null);
    }

    public static void navigate(Navigator navigator, Context context, Class<?> target) {
        open(context, target, null);
    }

    public static void startActivityDefault(Navigator navigator, Context context, Class<?> target) {
        open(context, target, null);
    }

    @SuppressWarnings("unchecked")
    private static void open(Context context, Class<?> target, Object extra) {
        Intent intent = new Intent(context, target);
        // A (Intent) -> Unit is called before startActivity, so the extras it adds reach the new
        // screen.
        if (extra instanceof Function1) {
            ((Function1<Intent, ?>) extra).invoke(intent);
        } else if (extra instanceof Serializable && !(extra instanceof Function)) {
            intent.putExtra(EXTRA_ACTION, (Serializable) extra);
        }
        context.startActivity(intent);
        // Runs after startActivity has returned, on the caller's thread.
        if (extra instanceof Function0) {
            ((Function0<?>) extra).invoke();
        }
    }

    // ---- short messages
    public static void show(CharSequence text) {
        Context context = AppHolder.getContext();
        // Called off the main thread, the toast is posted to the main looper instead of shown at
        // once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    // ---- text
    public static String escape(String text) {
        return TextUtils.htmlEncode(text);
    }

    public static Spanned toHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    // ---- insets: the view's top padding grows by the status bar's height
    public static void applyInsets(View view) {
        // Adds to the current top padding, so calling this twice adds the height twice: 8px of
        // padding and a 24px bar give 32, then 56.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight(view.getResources()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void applyStatusBarPadding(View view) {
        applyInsets(view);
    }

    public static void adjustHeader(View view) {
        applyInsets(view);
    }

    public static void adjustTopBar(View view) {
        applyInsets(view);
    }

    public static int statusBarHeight(Resources resources) {
        // Looks up the framework's status_bar_height dimension; gives 0 if the resource is
        // missing.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
