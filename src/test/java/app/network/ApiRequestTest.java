/*
 * Tests the request layer against the local AppServer. Recorder subclasses
 * ApiRequest.ResponseCallback and records one event per callback, so each test checks both which
 * callbacks ran and their order. The cases are a GET whose wallet arrives before the model, a POST
 * refused by status, a 404, and a non-JSON body. A builder request sent through a registered
 * ApiRequestHelper and the GetAppJsonConfig and AbTestConfigLoader answers are covered too.
 * Requests answer asynchronously, so each test polls with await before asserting.
 */
package app.network;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiRequestHelper;
import app.cache.loader.request.ApiRequest;
import app.config8.AbTestConfigLoader;
import app.config8.GetAppJsonConfig;
import app.feed.ApiUrls;
import app.game.UserInfo;
import app.home.AppContextHolder;
import app.service.ApiCallback;
import server.AppServer;
import server.ServerAnswers;
import service.ServiceRegistry;

/**
 * The request layer against the app's server stand-in: models and wallet reach the callback, a
 * non-zero status, a non-2xx answer and a body that is no JSON reach the error path, and remote
 * configs are cached.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** Records what ResponseCallback hands on, in order. */
    private static class Recorder<T> extends ApiRequest.ResponseCallback<T> {
        /**
         * Events are the strings "ext", "success", "error", "httpError" and "finish:" plus the
         * outcome, compared as whole lists.
         */
        final List<String> events = new ArrayList<>();
        T model;
        UserInfo ext;
        String error;
        int status;

        Recorder(Class<T> clazz) {
            super(clazz);
        }

        @Override public void onSuccess(T model) { this.model = model; events.add("success"); }
        @Override public void onExtResponse(UserInfo userInfo) { ext = userInfo; events.add("ext"); }
        @Override public void onError(String message) { error = message; events.add("error"); }
        /**
         * The HTTP overload keeps the status code and stores the raw body in error, so a test can
         * parse that body as JSON.
         */
        @Override public void onError(int statusCode, String body) { status = statusCode; error = body; events.add("httpError"); }
        @Override public void onFinish(boolean success) { events.add("finish:" + success); }
    }

    @Test
    public void modelAndWalletThenStatusError() throws Exception {
        // Each test sets the context itself, since any of them may run first.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        Recorder<JSONObject> award = new Recorder<>(JSONObject.class);
        ApiRequest.newGetRequestFor(ApiUrls.getApiBaseUrl(), "video/award-coin").send(award);
        // The wait is on the finish event, because ext and success come before it and the list
        // would still be incomplete.
        await(() -> award.events.contains("finish:true"));
        // The order ext, success, finish shows the wallet is handed on before the model.
        assertEquals(List.of("ext", "success", "finish:true"), award.events);
        assertEquals(50, award.model.getInt("coin"));
        // At least 50 rather than exactly 50, because the server's balance may already be above
        // zero before this award.
        assertTrue(award.ext.getCoin() >= 50);

        // A withdrawal of nothing: the server answers status 1 with its message.
        Recorder<JSONObject> withdraw = new Recorder<>(JSONObject.class);
        // A coin amount of 0 makes the server refuse the withdrawal with a non-zero status.
        ApiRequest.newPostRequestFor(ApiUrls.getV2BaseUrl(), "Withdraw/Withdraw").addParam("coin", 0).send(withdraw);
        await(() -> !withdraw.events.isEmpty());
        // A refused status takes the message-only onError, not the HTTP one, and finishes with
        // false. The model stays null because onSuccess never ran.
        assertEquals(List.of("error", "finish:false"), withdraw.events);
        assertEquals("提现金额不正确", withdraw.error);
        assertNull(withdraw.model);
    }

    @Test
    public void builderRequestGoesThroughRegisteredService() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // The helper is registered before the builder call, so the request made through
        // app.util8.ApiRequest has a service to run through.
        ServiceRegistry.getInstance().register(new ApiRequestHelper());
        List<JSONObject> pages = new ArrayList<>();
        List<Boolean> finished = new ArrayList<>();
        // Asks for page 2 with 5 items per page in classifyId "-1"; the asserts expect five
        // entries, the first with compilationsId "1006".
        app.util8.ApiRequest.post(ApiUrls.getApiBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-1").addParam("ps", 5).addParam("pn", 2)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
                    @Override public void onSuccess(JSONObject model) { pages.add(model); }
                    @Override public void onFinish(boolean success) { finished.add(success); }
                });
        await(() -> !finished.isEmpty());
        assertEquals(List.of(true), finished);
        assertEquals(5, pages.get(0).getJSONArray("list").length());
        assertEquals("1006", pages.get(0).getJSONArray("list").getJSONObject(0).getString("compilationsId"));
    }

    @Test
    public void unknownPathAndNonJsonBodyReachErrorPath() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        Recorder<JSONObject> missing = new Recorder<>(JSONObject.class);
        // An unknown path gets HTTP 404. The HTTP error path receives it, and its body carries a
        // JSON status of 404 as well.
        ApiRequest.newGetRequestFor(ApiUrls.getV2BaseUrl(), "Home/NoSuchPath").send(missing);
        await(() -> !missing.events.isEmpty());
        assertEquals(List.of("httpError", "finish:false"), missing.events);
        assertEquals(404, missing.status);
        assertEquals(404, new JSONObject(missing.error).getInt("status"));

        Recorder<JSONObject> video = new Recorder<>(JSONObject.class);
        // A media file's body is not JSON, so the message-only error path runs with a null
        // message.
        ApiRequest.newGetRequestFor(ApiUrls.getMainHost(), "media/1001/1.mp4").send(video);
        await(() -> !video.events.isEmpty());
        assertEquals(List.of("error", "finish:false"), video.events);
        assertNull(video.error);
    }

    @Test
    public void remoteConfigIsCachedAndAbTestReachesReader() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppContextHolder.context);
        List<JSONObject> answers = new ArrayList<>();
        GetAppJsonConfig.getInstance().load(answers::add);
        await(() -> answers.size() == 1);
        // The hit count after the first load is the baseline the second load must leave unchanged.
        int asked = AppServer.get().hits("Home/GetAppJsonConfig");
        // The second load answers at once from the loaded config, without asking the server.
        GetAppJsonConfig.getInstance().load(answers::add);
        // No await here: the second answer has already arrived when load returns.
        assertEquals(2, answers.size());
        assertEquals(asked, AppServer.get().hits("Home/GetAppJsonConfig"));
        assertFalse(answers.get(1).optString("userLabelAnchor").isEmpty());

        List<JSONObject> ab = new ArrayList<>();
        // The id 7 is asked for, and the answer's testid must echo it.
        new AbTestConfigLoader().loadAbTestConfig(7, ab::add);
        await(() -> ab.size() == 1);
        assertEquals(7, ab.get(0).getInt("testid"));
        assertTrue(ab.get(0).has("parameters"));
        // A negative id is answered at once with null, so ab.get(1) is read without waiting.
        new AbTestConfigLoader().loadAbTestConfig(-1, ab::add);
        assertNull(ab.get(1));
    }
}
