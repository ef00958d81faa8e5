package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;
import com.bravaza.hzzgh.widget.CircleImageView;

public class InterestViewAdapter$ViewHolder$$ViewBinder<T extends InterestViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each view is required. A missing id or a view of another type fails with the field's name in
    // the error.
    View view = (View) finder.findRequiredView(source, R.id.text_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.text_title, "field 'mTitle'");
    View view1 = (View) finder.findRequiredView(source, R.id.user_name, "field 'username'");
    target.username = (TextView) finder.castView(view1, R.id.user_name, "field 'username'");
    View view2 = (View) finder.findRequiredView(source, R.id.comment_count, "field 'mCommentCount'");
    target.mCommentCount = (TextView) finder.castView(view2, R.id.comment_count, "field 'mCommentCount'");
    View view3 = (View) finder.findRequiredView(source, R.id.create_time, "field 'mAddTime'");
    target.mAddTime = (TextView) finder.castView(view3, R.id.create_time, "field 'mAddTime'");
    View view4 = (View) finder.findRequiredView(source, R.id.pic, "field 'mPic'");
    target.mPic = (ImageView) finder.castView(view4, R.id.pic, "field 'mPic'");
    // The avatar is cast to CircleImageView, not just ImageView, so a plain ImageView in the
    // layout fails here.
    View view5 = (View) finder.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto'");
    target.mUserPhoto = (CircleImageView) finder.castView(view5, R.id.user_photo, "field 'mUserPhoto'");
  }

  /**
   * Clears all six bound fields so the holder releases its views; they stay null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.username = null;
    target.mCommentCount = null;
    target.mAddTime = null;
    target.mPic = null;
    target.mUserPhoto = null;
  }
}
