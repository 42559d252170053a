/*
 * Drives the login flows end to end against the in-process test server. It covers WeChat
 * authorization answered by a built callback intent, phone login with SMS codes, phone binding,
 * invite codes, and a bargain link that resumes after login. The static helpers are shared with
 * the other account tests. tap idles the main looper before clicking, started drains the
 * application's recorded activity starts to find one class, open builds that activity from the
 * intent it finds, and askCode waits for the server to issue a fresh SMS code. Because started
 * consumes recorded starts, each check sees only launches since the previous look.
 */
package com.dalteto.uushop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.home.activity.InviteCodeActivity;
import com.dalteto.uushop.features.login.LoginActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.BindPhoneActivity;
import com.dalteto.uushop.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppPrefs;

/** WeChat login (+ bind phone, + invite code, + pending bargain) and phone login with an SMS code. */
public class LoginTest extends ShopTestBase {

    /** WeChat's answer to the SendAuth request, as the WeChat app hands it to WXEntryActivity. */
    static Intent weChatAnswers(String code, String openId) {
        // The response is written into extras with the SDK's own toBundle, so WXEntryActivity
        // parses it as it would a reply from the WeChat app. The code and openId values pick which
        // fake account the server resolves; for example, "wx-open-bad" in weChatLoginOfAShopOwner
        // yields the authorization failure toast.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.openId = openId;
        resp.state = "com.dalteto.uushop";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The checksum extra is produced from the same content string, SDK version number and
        // package that the other extras carry, so changing one of those means changing the
        // matching argument too.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"));
    }

    /** Asks for a code on a login or bind screen; the countdown starts once the server has sent one. */
    static String askCode(TextView getCode, TextView phone) {
        // The code on record before the tap is kept so the wait can tell a newly sent code from an
        // earlier one for the same phone.
        String last = server.smsCode(phone.getText().toString());
        tap(getCode);
        // Both conditions are needed. A disabled button shows the countdown started, and a changed
        // code shows the server really sent one. The value returned is the code the form must
        // enter.
        await("the SMS code", () -> !getCode.isEnabled() && server.smsCode(phone.getText().toString()) != last);
        return server.smsCode(phone.getText().toString());
    }

