/*
 * Walks the settings screens reached from Alice's Me tab: real-name certification with ID photos
 * from the gallery or the camera, binding a PLUS number with an SMS code, the about page, clearing
 * the cache and logging out. settings logs in, opens the main screen and taps the gear row. It
 * keeps the main activity in a field so the logout check can read its selected tab. pickPhoto
 * writes a large noisy JPEG and answers the picker with it, which lets the upload test see that
 * the app compressed the photo before sending.
 */
package com.dalteto.uushop.account;

import static com.dalteto.uushop.account.LoginTest.askCode;
import static com.dalteto.uushop.account.LoginTest.open;
import static com.dalteto.uushop.account.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.AboutUseActivity;
import com.dalteto.uushop.features.user.activity.BindPlusNumActivity;
import com.dalteto.uushop.features.user.activity.CertifictionActivity;
import com.dalteto.uushop.features.user.activity.SettingActivity;
import com.dalteto.uushop.features.user.activity.UserSettingActivity;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.util.AppPrefs;

/** Settings: certification with ID photos, bind PLUS number, about, clear cache, logout. */
public class SettingsTest extends ShopTestBase {

    /**
     * Set by settings(); it is null in a test that has not called it.
     */
    MainActivity main;

    /** Me tab, logged in as Alice, then the gear. */
    SettingActivity settings() {
        loginAsAlice();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_user));
        main.userFragment.lastClickTime = 0;
        tap(main.userFragment.getView().findViewById(R.id.ll_grsz));
        return open(SettingActivity.class);
    }

    /** A camera-sized photo in the gallery, picked through the side's sheet. */
    static void pickPhoto(CertifictionActivity cert, View side, String name) throws IOException {
        // Random pixels from a fixed seed give a 1600x1200 JPEG that compresses poorly, so the
        // file stays large and is the same on every run.
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(1);
        for (int y = 0; y < 1200; y++) {
            for (int x = 0; x < 1600; x++) {
                image.setRGB(x, y, noise.nextInt());
            }
        }
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(image, "jpg", photo);
        tap(side);
        // The sheet option starts an activity for a result. The next such intent is answered with
        // RESULT_OK and the photo's file URI, as a picker answers.
        tap(cert.bottomSheetDialog.findViewById(R.id.tv_type_3));
        ShadowActivity.IntentForResult chooser = shadowOf(cert).getNextStartedActivityForResult();
        shadowOf(cert).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void certificationSendsTheCompressedPhotos() throws IOException {
        tap(settings().findViewById(R.id.ll_certify));
        UserSettingActivity real = open(UserSettingActivity.class);
        assertEquals("实名认证", real.tvTitle.getText().toString());
        tap(real.tvSmCreate);
        CertifictionActivity cert = open(CertifictionActivity.class);

        pickPhoto(cert, cert.ivZheng, "front.jpg");
        // Each side's URL is set only once its picked photo is processed, so each pick is awaited
        // before the next.
        await("the front photo", () -> cert.frontImageUrl != null);
        pickPhoto(cert, cert.ivFan, "back.jpg");
        await("the back photo", () -> cert.backImageUrl != null);
        // Both photos are in but the name is empty, so submitting only shows the empty-name toast.
        tap(cert.findViewById(R.id.btn_commit));
        assertEquals("真实姓名不能为空", toast());
        cert.etTrueName.setText("爱丽丝");
        cert.etCardNum.setText("110101199001011234");
        tap(cert.findViewById(R.id.btn_commit));
        await("the certification", cert::isFinishing);

        // The server keeps the uploaded file paths. The front file sits in a directory named luban
        // and is non-empty but smaller than the picked original, which shows it was compressed
        // before upload.
        JsonObject alice = server.find("users", "id", 1);
        assertEquals(1, alice.get("is_real").getAsInt());
        assertEquals("110101199001011234", alice.get("card_num").getAsString());
        File front = new File(alice.get("code_files1").getAsString());
        assertEquals("luban", front.getParentFile().getName());
        assertTrue(front.length() > 0 && front.length() < new File(cert.getFilesDir(), "front.jpg").length());
        assertTrue(new File(alice.get("code_files2").getAsString()).exists());
    }

    /** The camera app writes the photo to the file it was given and answers with no data. */
    @Test
    public void certificationTakesThePhotoWithTheCamera() throws IOException {
        tap(settings().findViewById(R.id.ll_certify));
        tap(open(UserSettingActivity.class).tvSmCreate);
        CertifictionActivity cert = open(CertifictionActivity.class);
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the camera intent a handler, so
        // choosing the camera option starts it for a result.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(cert.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        tap(cert.ivZheng);
        tap(cert.bottomSheetDialog.findViewById(R.id.tv_type_2));
        ShadowActivity.IntentForResult shot = shadowOf(cert).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The picture is written to tempImageFile, the file the activity handed to the camera. The
        // result carries no data intent, so the activity must read that file itself.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", cert.tempImageFile);
        shadowOf(cert).receiveResult(shot.intent, Activity.RESULT_OK, null);
        await("the front photo", () -> cert.frontImageUrl != null);
        assertEquals(View.VISIBLE, cert.ivDeleteZheng.getVisibility());
    }

    @Test
    public void bindPlusNumberWithSmsCode() {
        tap(settings().findViewById(R.id.ll_safe));
        UserSettingActivity safety = open(UserSettingActivity.class);
        tap(safety.tvPlusNumber);
        BindPlusNumActivity bind = open(BindPlusNumActivity.class);
        // The phone entry layout is visible because Alice has no PLUS number yet.
        assertEquals(View.VISIBLE, bind.llLayoutPhone.getVisibility());

        bind.etPhone.setText("13800000009");
        askCode(bind.tvSend, bind.etPhone);
        bind.etSendNum.setText("0000");
        // The agreement is checked before the code, so the first submit fails on the agreement
        // even with a code entered. The wrong code 0000 fails next, and the server's own code then
        // binds.
        tap(bind.findViewById(R.id.btn_bind));
        assertEquals("请先阅读协议！", toast());
        bind.cbSelect.setChecked(true);
        tap(bind.findViewById(R.id.btn_bind));
        await("the refusal", () -> "验证码错误".equals(toast()));
        bind.etSendNum.setText(server.smsCode("13800000009"));
        tap(bind.findViewById(R.id.btn_bind));
        await("the binding", bind::isFinishing);
        assertEquals("13800000009", server.find("users", "id", 1).get("plus_member_no").getAsString());

        // Reopening from the same safety screen shows the bound number and hides phone entry.
        tap(safety.tvPlusNumber);
        BindPlusNumActivity again = open(BindPlusNumActivity.class);
        assertEquals("已绑定的工号:13800000009", again.tvPhone.getText().toString());
        assertEquals(View.GONE, again.llLayoutPhone.getVisibility());
    }

    @Test
    public void aboutClearCacheAndLogout() throws Exception {
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.ll_help));
        AboutUseActivity about = open(AboutUseActivity.class);
        // The label is the app's own versionName from the package manager, prefixed with "Version
        // ".
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("Version " + version, about.tvVersionCode.getText().toString());
        await("the service phone", () -> "400-800-0000".equals(about.tvPhone.getText().toString()));
        tap(about.findViewById(R.id.ll_call_us));
        // The call row starts a dial intent, not a direct call, with the service phone the about
        // screen loaded.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());

        // A 4096-byte file in the cache directory gives the clear action something to delete;
        // confirming with the positive button must remove it.
        File cached = new File(settings.getCacheDir(), "page.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        tap(settings.findViewById(R.id.ll_cache));
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the cache cleared", () -> "清除缓存成功".equals(toast()));
        assertFalse(cached.exists());

        // The main screen is on tab 4 after opening the Me tab. Logout clears the token and
        // drp_id, switches it back to tab 0 and finishes settings.
        assertEquals(4, main.selectedTab);
        tap(settings.findViewById(R.id.btn_logout));
        assertEquals("", AppPrefs.getString("token"));
        assertEquals(0, AppPrefs.getInt("drp_id", -1));
        assertEquals(0, main.selectedTab);
        assertTrue(settings.isFinishing());
    }
}
