package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class TrackGroupAdapter$ViewHolder$$ViewBinder<T extends TrackGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each required view is looked up by id and cast. A missing id or a wrong view type fails with
    // the field's name.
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
   * Clears all five bound fields so the holder drops its views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mCommentCount = null;
    target.mAddTime = null;
    target.mPic = null;
  }
}
