package com.dalteto.uushop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dalteto.uushop.welcome.SplashActivity;
import com.dalteto.uushop.welcome.WelcomeDialog;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;

/**
 * The start: the shop server stand-in on a free local port, then the app under Robolectric as the manifest declares
 * it (UUApplication, the launcher SplashActivity), the permissions granted as a user grants them; prints what the
 * first screen shows and writes a PNG of it.
 * Run: mvn -B -q test-compile exec:exec@start [-Dstart.png=first-screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] args) throws IOException {
        // The command line carries the PNG path first (args[0]) and an optional seed file second
        // (args[1]).
        ShopServer server = new ShopServer(args.length > 1 ? args[1] : "stubs/shopserver/seed.json");
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        server.start(0);
        // Must run before JUnit starts, because the properties are read when Robolectric creates
        // the application inside the test.
        ShopTestBase.pointAppAt(server);
        // JUnitCore runs the class without arguments, so the PNG path reaches the test through a
        // system property.
        System.setProperty("start.png", args.length > 0 ? args[0] : "first-screen.png");
        System.out.println("shop server stand-in: " + server.baseUrl());
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // Ends the JVM even if threads the app or SDKs started are still running; exit code 1
        // marks any failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void firstScreen() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ShopTestBase.PERMISSIONS);
        // Uses the intent the launcher itself would send, so the splash screen starts with the
        // same action and category.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The loading dialog shows first; the agreement dialog comes with the server's links.
        ShopTestBase.await("the first screen", () -> ShopTestBase.latestDialog() instanceof WelcomeDialog
                && ShopTestBase.latestDialog().isShowing() || activity.isFinishing());

        // May be null or hidden when the wait ended because the activity finished instead.
        Dialog dialog = ShopTestBase.latestDialog();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("  texts: " + ShopTestBase.texts(activity.getWindow().getDecorView()));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            System.out.println("  texts: " + ShopTestBase.texts(dialog.getWindow().getDecorView()));
            if (dialog instanceof WelcomeDialog) {
                WelcomeDialog agreement = (WelcomeDialog) dialog;
                System.out.println("  links: " + agreement.privacyUrl + " " + agreement.userAgreementUrl);
            }
        }
        // The default matches main's, for runs through a test runner that skips main.
        String png = System.getProperty("start.png", "first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture(activity, dialog).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    /** The activity's window with the dialog's window over it, dimmed behind, as the screen shows them. */
    static Bitmap picture(Activity activity, Dialog dialog) {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so parts the window leaves transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 0x99 is 153 of 255, about a 60% black scrim over the activity before the
            // dialog is drawn.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 600-pixel-wide dialog on a 720-pixel screen shifts right by
            // (720 - 600) / 2 = 60.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }
}
