/*
 * Ties the six post-row views of InterestViewAdapter.ViewHolder to their layout ids and releases
 * them. bind looks up each id in source with findRequiredView, which reports the quoted field name
 * if a view is absent, then castView assigns it to the holder field. The user_photo view is cast
 * to the holder's CircleImageView type. unbind nulls the same six fields so the holder no longer
 * references any view.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class InterestViewAdapter$ViewHolder$$ViewBinder<T extends InterestViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.text_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'username'");
    target.username = finder.castView(view, R.id.user_name, "field 'username'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'mCommentCount'");
    target.mCommentCount = finder.castView(view, R.id.comment_count, "field 'mCommentCount'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'mAddTime'");
    target.mAddTime = finder.castView(view, R.id.create_time, "field 'mAddTime'");
    view = finder.findRequiredView(source, R.id.pic, "field 'mPic'");
    target.mPic = finder.castView(view, R.id.pic, "field 'mPic'");
    view = finder.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto'");
    target.mUserPhoto = finder.castView(view, R.id.user_photo, "field 'mUserPhoto'");
  }

  /**
   * Releases exactly the six fields bind set.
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
