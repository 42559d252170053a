package com.dalteto.uushop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;

import app.net.MapApiClient;
import app.net.ShopApiClient;
import app.util.AppPrefs;
import shopserver.ShopServer;

/**
 * Runs the app under Robolectric against a shop server stand-in of its own (a fresh seed for each test class) on a
 * free local port; every address the app would contact is set to this machine before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.VIBRATE};

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ShopServer("stubs/shopserver/seed.json");
        server.start(0);
        pointAppAt(server);
    }

    /** The settings that replace the fixed addresses in the code; read when the clients and SDKs start. */
    public static void pointAppAt(ShopServer server) {
        System.setProperty("uushop.api.url", server.baseUrl());
        System.setProperty("uushop.map.url", server.baseUrl());
        System.setProperty("uushop.sms.url", server.baseUrl());
        System.setProperty("uushop.push.inapp.host", "127.0.0.1");
        System.setProperty("uushop.push.channel.host", "127.0.0.1");
        System.setProperty("uushop.push.amdc.hosts", "127.0.0.1,127.0.0.1,127.0.0.1");
        System.setProperty("uushop.push.amdc.ips", "127.0.0.1,127.0.0.1");
        ProxySelector.setDefault(LOCAL_ONLY);
    }

    /**
     * The served SDKs that UUApplication starts (Bugly, Umeng) reach for hosts of their own; every address but this
     * machine is sent to a closed local port, so no run contacts them.
     */
    static final ProxySelector LOCAL_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost() == null ? "" : uri.getHost();
            if (host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]")) {
                return List.of(Proxy.NO_PROXY);
            }
            Proxy.Type type = uri.getScheme().startsWith("http") ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            return List.of(new Proxy(type, new InetSocketAddress("127.0.0.1", 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test is a new start of the app: clients built anew against this class's server, its own preferences. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        Schedulers.start();
        // Screens of earlier tests stay registered on the static EventBus; a new process has a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife's clicks stay off until a posted runnable runs; a test ending right after a click drops it.
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        ShopApiClient.instance = null;
        MapApiClient.instance = null;
        UUApplication.wxApi = null;
        AppPrefs.sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AppPrefs.prefs = AppPrefs.sp;
        AppPrefs.preferences = AppPrefs.sp;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The push SDK binds its channel service from a background thread: the binding names a service with nothing behind it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.taobao.accs.ChannelService"), null);
        // An unbind calls no onServiceDisconnected on a device; the push SDK unbinds again in it, so Robolectric's would loop.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    /**
     * A test ends with its screens still resumed, so timers that the app stops in onPause (the bargain list's
     * countdown) would tick on into the next test and lay out its old views before that test's application exists.
     */
    @After
    public void endProcess() {
        Schedulers.shutdown();
    }

    /** Alice of the seed (a phone, a shop), logged in as the app stores a login: token, phone and drp_id. */
    protected static void loginAsAlice() {
        AppPrefs.putString("token", "alice-token");
        AppPrefs.putString("phone", "13800000001");
        AppPrefs.putInt("drp_id", 1);
    }

    /** Lets the main looper run until the condition holds; network replies arrive from background threads. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started last, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
