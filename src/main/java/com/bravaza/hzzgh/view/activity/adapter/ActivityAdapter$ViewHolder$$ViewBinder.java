/*
 * Copies four views of an activity list row into a ViewHolder's fields and clears them again. bind
 * looks each view up by id in the row and casts it to the field's type, and unbind sets the same
 * four fields back to null.
 */
package com.bravaza.hzzgh.view.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class ActivityAdapter$ViewHolder$$ViewBinder<T extends ActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field in its message, when the id is absent, so
   * every one of these ids must exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.activity_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.yuan, "field 'mYuan'");
    target.mYuan = finder.castView(view, R.id.yuan, "field 'mYuan'");
    view = finder.findRequiredView(source, R.id.times, "field 'mTimes'");
    target.mTimes = finder.castView(view, R.id.times, "field 'mTimes'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.pic = null;
    target.mYuan = null;
    target.mTimes = null;
  }
}
