/*
 * Lists InterestViewBean posts in a RecyclerView using the interest_list_item layout. Each row
 * shows title, author name, comment count, a relative post time from TimeUtils, a content picture
 * and the author's photo. The list passed to setNewData is the only shared state. getItemCount
 * reads it and onBindViewHolder indexes it, and rows have no click handling.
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
import com.bravaza.hzzgh.domain.InterestViewBean;
import com.bravaza.hzzgh.utils.TimeUtils;
import com.bravaza.hzzgh.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class InterestViewAdapter extends RecyclerView.Adapter<InterestViewAdapter.ViewHolder> {
    /**
     * Stays null until setNewData, and getItemCount then returns 0.
     */
    private List<InterestViewBean> mList = null;
    private Context mContext;
    private LayoutInflater mInflater = null;

    public InterestViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference, and no change notification is sent from here.
     */
    public void setNewData(List<InterestViewBean> data) {
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.interest_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetched once so each field below reads the same bean.
        InterestViewBean bean = mList.get(position);
        holder.mTitle.setText(bean.getTitle());
        holder.username.setText(bean.getUsername());
        holder.mCommentCount.setText(bean.getComment_sum());

        // 显示发表时间
        holder.mAddTime.setText(TimeUtils.getTimeFormatText(new Date(Long.parseLong(bean.getAddtime()) * 1000)));

        // 显示内容图片
        Glide.with(mContext)
                .load(bean.getPicname())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.tacit))
                .into(holder.mPic);

        // The author photo goes into a CircleImageView.
        Glide.with(mContext)
                .load(bean.getPhoto())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.tacit))
                .into(holder.mUserPhoto);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_title)       TextView mTitle;
        @Bind(R.id.user_name)        TextView username;
        @Bind(R.id.comment_count)    TextView mCommentCount;
        @Bind(R.id.create_time)      TextView mAddTime;
        @Bind(R.id.pic)              ImageView mPic;
        @Bind(R.id.user_photo)       CircleImageView mUserPhoto;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
