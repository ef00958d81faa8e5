/*
 * Ties the five row views of DiscoverAdapter.ViewHolder to their layout ids and releases them
 * again. bind looks each id up in source with findRequiredView, which names the quoted field when
 * a view is missing, then castView stores it in the matching holder field. unbind nulls those same
 * five fields, so the holder keeps no views after release.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class DiscoverAdapter$ViewHolder$$ViewBinder<T extends DiscoverAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
   * Clears exactly the fields bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPopularity = null;
    target.mTopic = null;
    target.mPic = null;
    target.btn = null;
  }
}
