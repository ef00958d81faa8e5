/*
 * Ties the five topic-row views of TrackGroupAdapter.ViewHolder to their layout ids and releases
 * them. bind looks up each id in source with findRequiredView, which names the quoted field on a
 * missing view, then castView assigns the result to the holder field. unbind nulls those same five
 * fields so no views stay referenced after release.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class TrackGroupAdapter$ViewHolder$$ViewBinder<T extends TrackGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topic_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.topic_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.topic_context, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.topic_context, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'mCommentCount'");
    target.mCommentCount = finder.castView(view, R.id.comment_count, "field 'mCommentCount'");
    view = finder.findRequiredView(source, R.id.release_time, "field 'mAddTime'");
    target.mAddTime = finder.castView(view, R.id.release_time, "field 'mAddTime'");
    view = finder.findRequiredView(source, R.id.logo_pic, "field 'mPic'");
    target.mPic = finder.castView(view, R.id.logo_pic, "field 'mPic'");
  }

  /**
   * Clears exactly the fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mCommentCount = null;
    target.mAddTime = null;
    target.mPic = null;
  }
}
