/*
 * Drives a four-tab strip inside an inflated layout. The constructor looks up each tab's
 * container, title and bottom line, registers itself as click listener on the root and on every
 * tab, and shows the msg tab as selected. A click on a tab first resets all four through
 * setRestAll, then colours that tab's title with colorRed, shows its line and passes its position,
 * 0 to 3, to the listener if one is set. The selected tab is held only in the views' colours and
 * visibility; no field records it.
 */
package com.bravaza.hzzgh.view.personal.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravaza.hzzgh.R;

public class BaseTitleView implements View.OnClickListener {


    /**
     * Callback for tab choices; position is one of MSG, SERVICE, TOPIC or ACTIVITY, that is 0
     * through 3.
     */
    public interface OnTagClickListener {
        void onTagSelect(int position);
    }

    /**
     * Positions passed to onTagSelect, numbered from 0 in the order the tabs are looked up in
     * initView.
     */
    private final static int MSG = 0;
    private final static int SERVICE = 1;
    private final static int TOPIC = 2;
    private final static int ACTIVITY = 3;
    RelativeLayout mMsg;
    TextView mMsgTitle;
    View mMsgLine;
    RelativeLayout mService;
    TextView mServiceTitle;
    View mServiceLine;
    RelativeLayout mTopic;
    TextView mTopicTitle;
    View mTopicLine;
    RelativeLayout mActivity;
    TextView mActivityTitle;
    View mActivityLine;
    private Context mContext;
    /**
     * Stays null until setTagClickListener is called; every branch of onClick checks for null
     * before using it.
     */
    private OnTagClickListener tagClickListener = null;

    /**
     * The view must contain all twelve ids read in initView, since later calls dereference each
     * field. The first selection, msg, is drawn here without any callback.
     */
    public BaseTitleView(View view) {
        this.mContext = view.getContext();
        view.setOnClickListener(this);
        initView(view);
        // initView has to run before this, because setRestAll dereferences every title and line
        // field.
        setRestAll();
        mMsgTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        mMsgLine.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks while clicks still move the
     * highlight.
     */
    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }


    private void initView(View view) {
        mMsg = view.findViewById(R.id.msg);
        mMsgTitle = view.findViewById(R.id.msg_title);
        mMsgLine = view.findViewById(R.id.msg_bottom_line);
        mMsg.setOnClickListener(this);
        mService = view.findViewById(R.id.service);
        mServiceTitle = view.findViewById(R.id.service_title);
        mServiceLine = view.findViewById(R.id.service_bottom_line);
        mService.setOnClickListener(this);
        mTopic = view.findViewById(R.id.topic);
        mTopicTitle = view.findViewById(R.id.topic_title);
        mTopicLine = view.findViewById(R.id.topic_bottom_line);
        mTopic.setOnClickListener(this);
        mActivity = view.findViewById(R.id.activity);
        mActivityTitle = view.findViewById(R.id.activity_title);
        mActivityLine = view.findViewById(R.id.activity_bottom_line);
        mActivity.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A click on the strip outside the four tabs keeps the current tab.
        if (v != mMsg && v != mService && v != mTopic && v != mActivity) {
            return;
        }
        // Resetting all four first leaves exactly one tab highlighted. For example, with topic
        // selected, a click on service turns every title black and hides every line, then turns
        // service red, shows its line and sends 1.
        setRestAll();
        switch (v.getId()) {
            case R.id.msg:
                mMsgTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                mMsgLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(MSG);
                }
                break;
            case R.id.service:
                mServiceTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                mServiceLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(SERVICE);
                }
                break;
            case R.id.topic:
                mTopicTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                mTopicLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(TOPIC);
                }
                break;
            case R.id.activity:
                mActivityTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                mActivityLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(ACTIVITY);
                }
                break;
        }
    }

    /**
     * Unselected look for every tab: black title and a bottom line set to GONE, so the line takes
     * no layout space.
     */
    private void setRestAll() {
        mMsgTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mServiceTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mTopicTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mActivityTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mMsgLine.setVisibility(View.GONE);
        mServiceLine.setVisibility(View.GONE);
        mTopicLine.setVisibility(View.GONE);
        mActivityLine.setVisibility(View.GONE);
    }
}
