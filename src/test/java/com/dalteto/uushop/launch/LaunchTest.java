package com.dalteto.uushop.launch;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.welcome.SplashActivity;
import com.dalteto.uushop.welcome.WelcomeDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppPrefs;

/** Consent, the permission gate and the deep link to a bargain, from the launcher. */
public class LaunchTest extends ShopTestBase {

    /**
     * setup runs the splash through its start-up, which is when it shows the dialog or starts the
     * next screen.
     */
    static SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    static Intent launcher() {
        // The package manager resolves the app's own launch intent, so the splash starts as it
        // would from the home screen.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static Dialog agreement() {
        // The dialog can appear after the activity has resumed, so this waits until the latest
        // dialog is a WelcomeDialog that is showing.
        await("the agreement dialog", () -> latestDialog() instanceof WelcomeDialog && latestDialog().isShowing());
        return latestDialog();
    }

    @Test
    public void firstStartAsksConsentThenGoesToMainAndLaterStartsSkipIt() throws IOException {
        SplashActivity splash = launch(launcher());
        Dialog dialog = agreement();
        TextView content = dialog.findViewById(R.id.tv_content);
        // The dialog text has to hold exactly two clickable spans, one for each document.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each link opens the document it names: the page's title, as the server serves it.
        Map<String, String> titles = Map.of("《隐私政策》", "隐私政策", "《用户协议》", "用户服务协议");
        Spanned text = (Spanned) content.getText();
        for (ClickableSpan link : links) {
            // The span's own text, such as 《隐私政策》, is the key into titles.
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            // getNextStartedActivity removes the intent it returns, so the next link's start is
            // the next one read.
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // The jpg extra holds the page URL; the page is fetched and its title has to name the
            // document.
            try (InputStream page = new URL(web.getStringExtra("jpg")).openStream()) {
                assertTrue(label, new String(page.readAllBytes(), UTF_8).contains("<title>" + titles.get(label) + "</title>"));
            }
        }

        // Agreeing starts MainActivity and finishes the splash.
        dialog.findViewById(R.id.tv_yes).performClick();
        await("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        // The second launch skips the dialog: across the whole test only one WelcomeDialog was
        // ever shown.
        SplashActivity again = launch(launcher());
        await("MainActivity again", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WelcomeDialog).count());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = launch(launcher());
        agreement().findViewById(R.id.tv_no).performClick();
        assertTrue(splash.isFinishing());
        // No consent is stored under xieyi after a refusal.
        assertFalse(AppPrefs.getBoolean("xieyi"));
    }

    @Test
    public void aDeniedPermissionClosesAndOpensTheAppSettings() {
        // With the camera permission denied, the splash asks for permissions when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = launch(launcher());
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // The results array matches the request's length. Only the first entry is set to denied;
        // the others stay 0, which is PERMISSION_GRANTED.
        int[] results = new int[asked.requestedPermissions.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Idling lets the posted reaction run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a package: URI.
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
    }

    @Test
    public void aDeepLinkOpensItsBargain() {
        // With consent already stored, the splash skips the dialog and handles the link.
        AppPrefs.putBoolean2("xieyi", true);
        // bs_id and user_id travel on as extras, while share_drp_id is stored in AppPrefs.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("uushop://wakeup?type=1&bs_id=12&share_drp_id=5&user_id=7"));
        SplashActivity splash = launch(link);
        await("the bargain page", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent bargain = shadowOf(splash).getNextStartedActivity();
        assertEquals(JumpBargainDetailActivity.class.getName(), bargain.getComponent().getClassName());
        assertEquals("12", bargain.getStringExtra("bs_id"));
        assertEquals("7", bargain.getStringExtra("user_id"));
        assertEquals("5", AppPrefs.getString("share_drp_id"));
        assertTrue(splash.isFinishing());
    }
}
