/*
 * Lists four words and, for the tapped row, shows a tip through BaseActivity.showTip with that
 * word. The two fields are filled by ButterKnife in BaseActivity.onCreate before initViews runs.
 */
package com.ca.cabeauty.activty;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ca.cabeauty.R;
import com.ca.cabeauty.adapter.MenuAdapter;
import com.ca.cabeauty.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.*;

public class TipActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected void initViews() {
        initTopBar("弹框提示");
        List<String> words = Arrays.asList("加载中", "成功", "失败", "信息");
        MenuAdapter adapter = new MenuAdapter(words);
        // The icon type is position + 1, so row 0 passes 1 and row 3 passes 4.
        adapter.a0((a, view, position) -> showTip(view, position + 1, words.get(position)));
        list.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
