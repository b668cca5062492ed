/*
 * Drives the launch flow and the menu screens in Robolectric. StartActivity forwards to
 * LauncherActivity and finishes when storage is granted, and only finishes when it is not. Each of
 * the launcher's eight rows is clicked in turn: rows 0 to 5 must start the listed activities. Rows
 * 6 and 7 start PrivacyActivity, which is built from the started intent and must show the privacy
 * policy or the user agreement. The other tests each open one screen and check what a tap shows.
 */
package com.ca.cabeauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;

import com.ca.cabeauty.activty.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.time.Duration;

public class StartActivityTest extends AppTest {

    @Test
    public void grantedStartOpensHomeWhoseMenuOpensEachScreen() {
        grantStorage();
        StartActivity startActivity = start(StartActivity.class);
        assertEquals(".activty.LauncherActivity", next(startActivity));
        assertTrue(startActivity.isFinishing());
        LauncherActivity home = start(LauncherActivity.class);
        // The title is the top bar's first child because QMUITopBarLayout adds it in its
        // constructor, and only a back button would be inserted before it.
        String screen = ((TextView) ((ViewGroup) home.findViewById(R.id.topbar)).getChildAt(0)).getText().toString();
        for (int i = 0; i < 8; i++) {
            screen += " " + row(home, i).getText();
        }
        System.out.println(screen);
        assertEquals("首页 网络请求 万能适配器 刷新加载更多 弹框提示 Oss视频 权限申请 隐私政策 用户协议", screen);
        String[] screens = {"HttpTest", "AdapterTest", "RefreshLoadMore", "Tip", "OssVideos", "Permission"};
        for (int i = 0; i < 8; i++) {
            row(home, i).performClick();
            if (i < 6) {
                assertEquals(".activty." + screens[i] + "Activity", next(home));
            } else {
                PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
                assertEquals(privacy.getString(i == 6 ? R.string.privacy_policy : R.string.user_agreement), text(privacy, R.id.text));
            }
        }
    }

    @Test
    public void deniedStartClosesAndOpensNothing() {
        StartActivity startActivity = start(StartActivity.class);
        assertNull(next(startActivity));
        assertTrue(startActivity.isFinishing());
    }

    @Test
    public void adapterListToastsTappedEntry() {
        AdapterTestActivity activity = start(AdapterTestActivity.class);
        // Row 19 is the twentieth entry, so the toast counts from one.
        row(activity, 19).performClick();
        assertEquals("条目 20", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadMoreStopsAfterTheThirdPageAndRefreshGoesBack() {
        RefreshLoadMoreActivity activity = start(RefreshLoadMoreActivity.class);
        // Clicks the load-more row at 10, 20 and 30 in turn, and each click adds ten items. After
        // the third load the row at 30 shows 没有更多了, and a refresh leaves ten items plus that row,
        // which makes 11 children.
        for (int last : new int[]{10, 20, 30}) {
            row(activity, last).performClick();
        }
        assertEquals("没有更多了", row(activity, 30).getText());
        click(activity, R.id.topbar_right_btn);
        assertEquals("加载更多", row(activity, 10).getText());
        assertEquals(11, rows(activity, R.id.list).getChildCount());
    }

    @Test
    public void tipShowsIconAndWordThenCloses() {
        row(start(TipActivity.class), 2).performClick();
        assertEquals("✗\n失败", tip());
        // Advancing the main looper by one second lets the tip's delayed dismissal run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ossListPlaysTappedVideo() {
        OssVideosActivity activity = start(OssVideosActivity.class);
        assertEquals("concat.mp4", row(activity, 1).getText());
        row(activity, 1).performClick();
        VideoView video = activity.findViewById(R.id.video);
        assertEquals(activity.getResources().getStringArray(R.array.oss_videos)[1], shadowOf(video).getVideoURIString());
    }

    @Test
    public void permissionButtonShowsGrantState() {
        PermissionActivity activity = start(PermissionActivity.class);
        // g_2 reads checkSelfPermission on each click, so granting storage between the two clicks
        // changes the text.
        click(activity, R.id.button);
        assertEquals("权限被拒绝", text(activity, R.id.text));
        grantStorage();
        click(activity, R.id.button);
        assertEquals("权限已授予", text(activity, R.id.text));
    }
}
