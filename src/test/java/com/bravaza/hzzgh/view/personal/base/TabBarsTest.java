/*
 * Robolectric tests for four tab-bar helpers, each built on an inflated layout: every test
 * inflates the layout, sets it as the activity's content, wraps it in the bar and checks which tab
 * is highlighted. The test class is the listener for all three listener interfaces, so every
 * onTagSelect call lands in one selected list. clickEach runs twice in each test: first with no
 * listener, to show that clicks still move the highlight, then with the listener, to record the
 * positions reported.
 */
package com.bravaza.hzzgh.view.personal.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bravaza.hzzgh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TabBarsTest implements BaseTitleView.OnTagClickListener, MsgNavBar.OnTagClickListener,
        PatBar.OnTagClickListener {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each test method gets a fresh instance, so this list holds only that test's positions.
     */
    private final List<Integer> selected = new ArrayList<>();

    @Override
    public void onTagSelect(int position) {
        selected.add(position);
    }

    private View inflate(int layout) {
        // With no parent, the root's layout params are dropped; that does not matter here, since
        // only text colours and visibility are checked.
        View view = activity.getLayoutInflater().inflate(layout, null);
        activity.setContentView(view);
        return view;
    }

    /** tabs: {tab, title, line} ids; only the highlighted one is red with its line shown. */
    private void assertHighlighted(View bar, int[][] tabs, int highlighted) {
        // A tab counts as highlighted when its title is colorRed and its line VISIBLE; every other
        // tab must be black with its line GONE, not merely hidden.
        for (int i = 0; i < tabs.length; i++) {
            boolean on = i == highlighted;
            int color = activity.getResources().getColor(on ? R.color.colorRed : R.color.black);
            assertEquals(color, ((TextView) bar.findViewById(tabs[i][1])).getCurrentTextColor());
            assertEquals(on ? View.VISIBLE : View.GONE, bar.findViewById(tabs[i][2]).getVisibility());
        }
    }

    /** Clicks each tab in order; each highlights itself alone. */
    private void clickEach(View bar, int[][] tabs) {
        for (int i = 0; i < tabs.length; i++) {
            bar.findViewById(tabs[i][0]).performClick();
            assertHighlighted(bar, tabs, i);
        }
    }

    @Test
    public void baseTitleViewSwitchesItsFourTabs() {
        int[][] tabs = {{R.id.msg, R.id.msg_title, R.id.msg_bottom_line},
                {R.id.service, R.id.service_title, R.id.service_bottom_line},
                {R.id.topic, R.id.topic_title, R.id.topic_bottom_line},
                {R.id.activity, R.id.activity_title, R.id.activity_bottom_line}};
        View view = inflate(R.layout.base_title_view);
        BaseTitleView bar = new BaseTitleView(view);
        assertHighlighted(view, tabs, 0);
        clickEach(view, tabs);
        bar.setTagClickListener(this);
        // The second pass starts from the last tab, so clicking tab 0 first also checks that the
        // highlight moves back.
        clickEach(view, tabs);
        assertEquals(Arrays.asList(0, 1, 2, 3), selected);
    }

    @Test
    public void msgNavBarSwitchesConsoleAndFriend() {
        int[][] tabs = {{R.id.consoleMsg, R.id.consoleMsgTitle, R.id.consoleMsgLine},
                {R.id.friendMsg, R.id.friendMsgTitle, R.id.friendMsgLine}};
        View view = inflate(R.layout.msg_nav_bar);
        MsgNavBar bar = new MsgNavBar(view);
        assertHighlighted(view, tabs, 0);
        clickEach(view, tabs);
        bar.setTagClickListener(this);
        clickEach(view, tabs);
        assertEquals(Arrays.asList(0, 1), selected);
    }

    @Test
    public void patBarStartsOnFriendAndCountsFromOne() {
        int[][] tabs = {{R.id.all, R.id.allTitle, R.id.allLine},
                {R.id.friend, R.id.friendTitle, R.id.friendLine},
                {R.id.my, R.id.myTitle, R.id.myLine}};
        View view = inflate(R.layout.pat_bar);
        PatBar bar = new PatBar(view);
        // PatBar opens on its second tab, not its first.
        assertHighlighted(view, tabs, 1);
        clickEach(view, tabs);
        bar.setTagClickListener(this);
        clickEach(view, tabs);
        // PatBar reports each tab's index plus one: clicking all, friend and my gives 1, 2 and 3.
        assertEquals(Arrays.asList(1, 2, 3), selected);
    }

    @Test
    public void userInfoBarSwitchesThroughAMsgNavBarListener() {
        int[][] tabs = {{R.id.jbzl, R.id.jbzl_title, R.id.jbzl_line},
                {R.id.txxx, R.id.txxx_title, R.id.txxx_line},
                {R.id.qtzl, R.id.qtzl_title, R.id.qtzl_line}};
        View view = inflate(R.layout.user_info_bar);
        UserInfoBar bar = new UserInfoBar(view);
        assertHighlighted(view, tabs, 0);
        clickEach(view, tabs);
        bar.setTagClickListener(this);
        clickEach(view, tabs);
        assertEquals(Arrays.asList(0, 1, 2), selected);
    }
}
