/*
 * Keeps one of three tabs visibly selected inside an inflated layout. The constructor looks up
 * each tab's container, title and line, registers itself on the root and on the three tabs, and
 * starts with jbzl highlighted without a callback. A click on a tab resets all three through
 * restAll, turns the clicked title colorRed, shows its line and notifies the listener if set. The
 * listener is typed with the interface nested in MsgNavBar, so that is the type callers pass to
 * setTagClickListener.
 */
package com.bravaza.hzzgh.view.personal.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravaza.hzzgh.R;

/**
 * Three-tab bar for jbzl, txxx and qtzl, reporting positions 0, 1 and 2 (JBZL, TXXX, QTZL) to the
 * optional listener.
 */
public class UserInfoBar implements View.OnClickListener {
    private static final int JBZL=0;
    private static final int TXXX=1;
    private static final int QTZL=2;
    private RelativeLayout jbzl;
    private TextView jbzlTitle;
    private View jbzlLine;

    private RelativeLayout txxx;
    private TextView txxxTitle;
    private View txxxLine;

    private RelativeLayout qtzl;
    private TextView qtzlTitle;
    private View qtzlLine;

    private Context mContext;
    /**
     * Typed as MsgNavBar.OnTagClickListener, matching the setter, so callers must supply that
     * interface; a lambda taking an int fits either.
     */
    private MsgNavBar.OnTagClickListener tagClickListener = null;

    /**
     * The view must hold all nine ids read in initWithView, since restAll and the highlight lines
     * dereference each field.
     */
    public UserInfoBar(View view) {
        this.mContext = view.getContext();
        view.setOnClickListener(this);
        initWithView(view);

        restAll();
        jbzlTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        jbzlLine.setVisibility(View.VISIBLE);
    }

    private void initWithView(View view) {
        jbzl = view.findViewById(R.id.jbzl);
        jbzlTitle = view.findViewById(R.id.jbzl_title);
        jbzlLine = view.findViewById(R.id.jbzl_line);

        txxx = view.findViewById(R.id.txxx);
        txxxTitle = view.findViewById(R.id.txxx_title);
        txxxLine = view.findViewById(R.id.txxx_line);

        qtzl = view.findViewById(R.id.qtzl);
        qtzlTitle = view.findViewById(R.id.qtzl_title);
        qtzlLine = view.findViewById(R.id.qtzl_line);

        // Registration order does not matter: each tab has a single listener, and onClick tells
        // tabs apart by id.
        qtzl.setOnClickListener(this);
        txxx.setOnClickListener(this);
        jbzl.setOnClickListener(this);
    }


    /**
     * Unselected look: black titles and lines set to GONE, so they take no layout space.
     */
    private void restAll() {
        jbzlTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        txxxTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        qtzlTitle.setTextColor(mContext.getResources().getColor(R.color.black));

        jbzlLine.setVisibility(View.GONE);
        txxxLine.setVisibility(View.GONE);
        qtzlLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each branch resets before highlighting, so exactly one tab stays red. For example, a
        // click on qtzl while jbzl is selected leaves only qtzl highlighted and sends 2.
        switch (v.getId()) {
            case R.id.jbzl:
                restAll();
                jbzlTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                jbzlLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(JBZL);
                }
                break;
            case R.id.txxx:
                restAll();
                txxxTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                txxxLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(TXXX);
                }
                break;
            case R.id.qtzl:
                restAll();
                qtzlTitle.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                qtzlLine.setVisibility(View.VISIBLE);
                if (tagClickListener != null) {
                    tagClickListener.onTagSelect(QTZL);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; null stops callbacks while clicks still move the highlight.
     */
    public void setTagClickListener(MsgNavBar.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface OnTagClickListener {
        void onTagSelect(int position);
    }
}
