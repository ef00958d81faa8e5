package com.bravaza.hzzgh.view.group.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravaza.hzzgh.R;

public class DiscoverAdapter$ViewHolder$$ViewBinder<T extends DiscoverAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each field's view by id in the row. A missing id fails with an error naming the
   * field, and a view of another type fails at the cast.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.text_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.text_title, "field 'mTitle'");
    View view1 = (View) finder.findRequiredView(source, R.id.popularity, "field 'mPopularity'");
    target.mPopularity = (TextView) finder.castView(view1, R.id.popularity, "field 'mPopularity'");
    View view2 = (View) finder.findRequiredView(source, R.id.topic, "field 'mTopic'");
    target.mTopic = (TextView) finder.castView(view2, R.id.topic, "field 'mTopic'");
    View view3 = (View) finder.findRequiredView(source, R.id.logo_pic, "field 'mPic'");
    target.mPic = (ImageView) finder.castView(view3, R.id.logo_pic, "field 'mPic'");
    View view4 = (View) finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (Button) finder.castView(view4, R.id.btn, "field 'btn'");
  }

  /**
   * Clears every bound field so the holder no longer holds the row's views; the fields are null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPopularity = null;
    target.mTopic = null;
    target.mPic = null;
    target.btn = null;
  }
}
