/*
 * Drives a two-tab bar inside an inflated layout. The constructor finds the container, title and
 * line of the consoleMsg and friendMsg tabs, registers itself on the root and on both tabs, and
 * shows the console tab as selected without notifying anyone. A click on either tab resets both
 * through restAll, turns the clicked title colorRed, shows its line and reports CONSOLE 0 or
 * FRIEND 1 to the listener if it is set. A click from a view whose id matches neither case changes
 * nothing.
 */
package com.bravaza.hzzgh.view.personal.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravaza.hzzgh.R;

public class MsgNavBar implements View.OnClickListener {
    private static final int CONSOLE = 0;
    private static final int FRIEND = 1;

    public interface OnTagClickListener {
        void onTagSelect(int position);
    }

    /**
     * Null until initWithView fills them from the layout passed to the constructor.
     */
    private RelativeLayout mConsoleMsg = null;
    private TextView mConsoleMsgTitle = null;
    private View mConsoleMsgLine = null;
    private RelativeLayout mFriendMsg = null;
    private TextView mFriendMsgTitle = null;
    private View mFriendMsgLine = null;
    private Context mContext;
    private OnTagClickListener tagClickListener = null;

    /**
     * initWithView must come before restAll and the highlight lines, which dereference the fields
     * it assigns.
     */
    public MsgNavBar(View view) {
        this.mContext = view.getContext();
        view.setOnClickListener(this);
        initWithView(view);

        restAll();
        mConsoleMsgTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        mConsoleMsgLine.setVisibility(View.VISIBLE);
    }

    private void initWithView(View view) {
        mConsoleMsg = view.findViewById(R.id.consoleMsg);
        mConsoleMsgTitle = view.findViewById(R.id.consoleMsgTitle);
        mConsoleMsgLine = view.findViewById(R.id.consoleMsgLine);

        mFriendMsg = view.findViewById(R.id.friendMsg);
        mFriendMsgTitle = view.findViewById(R.id.friendMsgTitle);
        mFriendMsgLine = view.findViewById(R.id.friendMsgLine);

        mConsoleMsg.setOnClickListener(this);
        mFriendMsg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch resets before highlighting, so the other tab loses its colour and line. For
        // example, a click on friendMsg while console is selected leaves only friendMsg red and
        // sends 1.
        switch (v.getId()) {
            case R.id.consoleMsg:
                restAll();
                mConsoleMsgTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                mConsoleMsgLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(CONSOLE);
                }
                break;
            case R.id.friendMsg:
                restAll();
                mFriendMsgTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                mFriendMsgLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(FRIEND);
                }
                break;
        }
    }

    private void restAll() {
        mConsoleMsgTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mFriendMsgTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mConsoleMsgLine.setVisibility(View.GONE);
        mFriendMsgLine.setVisibility(View.GONE);
    }

    /**
     * Null removes the callback; tab highlighting still changes on click.
     */
    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
}
