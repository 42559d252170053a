package com.dalteto.uushop.content;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.main.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the content tests share: the main screen as the start leads there, list taps, home tiles. */
abstract class ContentBase extends ShopTestBase {

    /** MainActivity, as LaunchThread opens it, with the home page loaded from the server. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the home page", () -> main.homeFragment.goodsList.size() > 0);
        return main;
    }

    /** Lets the views lay out (the frame callbacks run), as the screen shows them. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row at the adapter position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + list);
        }
        return holder.itemView;
    }

    /** A tap as a user makes it; the looper runs on, as between two real taps (ButterKnife's debouncer). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of that type shown last. */
    static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The text view in the tree that shows exactly this text. */
    static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view tree shows the text (within one of its texts). */
    static boolean shows(View view, String text) {
        return String.join("\n", texts(view)).contains(text);
    }

    /** Waits out the screens' guard against double taps (200 ms by the wall clock) before another tap. */
    static void pause() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on the row at the adapter position. */
    static void tap(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** A tap on the home icon of that name. */
    static void tapHomeIcon(MainActivity main, String name) {
        int position = 0;
        while (!main.homeFragment.iconList.get(position).getName().equals(name)) {
            position++;
        }
        tap(main.homeFragment.iconRecyclerView, position);
    }

    /** The activity the given one starts once a reply comes, created. */
    static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        await(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** The request the app handed to WeChat last (the SDK starts WeChat's entry activity with it). */
    static SendMessageToWX.Req sentToWeChat(Activity from) {
        await("a request to WeChat", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        return new SendMessageToWX.Req(intent.getExtras());
    }

    /** A WeChat client on the device (not signed as WeChat), so the SDK hands its requests to it as an activity start. */
    static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature("0123")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
