/*
 * Starts a fresh MockWebServer for each test. The server answers according to replyCode and echoes
 * the RequestKey header back as signKey. It then points the API address at the server and stores
 * both tokens in the app. Requests run on the trampoline scheduler, so the recorder has seen every
 * callback when subscribe returns, and the presenter's view calls appear after the main looper
 * idles. Each test then compares the ordered names of calls, or the recorded request headers.
 */
package com.sysafen.line.net;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.ui.App;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Requests through NetManager against a server that answers the envelope and echoes the
 * RequestKey header as signKey, as the backend does; the flight search goes through the first
 * commit's TicketSearchPresenter, which only takes replies keyed "TicketList".
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumerMyTest {

    private MockWebServer server;
    /**
     * 0 makes the server answer a bare HTTP 500; any other value becomes the envelope's code.
     */
    private int replyCode;
    private final List<String> calls = new ArrayList<>();

    /**
     * Each callback appends one line, so a test can check both which callbacks ran and their
     * order.
     */
    private final ConsumerMy<BaseApiEntity> recorder = new ConsumerMy<BaseApiEntity>() {
        @Override
        public void _onSuccess(BaseApiEntity entity) {
            calls.add("success " + entity.getSignKey());
        }

        @Override
        public void _onErrorKey(String signKey, int code, String msg) {
            calls.add("errorKey " + signKey + " " + code + " " + msg);
        }

        @Override
        public void _onError(int code, String msg) {
            calls.add("error " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (replyCode == 0) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody("{\"code\":" + replyCode + ",\"message\":\"m\",\"data\":null,"
                        + "\"signKey\":\"" + request.getHeader("RequestKey") + "\"}");
            }
        });
        server.start();
        System.setProperty("line.api.url", server.url("/").toString());
        UserInfo userInfo = new UserInfo();
        userInfo.setToken("tk");
        userInfo.setbToken("btk");
        App.getInstance().setUserInfo(userInfo);
        // Runs io work on the calling thread, which makes the requests synchronous.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default schedulers for later tests.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    /**
     * Runs TicketSearchPresenter.requestFlights with a view that records the names of the calls.
     */
    private List<String> searchFlights() {
        List<String> viewCalls = new ArrayList<>();
        TicketSearchContract.View view = (TicketSearchContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{TicketSearchContract.View.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    // Returns zero or false for primitive return types, so unboxing doesn't fail,
                    // and null for everything else.
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                });
        TicketSearchPresenter presenter = new TicketSearchPresenter();
        presenter.linkContext(App.getInstance());
        presenter.linkView(view);
        presenter.requestFlights("北京", "上海", "2025-01-01", false);
        shadowOf(Looper.getMainLooper()).idle();
        return viewCalls;
    }

    private void requestFlights() {
        // The raw cast lets the recorder subscribe whatever element type the request declares.
        NetManager.getNet().requestInnerFlights(new HashMap<>()).subscribe((ConsumerMy) recorder);
    }

    @Test
    public void code200ReachesTheSearchScreen() throws Exception {
        replyCode = 200;
        assertEquals(Arrays.asList("showLoading", "hideLoading", "onSucsFlight"), searchFlights());
        assertEquals("Bearer tk", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void code302OfTheKeyedSearchAsksToSearchAgain() {
        replyCode = 302;
        // For the request keyed TicketList, code 302 reaches the view as requestTimeout rather
        // than as an error.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "requestTimeout"), searchFlights());
    }

    @Test
    public void otherCodeGoesToErrorKeyThenError() {
        replyCode = 302;
        requestFlights();
        // TicketList is the request's own RequestKey header, echoed by the server; _onErrorKey
        // runs before _onError.
        assertEquals(Arrays.asList("errorKey TicketList 302 m", "error 302"), calls);
    }

    @Test
    public void httpFailureGoesToErrorWithItsStatus() {
        replyCode = 0;
        requestFlights();
        // A reply with no envelope skips _onErrorKey and passes the HTTP status to _onError.
        assertEquals(Arrays.asList("error 500"), calls);
    }

    @Test
    public void unreachableServerGoesToNetError() throws Exception {
        // Shutting down before the request makes the connection fail; the second shutdown in
        // tearDown does no harm.
        server.shutdown();
        requestFlights();
        assertEquals(Arrays.asList("error " + ConsumerMy.NET_ERROR), calls);
    }

    @Test
    public void businessRequestsCarryTheBusinessToken() throws Exception {
        replyCode = 200;
        NetManager.getBNet().requestCompanyInfo().subscribe((ConsumerMy) recorder);
        assertEquals("Bearer btk", server.takeRequest().getHeader("Authorization"));
    }
}
