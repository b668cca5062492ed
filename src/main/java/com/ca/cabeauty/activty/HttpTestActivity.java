/*
 * Test screen with two buttons that each send one network request and show the parsed response. A
 * click shows the shared loading dialog and passes the URL, the request data and the entity class
 * into a chain that ends in success and error lambdas. Each handler dismisses the dialog, then
 * either prints the entity as JSON through Gson or shows failure text plus a short tip. The
 * loading dialog is created in initViews, so no request can start before it exists.
 */
package com.ca.cabeauty.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ca.cabeauty.R;
import com.ca.cabeauty.base.BaseActivity;
import com.ca.cabeauty.entity.FMEntity;
import com.ca.cabeauty.entity.PostEntity;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.k;
import com.rxjava.rxlife.h_2;

import j.f.i.t;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpTestActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.result)
    TextView result;

    /**
     * Created once in initViews and reused by both requests; every result handler dismisses it.
     */
    private k loadingDialog;

    private void initTopBar() {
        topBar.u("网络请求");
        topBar.m().setOnClickListener(v -> finish());
    }

    /**
     * Declared throws Throwable so it can be called from the lambda given as the chain's success
     * callback.
     */
    private void onGetSuccess(FMEntity entity) throws Throwable {
        loadingDialog.dismiss();
        result.setText(new Gson().toJson(entity));
    }

    private void onGetError(Throwable throwable) throws Throwable {
        loadingDialog.dismiss();
        result.setText("请求失败");
        showTip("请求失败");
    }

    private void onPostSuccess(PostEntity entity) throws Throwable {
        loadingDialog.dismiss();
        result.setText(new Gson().toJson(entity));
    }

    private void onPostError(Throwable throwable) throws Throwable {
        loadingDialog.dismiss();
        result.setText("请求失败");
        showTip("请求失败");
    }

    private void sendGetRequest() {
        loadingDialog.show();
        // The values page=1 and pagesize=50 are attached through e, and the reply is typed as
        // FMEntity.
        t.j("https://rapi.qingting.fm/categories/409/channels").e("page", 1).e("pagesize", 50)
                .b(FMEntity.class).g(h_2.c(this))
                .a(entity -> onGetSuccess(entity), e -> onGetError(e));
    }

    private void sendPostRequest() {
        loadingDialog.show();
        final String content = "cmd=LoveTalk.getDialogList&limit=20&talkInfoId=8&offset=0";
        // getBytes() uses the platform default charset, which on Android is UTF-8, matching the
        // charset named in this media type.
        MediaType type = MediaType.parse("application/text; charset=utf-8");
        t.n("https://lover.leholady.com/s/api").s(RequestBody.create(content.getBytes(), type))
                .b(PostEntity.class).g(h_2.c(this))
                .a(entity -> onPostSuccess(entity), e -> onPostError(e));
    }

    private void showTip(String content) {
        // The tip closes itself 1000 ms later through a runnable posted on the result view.
        k tipDialog = new k.a(this).f(3).g(content).a();
        tipDialog.show();
        result.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    protected void initViews() {
        initTopBar();

        // Built here before any click can reach sendGetRequest or sendPostRequest, both of which
        // call show() on it.
        loadingDialog = new k.a(this).f(1).g("正在加载").a();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.http_test_ui;
    }

    @OnClick({
            R.id.get,
            R.id.post
    })
    public void onViewClick(View v) {
        // Both buttons reach this method through the generated binding and are told apart by view
        // id.
        switch (v.getId()) {
            case R.id.get:
                sendGetRequest();
                break;
            case R.id.post:
                sendPostRequest();
                break;
        }
    }
}
