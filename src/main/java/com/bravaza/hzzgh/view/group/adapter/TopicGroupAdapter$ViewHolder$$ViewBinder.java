package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class TopicGroupAdapter$ViewHolder$$ViewBinder<T extends TopicGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Looks up each required view and casts it. A missing id or a mismatched view type fails,
    // naming the field.
    View view = (View) finder.findRequiredView(source, R.id.topic_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.topic_title, "field 'mTitle'");
    View view1 = (View) finder.findRequiredView(source, R.id.topic_context, "field 'mContent'");
    target.mContent = (TextView) finder.castView(view1, R.id.topic_context, "field 'mContent'");
    View view2 = (View) finder.findRequiredView(source, R.id.comment_count, "field 'mCommentCount'");
    target.mCommentCount = (TextView) finder.castView(view2, R.id.comment_count, "field 'mCommentCount'");
    View view3 = (View) finder.findRequiredView(source, R.id.release_time, "field 'mAddTime'");
    target.mAddTime = (TextView) finder.castView(view3, R.id.release_time, "field 'mAddTime'");
    View view4 = (View) finder.findRequiredView(source, R.id.logo_pic, "field 'mPic'");
    target.mPic = (ImageView) finder.castView(view4, R.id.logo_pic, "field 'mPic'");
  }

  /**
   * Nulls every bound field so the holder keeps no references to the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mCommentCount = null;
    target.mAddTime = null;
    target.mPic = null;
  }
}
