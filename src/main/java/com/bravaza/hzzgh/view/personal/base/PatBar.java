/*
 * Drives a three-tab bar with all, friend and my tabs inside an inflated layout. The constructor
 * looks up each tab's container, title and line, registers itself on the root and on the three
 * tabs, and starts with the friend tab selected, without a callback. A click on a tab resets all
 * three through restAll, turns that title colorRed, shows its line and reports the tab's position
 * to the listener if one is set. Positions start at 1 here, not 0.
 */
package com.bravaza.hzzgh.view.personal.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravaza.hzzgh.R;

public class PatBar implements View.OnClickListener {
    /**
     * Values sent to onTagSelect: ALL is 1, FRIEND 2 and MY 3. Code that indexes a zero-based list
     * with them must subtract one.
     */
    private final static int ALL = 1;
    private final static int FRIEND = 2;
    private final static int MY = 3;
    private RelativeLayout all;
    private TextView allTitle;
    private View allLine;
    private RelativeLayout friend;
    private TextView friendTitle;
    private View friendLine;
    private RelativeLayout my;
    private TextView myTitle;
    private View myLine;


    /**
     * Callback for tab choices; position is ALL, FRIEND or MY, that is 1 to 3.
     */
    public interface OnTagClickListener {
        void onTagSelect(int position);
    }

    private Context mContext;
    /**
     * Set only through setTagClickListener; each branch of onClick checks for null first.
     */
    private PatBar.OnTagClickListener tagClickListener = null;

    /**
     * The friend tab, the middle one, is the default selection. No listener is called here, so
     * callers start from FRIEND themselves.
     */
    public PatBar(View view) {
        this.mContext = view.getContext();
        view.setOnClickListener(this);
        initWithView(view);

        // restAll needs the fields that initWithView just assigned.
        restAll();
        friendTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        friendLine.setVisibility(View.VISIBLE);
    }

    private void initWithView(View view) {
        all = view.findViewById(R.id.all);
        allTitle = view.findViewById(R.id.allTitle);
        allLine = view.findViewById(R.id.allLine);

        friend = view.findViewById(R.id.friend);
        friendTitle = view.findViewById(R.id.friendTitle);
        friendLine = view.findViewById(R.id.friendLine);


        my = view.findViewById(R.id.my);
        myTitle = view.findViewById(R.id.myTitle);
        myLine = view.findViewById(R.id.myLine);


        all.setOnClickListener(this);
        friend.setOnClickListener(this);
        my.setOnClickListener(this);
    }


    /**
     * Unselected look for all three tabs: black titles and lines set to GONE.
     */
    private void restAll() {
        allTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        friendTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        myTitle.setTextColor(mContext.getResources().getColor(R.color.black));

        allLine.setVisibility(View.GONE);
        friendLine.setVisibility(View.GONE);
        myLine.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // For example, a click on my runs restAll, turns myTitle red, shows myLine and sends 3. A
        // click from a view whose id matches no case leaves every tab as it was.
        switch (v.getId()) {
            case R.id.all:
                restAll();
                allTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                allLine.setVisibility(View.VISIBLE);

                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(ALL);
                }
                break;
            case R.id.friend:
                restAll();
                friendTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                friendLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(FRIEND);
                }
                break;
            case R.id.my:
                restAll();
                myTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                myLine.setVisibility(View.VISIBLE);

                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(MY);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; null silences callbacks but keeps the highlight working.
     */
    public void setTagClickListener(PatBar.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
}
