/*
 * Simulates paged loading of up to three pages of ten rows each. A trailer row loads the next page
 * when tapped, and a top-bar button reloads page one.
 */
package com.ca.cabeauty.activty;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cabeauty.R;
import com.ca.cabeauty.adapter.MenuAdapter;
import com.ca.cabeauty.base.BaseActivity;

import java.util.*;

public class RefreshLoadMoreActivity extends BaseActivity {

    private final List<String> data = new ArrayList<>();
    private MenuAdapter adapter;
    private int page;

    private void loadPage(int newPage) {
        if (newPage == 1) {
            data.clear();
        } else {
            // Drops the previous trailer row before appending, so the trailer always stays last.
            data.remove(data.size() - 1);
        }
        for (int i = 1; i <= 10; i++) {
            // For example, page 2 numbers its rows 11 to 20.
            data.add("第 " + ((newPage - 1) * 10 + i) + " 条");
        }
        // Pages 1 and 2 end with a load-more row; page 3 ends with a no-more row.
        data.add(newPage < 3 ? "加载更多" : "没有更多了");
        page = newPage;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        initTopBar("刷新加载更多").q(R.mipmap.shuaxin, R.id.topbar_right_btn).setOnClickListener(v -> loadPage(1));
        adapter = new MenuAdapter(data);
        adapter.a0((a, view, position) -> {
            // Only the last row loads more, and never past page 3.
            if (position == data.size() - 1 && page < 3) {
                loadPage(page + 1);
            }
        });
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        loadPage(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
