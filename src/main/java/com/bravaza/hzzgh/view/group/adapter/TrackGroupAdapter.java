/*
 * Lists TopicGroupBean entries in a RecyclerView with the same topic_group_item layout and bean
 * type as TopicGroupAdapter. It differs in one way: the release time is shown as an absolute date
 * and time instead of a relative one. setNewData stores the list that getItemCount sizes and
 * onBindViewHolder indexes. Rows have no click handling.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravaza.hzzgh.R;
import com.bravaza.hzzgh.domain.TopicGroupBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrackGroupAdapter extends RecyclerView.Adapter<TrackGroupAdapter.ViewHolder> {

    private LayoutInflater mInflater = null;
    /**
     * Remains null until setNewData, and getItemCount reports 0 in that case.
     */
    private List<TopicGroupBean> mList = null;
    private Context mContext;

    public TrackGroupAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list by reference and sends no change notification.
     */
    public void setNewData(List<TopicGroupBean> data) {
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.topic_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Read once and reused for each field of the row.
        TopicGroupBean bean = mList.get(position);
        holder.mTitle.setText(bean.getTitle());
        holder.mContent.setText(bean.getContent());
        holder.mCommentCount.setText(bean.getComment_sum());

        // A new formatter is built on each bind, using the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // addtime is taken as seconds and ×1000 gives milliseconds. For example, "0" formats as
        // 1970-01-01 00:00:00 in UTC, shifted by the device's zone. A null or non-numeric value
        // throws NumberFormatException.
        holder.mAddTime.setText(sdf.format(new Date(Long.parseLong(bean.getAddtime()) * 1000)));
        // The tacit image is shown until picname has loaded.
        Glide.with(mContext)
                .load(bean.getPicname())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.tacit))
                .into(holder.mPic);

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        @Bind(R.id.topic_title)     TextView mTitle;
        @Bind(R.id.topic_context)   TextView mContent;
        @Bind(R.id.comment_count)   TextView mCommentCount;
        @Bind(R.id.release_time)    TextView mAddTime;
        @Bind(R.id.logo_pic)        ImageView mPic;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
