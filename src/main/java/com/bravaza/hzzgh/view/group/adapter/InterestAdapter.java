/*
 * Shows InterestBean rows in a RecyclerView using the same interest_item layout as the discover
 * list: title, popularity, topic and a logo picture. The button gets no text or background here,
 * so it keeps whatever the layout defines. Pressing it calls the listener set through
 * setOnClickListener with the row view, the bean and the position. setNewData and getItemCount
 * share the stored list, and without a list the count is 0.
 */
package com.bravaza.hzzgh.view.group.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravaza.hzzgh.R;
import com.bravaza.hzzgh.domain.InterestBean;

import java.util.List;

/**
 *  兴趣列表的Adapter
 */
public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and reused for each inflated row.
     */
    private LayoutInflater mInflater = null;
    private List<InterestBean> mList;
    private Context mContext;

    public InterestAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setNewData(List<InterestBean> data) {
        // Stores the reference only. No copy is made and no change notification is sent from here.
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.interest_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mTitle.setText(mList.get(position).getTitle());
        // Both null and the string "null" show 人气：0. Any other value is appended as is, so "7"
        // shows 人气：7.
        if (mList.get(position).getPopularity() != null && !mList.get(position).getPopularity().equals("null")) {
            holder.mPopularity.setText("人气：" + mList.get(position).getPopularity());
        } else {
            holder.mPopularity.setText("人气：0");
        }
        holder.mTopic.setText("话题：" + mList.get(position).getTopic());
        // The tacit image stays in place until picname loads.
        Glide.with(mContext)
                .load(mList.get(position).getPicname())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.tacit))
                .into(holder.mPic);
        Button button = holder.btn;

        // 点击按钮的方法
        button.setOnClickListener(new View.OnClickListener() {
            // Uses the position captured at bind time, so the bean reported is whatever mList
            // holds at that index when clicked.
            public void onClick(View v) {
                // With no listener registered, presses do nothing.
                if (onClickListener != null) {
                    onClickListener.onBtnListener(holder.itemView, mList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 视图显示类
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_title) TextView mTitle;
        @Bind(R.id.popularity) TextView mPopularity;
        @Bind(R.id.topic) TextView mTopic;
        @Bind(R.id.logo_pic) ImageView mPic;
        @Bind(R.id.btn) Button btn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /****************** item的点击事件 *********************/
    /**
     * 定义一个点击接口
     */
    public interface OnButtonOnClickListener{
        void onBtnListener(View view, InterestBean bean, int position);
    }

    /**
     * 定义接口类型的变量onClickListener
     */
    private OnButtonOnClickListener onClickListener;

    /**
     * 提供一个调用接口方法的公开方法
     */
    public void setOnClickListener(OnButtonOnClickListener listener) {
        onClickListener = listener;
    }
}
