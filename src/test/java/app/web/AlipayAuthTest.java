package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.alipay.auth.AlipayAuthHelper;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/** Alipay account binding: each helper's authorisation result reaches the caller that started it. */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    /** Answers the app id at once and keeps each sign request until the test answers it. */
    private static class Server implements QfqNetworkLoader {
        final List<QfqNetworkCallback> signs = new ArrayList<>();

        @Override
        public String getMainUrl() {
            return "";
        }

        @Override
        public void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
            try {
                callback.onResponse(new JSONObject("{\"status\":0,\"model\":{\"aliPayId\":\"2021\",\"pid\":\"2088\"}}"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
            signs.add(callback);
        }
    }

    @Test
    public void authResultReachesTheHelperThatStartedIt() throws Exception {
        Server server = new Server();
        QfqSdkInfo info = new QfqSdkInfo.Builder().appId("app").networkLoader(server).build();
        String[] first = new String[1];
        String[] second = new String[1];
        AlipayAuthHelper firstHelper = new AlipayAuthHelper();
        firstHelper.setSdkInfo(info);
        firstHelper.startFullAuth(Robolectric.buildActivity(Activity.class).setup().get(), "1", 0, (ok, msg) -> first[0] = msg);
        // A second screen starts its own binding while the first is still out at Alipay.
        AlipayAuthHelper secondHelper = new AlipayAuthHelper();
        secondHelper.setSdkInfo(info);
        secondHelper.startFullAuth(Robolectric.buildActivity(Activity.class).setup().get(), "2", 0, (ok, msg) -> second[0] = msg);

        // The first run is signed; Alipay (the stand-in) answers that the user cancelled.
        server.signs.get(0).onResponse(new JSONObject("{\"status\":0,\"model\":{\"sign\":\"s\"}}"));
        for (int i = 0; i < 500 && first[0] == null && second[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("用户中途取消", first[0]);
        assertNull(second[0]);
    }
}
