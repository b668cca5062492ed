/*
 * Builds the home screen: initView titles the top bar and fills the list with eight fixed menu
 * labels. A callback registered on the adapter receives a position, and each position from 0 to 7
 * opens the screen matching the label at that index. The order of the labels and the switch cases
 * must therefore stay in step.
 */
package com.ca.cabeauty.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ca.cabeauty.R;
import com.ca.cabeauty.activty.AdapterTestActivity;
import com.ca.cabeauty.activty.HttpTestActivity;
import com.ca.cabeauty.activty.OssVideosActivity;
import com.ca.cabeauty.activty.PermissionActivity;
import com.ca.cabeauty.activty.PrivacyActivity;
import com.ca.cabeauty.activty.RefreshLoadMoreActivity;
import com.ca.cabeauty.activty.TipActivity;
import com.ca.cabeauty.adapter.MenuAdapter;
import com.ca.cabeauty.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import e.b.a.a.a.f.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主页
 */
public class HomeFrament extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    private MenuAdapter adapter;

    /**
     * Needs list to be bound before it runs, because it sets the layout manager and adapter on
     * that view. Each call replaces any earlier adapter with a new one.
     */
    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The index of each label is the position the switch below handles. For example, "弹框提示"
        // sits at index 3 and opens TipActivity.
        String[] menus = {"网络请求", "万能适配器","刷新加载更多", "弹框提示","Oss视频","权限申请", "隐私政策", "用户协议"};
        List<String> menuList = new ArrayList<>();
        menuList.addAll(Arrays.asList(menus));
        adapter = new MenuAdapter(menuList);
        list.setAdapter(adapter);
        adapter.a0(new d_2() {
            @Override
            public void a(e.b.a.a.a.b<?, ?> adapter, View view, int position) {
                // Positions outside 0 to 7 match no case, so nothing is started.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), HttpTestActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), AdapterTestActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), RefreshLoadMoreActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), TipActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), OssVideosActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), PermissionActivity.class));
                        break;
                    case 6:
                        // The last two entries differ only in the second argument to
                        // PrivacyActivity.start, which is 0 here and 1 for position 7.
                        PrivacyActivity.start(getActivity(), 0);
                        break;
                    case 7:
                        PrivacyActivity.start(getActivity(), 1);
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {
        topBar.u("首页");
        initList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
