/*
 * Ties the five row views of InterestAdapter.ViewHolder to their layout ids and releases them
 * again. bind finds each id in source with findRequiredView, which names the quoted field when a
 * view is missing, then casts it into the matching holder field. unbind nulls those same fields,
 * so the holder holds no views once released.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class InterestAdapter$ViewHolder$$ViewBinder<T extends InterestAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.text_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.popularity, "field 'mPopularity'");
    target.mPopularity = finder.castView(view, R.id.popularity, "field 'mPopularity'");
    view = finder.findRequiredView(source, R.id.topic, "field 'mTopic'");
    target.mTopic = finder.castView(view, R.id.topic, "field 'mTopic'");
    view = finder.findRequiredView(source, R.id.logo_pic, "field 'mPic'");
    target.mPic = finder.castView(view, R.id.logo_pic, "field 'mPic'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  /**
   * Clears exactly the fields bind filled.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPopularity = null;
    target.mTopic = null;
    target.mPic = null;
    target.btn = null;
  }
}
