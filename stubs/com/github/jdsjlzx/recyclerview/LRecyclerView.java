package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for LRecyclerView (a pull-to-refresh RecyclerView that Maven Central does not serve):
 * a plain RecyclerView.
 */
public class LRecyclerView extends RecyclerView {
    public LRecyclerView(Context context) {
        super(context);
    }
}
