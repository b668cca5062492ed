/*
 * Runs the HTTP test screen against a local MockWebServer. The IO scheduler is made to run on the
 * calling thread. The shared client in w gets an interceptor that rewrites each request's scheme,
 * host and port to point at the server, and keeps the path and query that the screen builds. The
 * three queued replies are taken in order by a GET, a POST and a second GET.
 */
package com.ca.cabeauty;

import static org.junit.Assert.*;

import com.ca.cabeauty.activty.HttpTestActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import j.f.i.w;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.*;

import org.junit.*;
import org.robolectric.shadows.ShadowDialog;

public class HttpTestActivityTest extends AppTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Clicks a button and returns the result text, after checking that the latest dialog has
     * already been dismissed.
     */
    private String send(HttpTestActivity activity, int button) {
        click(activity, button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return text(activity, R.id.result);
    }

    @Test
    public void getAndPostShowTheirRepliesAndFailureShowsTip() throws Exception {
        // On this thread, to the local server; the code's addresses stay.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        w.client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build();
        String channels = "{\"Data\":[{\"id\":1,\"title\":\"Jazz\"},{\"id\":2,\"title\":\"News\"}]}";
        server.enqueue(new MockResponse().setBody(channels));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"x\":1}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        HttpTestActivity activity = start(HttpTestActivity.class);
        assertEquals(channels, send(activity, R.id.get));
        assertEquals("/categories/409/channels?page=1&pagesize=50", server.takeRequest().getPath());
        // The reply's extra field x does not appear in the shown text.
        assertEquals("{\"code\":0,\"msg\":\"ok\"}", send(activity, R.id.post));
        RecordedRequest post = server.takeRequest();
        assertEquals("cmd=LoveTalk.getDialogList&limit=20&talkInfoId=8&offset=0", post.getBody().readUtf8());
        // The queued 500 makes w.g throw an IOException, so the screen shows its failure text and
        // a fail tip.
        click(activity, R.id.get);
        assertEquals("请求失败", text(activity, R.id.result));
        assertEquals("✗\n请求失败", tip());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }
}
