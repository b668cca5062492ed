/*
 * Inflates the subclass's layout without attaching it to container, binds ButterKnife fields to
 * it, then calls initView before returning the view, so initView can use the bound fields.
 */
package com.ca.cabeauty.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
