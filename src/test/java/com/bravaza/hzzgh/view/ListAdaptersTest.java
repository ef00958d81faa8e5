/*
 * Robolectric tests that bind sample beans to each list adapter inside a RecyclerView on a bare
 * Activity, then read back the laid-out rows' text, drawable resource ids and click callbacks; the
 * last test checks TimeUtils' relative-time labels directly. Every adapter test goes through show,
 * which must run before any row is read. The two ActivityAdapter tests use real wall-clock time:
 * they set start and end times a few seconds ahead, then poll by sleeping and idling the main
 * looper until the expected status changes appear.
 */
package com.bravaza.hzzgh.view;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravaza.hzzgh.R;
import com.bravaza.hzzgh.domain.ActivityFragmentBean;
import com.bravaza.hzzgh.domain.DiscoverBean;
import com.bravaza.hzzgh.domain.InterestBean;
import com.bravaza.hzzgh.domain.InterestViewBean;
import com.bravaza.hzzgh.domain.TopicGroupBean;
import com.bravaza.hzzgh.utils.TimeUtils;
import com.bravaza.hzzgh.view.activity.adapter.ActivityAdapter;
import com.bravaza.hzzgh.view.group.adapter.DiscoverAdapter;
import com.bravaza.hzzgh.view.group.adapter.InterestAdapter;
import com.bravaza.hzzgh.view.group.adapter.InterestViewAdapter;
import com.bravaza.hzzgh.view.group.adapter.TopicGroupAdapter;
import com.bravaza.hzzgh.view.group.adapter.TrackGroupAdapter;
import com.bravaza.hzzgh.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity; setup()
     * takes it through create, start and resume so that setContentView can lay out the list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView show(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper's pending work performs the layout pass; without it the list has
        // no children yet, and getChildAt gives null, so text and resId would fail.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * The row is a child index, which equals the adapter position only while every row is on
     * screen and nothing has scrolled; the lists here hold at most four items.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Reads which resource the image's current drawable was created from, so status dots and
     * placeholders are told apart without comparing bitmaps.
     */
    private static int resId(RecyclerView list, int row, int id) {
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Times are epoch milliseconds and status is a string code; going by the assertions below, "0"
     * shows the green dot, "2" the red one and "1" the grey one.
     */
    private static ActivityFragmentBean activityBean(String status, long start, long end) {
        ActivityFragmentBean bean = new ActivityFragmentBean();
        bean.setTitle("活动" + status);
        bean.setTime("2026-12-17");
        bean.setStatus(status);
        bean.setStartTime(start);
        bean.setEndTime(end);
        return bean;
    }

    @Test
    public void activityRowsShowStatusDotsAndFlipAtTheirTimes() throws InterruptedException {
        Glide.get(activity); // its first start is slow; the times below are a moment ahead
        long now = System.currentTimeMillis();
        // Trace: item 0 starts in 2 s and should turn "2" then; item 1 ends in 2 s and should turn
        // "1"; item 2 has zero times and stays "1"; item 3 started a second ago and should stay
        // "0".
        List<ActivityFragmentBean> beans = Arrays.asList(activityBean("0", now + 2000, now + 3600000),
                activityBean("2", now - 1000, now + 2000), activityBean("1", 0, 0),
                activityBean("0", now - 1000, now + 3600000));
        ActivityAdapter adapter = new ActivityAdapter(activity);
        adapter.setNewData(beans);
        RecyclerView list = show(new RecyclerView(activity), adapter);

        assertEquals("活动0", text(list, 0, R.id.activity_title));
        assertEquals("活动日期：2026-12-17", text(list, 0, R.id.times));
        assertEquals(R.mipmap.yuan_green, resId(list, 0, R.id.yuan));
        assertEquals(R.mipmap.yuan_red, resId(list, 1, R.id.yuan));
        assertEquals(R.mipmap.yuan_gary, resId(list, 2, R.id.yuan));
        assertEquals(R.mipmap.tacit, resId(list, 0, R.id.pic));
        assertTrue(list.getChildAt(0).findViewById(R.id.yuan) instanceof CircleImageView);

        // Waits at most 200 × 50 ms = 10 s, running the looper each round so posted callbacks
        // execute, and stops early once both changes are seen; a timeout surfaces as a failure in
        // the asserts that follow.
        for (int i = 0; i < 200 && !(beans.get(0).getStatus().equals("2") && beans.get(1).getStatus().equals("1")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", beans.get(0).getStatus());
        // The dot changes along with the bean, so the change must also have rebound row 0 rather
        // than only updating the bean.
        assertEquals(R.mipmap.yuan_red, resId(list, 0, R.id.yuan));
        assertEquals("1", beans.get(1).getStatus());
        assertEquals(R.mipmap.yuan_gary, resId(list, 1, R.id.yuan));
        // a start time already passed schedules nothing
        assertEquals("0", beans.get(3).getStatus());
    }

    /**
     * java.util.Timer names its thread "Timer-" plus a number when no name is given, so this
     * counts the live timer threads.
     */
    private static int timerThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            count += thread.getName().startsWith("Timer-") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void activityRebindsShareOneTimerThatFlipsTheBoundItem() throws InterruptedException {
        Glide.get(activity);
        // The baseline is taken after Glide has started, so threads left from earlier tests or
        // from Glide do not count against the limit.
        int timers = timerThreads();
        long now = System.currentTimeMillis();
        ActivityFragmentBean starting = activityBean("0", now + 3000, now + 3600000);
        ActivityAdapter adapter = new ActivityAdapter(activity);
        adapter.setNewData(Arrays.asList(starting, activityBean("2", now - 1000, now + 3600000)));
        show(new RecyclerView(activity), adapter);
        // One initial bind plus three full rebinds of both rows may add at most one timer thread
        // in total, so creating a timer for every bind fails the check.
        for (int i = 0; i < 3; i++) {
            adapter.notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(timerThreads() <= timers + 1);

        // a shorter list replaces the old one before the pending start time
        ActivityFragmentBean other = activityBean("0", now - 1000, now + 3600000);
        // The start pending at now + 3000 belongs to starting, which is no longer in the adapter;
        // the test still expects that bean to turn "2", and other, whose start has already passed,
        // to stay "0".
        adapter.setNewData(Arrays.asList(other));
        adapter.notifyDataSetChanged();
        for (int i = 0; i < 200 && starting.getStatus().equals("0"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", starting.getStatus());
        assertEquals("0", other.getStatus());
    }

    private static DiscoverBean discoverBean(String title, String popularity, String join) {
        DiscoverBean bean = new DiscoverBean();
        bean.setTitle(title);
        bean.setPopularity(popularity);
        bean.setTopic("12");
        bean.setJoin(join);
        return bean;
    }

    @Test
    public void discoverRowsShowJoinStateAndHandClicksToTheListener() {
        // Popularity is given as a number, as null and as the literal string "null"; both rows 1
        // and 2 are expected to show 0.
        final List<DiscoverBean> beans = Arrays.asList(discoverBean("a", "35", "1"),
                discoverBean("b", null, "0"), discoverBean("c", "null", "0"));
        DiscoverAdapter adapter = new DiscoverAdapter(activity);
        adapter.setNewData(beans);
        final RecyclerView list = show(new RecyclerView(activity), adapter);

        assertEquals("a", text(list, 0, R.id.text_title));
        assertEquals("人气：35", text(list, 0, R.id.popularity));
        assertEquals("人气：0", text(list, 1, R.id.popularity));
        assertEquals("人气：0", text(list, 2, R.id.popularity));
        assertEquals("话题：12", text(list, 0, R.id.topic));
        // Join "1" gives 退出参与 with no_join_btn_style; join "0" gives 我要参与 with logout_btn_style.
        Button joined = (Button) list.getChildAt(0).findViewById(R.id.btn);
        Button notJoined = (Button) list.getChildAt(1).findViewById(R.id.btn);
        assertEquals("退出参与", joined.getText().toString());
        assertEquals(R.drawable.no_join_btn_style, shadowOf(joined.getBackground()).getCreatedFromResId());
        assertEquals("我要参与", notJoined.getText().toString());
        assertEquals(R.drawable.logout_btn_style, shadowOf(notJoined.getBackground()).getCreatedFromResId());

        // A click with no listener set must not throw; the listener added afterwards records only
        // the second click.
        notJoined.performClick();
        final List<Object> got = new ArrayList<>();
        adapter.setOnClickListener(new DiscoverAdapter.OnButtonOnClickListener() {
            @Override
            public void onBtnListener(View view, DiscoverBean bean, int position) {
                got.addAll(Arrays.asList(view, bean, position));
            }
        });
        notJoined.performClick();
        // The listener receives the row's root view, the bean instance and the adapter position,
        // in that order.
        assertEquals(Arrays.<Object>asList(list.getChildAt(1), beans.get(1), 1), got);
    }

    @Test
    public void interestRowsKeepTheLayoutButtonAndHandClicksToTheListener() {
        List<InterestBean> beans = new ArrayList<>();
        for (String title : new String[]{"x", "y"}) {
            InterestBean bean = new InterestBean();
            bean.setTitle(title);
            bean.setPopularity(title.equals("x") ? "7" : null);
            bean.setTopic("3");
            beans.add(bean);
        }
        InterestAdapter adapter = new InterestAdapter(activity);
        adapter.setNewData(beans);
        RecyclerView list = show(new RecyclerView(activity), adapter);

        assertEquals("y", text(list, 1, R.id.text_title));
        assertEquals("人气：7", text(list, 0, R.id.popularity));
        assertEquals("人气：0", text(list, 1, R.id.popularity));
        assertEquals("话题：3", text(list, 1, R.id.topic));
        assertEquals("我要参与", text(list, 0, R.id.btn));
        final Object[] got = new Object[3];
        adapter.setOnClickListener(new InterestAdapter.OnButtonOnClickListener() {
            @Override
            public void onBtnListener(View view, InterestBean bean, int position) {
                got[0] = view;
                got[1] = bean;
                got[2] = position;
            }
        });
        list.getChildAt(1).findViewById(R.id.btn).performClick();
        assertSame(list.getChildAt(1), got[0]);
        assertSame(beans.get(1), got[1]);
        assertEquals(1, got[2]);
    }

    /**
     * Turns an age in milliseconds into a Unix timestamp string in whole seconds, the addtime
     * format these beans carry; for example, an age of 301000 ms gives (now − 301000) / 1000.
     */
    private static String seconds(long millisAgo) {
        return String.valueOf((System.currentTimeMillis() - millisAgo) / 1000);
    }

    @Test
    public void interestPostRowsShowHowLongAgoAndARoundAvatar() {
        List<InterestViewBean> beans = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            InterestViewBean bean = new InterestViewBean();
            bean.setTitle("帖子" + i);
            bean.setUsername("user" + i);
            bean.setComment_sum(String.valueOf(i + 4));
            // Row 0 is 5 minutes and 1 second old, so it shows 5分钟前; row 1 is 2 days and 1 second
            // old, so it shows 2天前.
            bean.setAddtime(seconds(i == 0 ? 5 * 60000 + 1000 : 2 * 24 * 3600000L + 1000));
            beans.add(bean);
        }
        InterestViewAdapter adapter = new InterestViewAdapter(activity);
        adapter.setNewData(beans);
        // LRecyclerView as shown only adds a constructor, so show lays it out like any
        // RecyclerView.
        RecyclerView list = show(new LRecyclerView(activity), adapter);

        assertEquals("帖子1", text(list, 1, R.id.text_title));
        assertEquals("user0", text(list, 0, R.id.user_name));
        assertEquals("5", text(list, 1, R.id.comment_count));
        assertEquals("5分钟前", text(list, 0, R.id.create_time));
        assertEquals("2天前", text(list, 1, R.id.create_time));
        assertEquals(R.mipmap.tacit, resId(list, 0, R.id.pic));
        assertEquals(R.mipmap.tacit, resId(list, 0, R.id.user_photo));
        assertTrue(list.getChildAt(0).findViewById(R.id.user_photo) instanceof CircleImageView);
    }

    private static List<TopicGroupBean> topics(String... addtimes) {
        List<TopicGroupBean> beans = new ArrayList<>();
        for (String addtime : addtimes) {
            TopicGroupBean bean = new TopicGroupBean();
            bean.setTitle("话题" + beans.size());
            bean.setContent("内容" + beans.size());
            bean.setComment_sum("9");
            bean.setAddtime(addtime);
            beans.add(bean);
        }
        return beans;
    }

    @Test
    public void topicRowsShowHowLongAgo() {
        TopicGroupAdapter adapter = new TopicGroupAdapter(activity);
        // Row 0 is 3 hours and 1 second old, giving 3小时前; row 1 is timestamped now, giving 刚刚.
        adapter.setNewData(topics(seconds(3 * 3600000L + 1000), seconds(0)));
        RecyclerView list = show(new RecyclerView(activity), adapter);

        assertEquals("话题1", text(list, 1, R.id.topic_title));
        assertEquals("内容0", text(list, 0, R.id.topic_context));
        assertEquals("9", text(list, 0, R.id.comment_count));
        assertEquals("3小时前", text(list, 0, R.id.release_time));
        assertEquals("刚刚", text(list, 1, R.id.release_time));
    }

    @Test
    public void trackRowsShowTheDateAndTime() {
        TrackGroupAdapter adapter = new TrackGroupAdapter(activity);
        Calendar afternoon = Calendar.getInstance();
        // getInstance keeps the current milliseconds, and the division by 1000 drops them, so the
        // row is expected to read exactly 16:33:20 in the default time zone.
        afternoon.set(2017, Calendar.JULY, 14, 16, 33, 20);
        adapter.setNewData(topics("1500000000", String.valueOf(afternoon.getTimeInMillis() / 1000)));
        RecyclerView list = show(new RecyclerView(activity), adapter);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals("话题0", text(list, 0, R.id.topic_title));
        // The expected text is formatted in the default zone rather than written out, so this
        // assertion holds in whatever zone the test runs.
        assertEquals(format.format(new Date(1500000000000L)), text(list, 0, R.id.release_time));
        assertEquals("2017-07-14 16:33:20", text(list, 1, R.id.release_time));
    }

    @Test
    public void timeUtilsNamesEachRange() {
        long now = System.currentTimeMillis();
        long minute = 60000, day = 24 * 60 * minute;
        // Each pair of checks straddles a boundary: 59 s is still 刚刚 and exactly one minute is
        // 1分钟前, and the same holds for hours, days, 30-day months and 365-day years.
        assertEquals("刚刚", TimeUtils.getTimeFormatText(new Date(now - 59000)));
        // A date a day in the future also gives 刚刚.
        assertEquals("刚刚", TimeUtils.getTimeFormatText(new Date(now + day)));
        assertEquals("1分钟前", TimeUtils.getTimeFormatText(new Date(now - minute)));
        assertEquals("59分钟前", TimeUtils.getTimeFormatText(new Date(now - 60 * minute + 1000)));
        assertEquals("1小时前", TimeUtils.getTimeFormatText(new Date(now - 60 * minute)));
        assertEquals("23小时前", TimeUtils.getTimeFormatText(new Date(now - day + 1000)));
        assertEquals("1天前", TimeUtils.getTimeFormatText(new Date(now - day)));
        assertEquals("29天前", TimeUtils.getTimeFormatText(new Date(now - 30 * day + 1000)));
        assertEquals("1个月前", TimeUtils.getTimeFormatText(new Date(now - 30 * day)));
        // 365 days minus a second is still 12个月前, since 364.99 / 30 rounds down to 12.
        assertEquals("12个月前", TimeUtils.getTimeFormatText(new Date(now - 365 * day + 1000)));
        assertEquals("2年前", TimeUtils.getTimeFormatText(new Date(now - 2 * 365 * day)));
    }
}