    /**
     * Fails the test when nothing started the class since the last look; otherwise the activity is
     * built from that exact intent and run through setup, so it is created, started and resumed.
     */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = started(type.getName());
        assertNotNull(type.getSimpleName() + " started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's tap: ButterKnife takes a click only once the main looper has run what the last one posted. */
    static void tap(View view) {
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails here instead of silently doing nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    /** The intent that started the given activity class (null if none), from those recorded since the last look. */
    static Intent started(String type) {
        Intent intent;
        // Each getNextStartedActivity call removes an intent from the recorded queue. Non-matching
        // starts skipped on the way are therefore lost to later calls, and a second search finds
        // the same start gone.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Implicit intents have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type)) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void phoneLoginWithSmsCode() {
        // Phone login is reached the way a user reaches it: the user button on the main screen
        // opens the WeChat login screen, and its other-login link opens phone login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_user));
        WeiChatLoginActivity weChat = open(WeiChatLoginActivity.class);
        tap(weChat.findViewById(R.id.tv_other_login));
        LoginActivity login = open(LoginActivity.class);

        // The first attempt submits 0000 instead of the issued code, so a refused login can be
        // shown to leave the token empty and the screen open.
        login.bindPhone.setText("13800000001");
        askCode(login.tvMsg, login.bindPhone);
        login.bindMsg.setText("0000");
        // The label reads 60 or 59 seconds depending on whether one countdown tick has already run
        // when the check happens.
        assertTrue(login.tvMsg.getText().toString().matches("(60|59)秒后重新获取"));
        assertEquals("发送成功", toast());
        tap(login.findViewById(R.id.bt_login));
        await("the refusal", () -> "验证码错误".equals(toast()));
        assertEquals("", AppPrefs.getString("token"));
        assertFalse(login.isFinishing());

        // Advancing the main looper a full 60 seconds lets the countdown end and restore the
        // label, so a second code can be requested on the same screen.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", login.tvMsg.getText().toString());
        login.bindMsg.setText(askCode(login.tvMsg, login.bindPhone));
        tap(login.findViewById(R.id.bt_login));
        await("the login", login::isFinishing);
        // The stored token must match the one the server holds for user 1, and drp_id is stored as
        // 1.
        assertEquals(server.find("users", "id", 1).get("token").getAsString(), AppPrefs.getString("token"));
        assertEquals(1, AppPrefs.getInt("drp_id", 0));

        // Carol has no shop: the token waits for an invite code.
        AppPrefs.putString("token", "");
        LoginActivity carol = Robolectric.buildActivity(LoginActivity.class).setup().get();
        carol.bindPhone.setText("13800000003");
        carol.bindMsg.setText(askCode(carol.tvMsg, carol.bindPhone));
        tap(carol.findViewById(R.id.bt_login));
        await("the login", carol::isFinishing);
        // open fails unless the invite code screen was started since the last look.
        open(InviteCodeActivity.class);
        assertEquals("", AppPrefs.getString("token"));
    }

    /** A shared bargain link opened logged out; Bob logs in by WeChat, binds a phone, enters an invite code. */
    @Test
    public void weChatLoginBindsPhoneAndInviteCodeThenOpensTheBargain() {
        // The extras are strings, as a shared link delivers them. The bargain id 7 is checked
        // later on the login screen and on the reopened bargain screen.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), JumpBargainDetailActivity.class)
                .putExtra("bs_id", "7").putExtra("user_id", "1").putExtra("share_drp_id", "1");
        Robolectric.buildActivity(JumpBargainDetailActivity.class, link).setup();
        WeiChatLoginActivity weChat = open(WeiChatLoginActivity.class);
        // The login screen holds the pending bargain id; the final check shows it is passed on
        // once the whole flow completes.
        assertEquals("7", weChat.bsId);

        tap(weChat.findViewById(R.id.iv_weichat));
        // With no com.tencent.mm package installed, the WeChat button only shows the not-installed
        // toast. Installing package info with a signature lets the second tap send the request.
        assertEquals("您的设备未安装微信客户端", toast());
        PackageInfo weChatApp = new PackageInfo();
        weChatApp.packageName = "com.tencent.mm";
        weChatApp.signatures = new Signature[] {new Signature("0123")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChatApp);
        tap(weChat.findViewById(R.id.iv_weichat));
        // The request goes to WeChat's entry activity by class name, and its extras rebuild into a
        // SendAuth.Req whose scope must be snsapi_userinfo.
        Intent request = started("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);

        // Delivering Bob's answer to the app's WXEntryActivity finishes the WeChat login screen.
        // Bob has no phone, so the bind phone screen follows and no token is stored yet.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-at-bob", "wx-open-bob")).setup();
        await("the WeChat login", weChat::isFinishing);
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        String code;
        assertEquals("", AppPrefs.getString("token"));
        // Submitting with an empty phone field only shows a toast and does not create the loading
        // dialog.
        tap(bind.findViewById(R.id.login));
        assertEquals("请输入手机号", toast());
        assertNull(bind.loadingDialog);

        bind.bindPhone.setText("13900000002");
        code = askCode(bind.tvMsg, bind.bindPhone);
        // The wrong code yields the bind failure toast first; the code kept from askCode then
        // completes the binding.
        bind.bindMsg.setText("0000");
        tap(bind.findViewById(R.id.login));
        await("the refusal", () -> "手机号绑定失败".equals(toast()));
        bind.bindMsg.setText(code);
        tap(bind.findViewById(R.id.login));
        await("the bind", bind::isFinishing);
        InviteCodeActivity invite = open(InviteCodeActivity.class);
        assertEquals("", AppPrefs.getString("token"));

        // On this screen the field etPhone takes the invite code. The unknown code UU9999 is
        // refused with no token stored, and UU0001 is accepted.
        invite.etPhone.setText("UU9999");
        tap(invite.btNext);
        await("the refusal", () -> "邀请码不存在".equals(toast()));
        assertEquals("", AppPrefs.getString("token"));
        invite.etPhone.setText("UU0001");
        tap(invite.btNext);
        await("the shop", invite::isFinishing);
        // Bob is user 2 on the server. The finished flow saved his phone, set is_shop to 1 and
        // stored his token locally, then started the bargain screen again with bs_id 7 from the
        // original link.
        JsonObject bob = server.find("users", "id", 2);
        assertEquals("13900000002", bob.get("phone").getAsString());
        assertEquals(1, bob.get("is_shop").getAsInt());
        assertEquals(bob.get("token").getAsString(), AppPrefs.getString("token"));
        Intent bargain = started(JumpBargainDetailActivity.class.getName());
        assertEquals("7", bargain.getStringExtra("bs_id"));
    }

    /** Alice (phone and shop) logs in by WeChat from the phone login screen: the token is stored at once. */
    @Test
    public void weChatLoginOfAShopOwner() {
        // The phone login screen is already open, so its finishing marks a successful WeChat
        // login. An open id the server rejects gives the authorization failure toast. Alice's own
        // open id then logs her in with token and phone stored at once, with no bind or invite
        // step.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-at-alice", "wx-open-bad")).setup();
        await("the refusal", () -> "微信授权失败".equals(toast()));
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-at-alice", "wx-open-alice")).setup();
        await("the login", login::isFinishing);
        assertEquals(server.find("users", "id", 1).get("token").getAsString(), AppPrefs.getString("token"));
        assertEquals("13800000001", AppPrefs.getString("phone"));
    }
}
