/*
 * Ties the five topic-row views of TopicGroupAdapter.ViewHolder to their layout ids and releases
 * them. bind finds each id in source with findRequiredView, which names the quoted field if the
 * view is missing, then castView stores it in the matching holder field. unbind sets the same five
 * fields back to null so the holder keeps no views after release.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class TopicGroupAdapter$ViewHolder$$ViewBinder<T extends TopicGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
   * Nulls the same fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mCommentCount = null;
    target.mAddTime = null;
    target.mPic = null;
  }
}
