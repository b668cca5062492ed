/*
 * Shows twenty numbered rows in the list through MenuAdapter, and toasts a row's text when the
 * lambda passed to a0 receives that row's position.
 */
package com.ca.cabeauty.activty;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cabeauty.R;
import com.ca.cabeauty.adapter.MenuAdapter;
import com.ca.cabeauty.base.BaseActivity;

import java.util.*;

public class AdapterTestActivity extends BaseActivity {

    @Override
    protected void initViews() {
        initTopBar("万能适配器");
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            data.add("条目 " + i);
        }
        MenuAdapter adapter = new MenuAdapter(data);
        // The lambda reads from data, the same list given to the adapter, so position indexes the
        // rows shown.
        adapter.a0((a, view, position) -> Toast.makeText(context, data.get(position), Toast.LENGTH_SHORT).show());
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
