/*
 * Lists the oss_videos URLs by file name and plays the tapped one in the VideoView.
 */
package com.ca.cabeauty.activty;

import android.net.Uri;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cabeauty.R;
import com.ca.cabeauty.adapter.MenuAdapter;
import com.ca.cabeauty.base.BaseActivity;

import java.util.*;

public class OssVideosActivity extends BaseActivity {

    @Override
    protected void initViews() {
        initTopBar("Oss视频");
        String[] urls = getResources().getStringArray(R.array.oss_videos);
        List<String> names = new ArrayList<>();
        for (String url : urls) {
            // This is only the display name; names and urls share indexes, so position maps back
            // to the full URL. For example, a URL ending /clips/a.mp4 shows as a.mp4.
            names.add(Uri.parse(url).getLastPathSegment());
        }
        VideoView video = findViewById(R.id.video);
        MenuAdapter adapter = new MenuAdapter(names);
        adapter.a0((a, view, position) -> {
            // Setting a new URI replaces the current video before start.
            video.setVideoURI(Uri.parse(urls[position]));
            video.start();
        });
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oss_ui;
    }
}
