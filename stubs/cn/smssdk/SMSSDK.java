// Stands in for MobTech's SMSSDK (cn.smssdk.SMSSDK), which no registry serves. getVerificationCode asks the shop
// server stand-in to issue a code: POST zone and phone (form fields) to <base>sms/getVerificationCode, where base is
// the System property uushop.sms.url, by default the shop API base (uushop.api.url, default
// https://api.example/wei/public/). The server prints the code and keeps it; the login and bind calls are checked
// against it there. Every registered EventHandler is told the result on a background thread with a Looper:
// RESULT_COMPLETE on HTTP 200, else RESULT_ERROR with a Throwable whose message is the server's JSON answer (the
// screens show its "detail").
package cn.smssdk;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    // The stand-in never reads the contacts, so there is nothing to ask.
    public static void setAskPermisionOnReadContact(boolean ask) {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(final String zone, final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The SDK answers on a handler thread of its own: a screen may show a toast from it.
                android.os.Looper.prepare();
                int result;
                Object data = null;
                try {
                    String base = System.getProperty("uushop.sms.url",
                            System.getProperty("uushop.api.url", "https://api.example/wei/public/"));
                    URL url = new URL(base + (base.endsWith("/") ? "" : "/") + "sms/getVerificationCode");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    String form = "zone=" + URLEncoder.encode(zone, "UTF-8") + "&phone=" + URLEncoder.encode(phone, "UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(form.getBytes("UTF-8"));
                    out.close();
                    int status = connection.getResponseCode();
                    InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                        in.close();
                    }
                    connection.disconnect();
                    if (status == 200) {
                        result = RESULT_COMPLETE;
                    } else {
                        result = RESULT_ERROR;
                        data = new Throwable(body.toString("UTF-8"));
                    }
                } catch (Exception e) {
                    result = RESULT_ERROR;
                    data = new Throwable("{\"status\":-1,\"detail\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}", e);
                }
                for (EventHandler handler : handlers) {
                    handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
                }
            }
        }).start();
    }
}
