/*
 * Feeds a RecyclerView with DiscoverBean rows. setNewData stores the list, getItemCount reads its
 * size, onCreateViewHolder inflates interest_item rows, and onBindViewHolder fills each row's
 * title, popularity, topic, logo and a join or leave button. The button's text and background
 * follow the bean's join flag. A press is passed to the listener given to setOnClickListener,
 * along with the row view, the bean and the position. The list and that listener are the only
 * state shared between calls.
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
import com.bravaza.hzzgh.domain.DiscoverBean;

import java.util.List;

/**
 *  圈子首页adapter
 */
public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row that is inflated.
     */
    private LayoutInflater mInflater = null;
    /**
     * Null until setNewData is called. Until then getItemCount reports 0, so no rows are bound.
     */
    private List<DiscoverBean> mList;
    private Context mContext;

    public DiscoverAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 给 Adapter设置数据
     */
    public void setNewData(List<DiscoverBean> data) {
        // Keeps the caller's list by reference without copying it, and sends no change
        // notification from here.
        mList = data;
    }

    /**
     * 初始化Item样式
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.interest_item, parent, false));
    }

    /**
     * 给item的控件赋值
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mTitle.setText(mList.get(position).getTitle());

        // 检查是否有人气条数返回，没有设为0
        if (mList.get(position).getPopularity() != null && !mList.get(position).getPopularity().equals("null")) {
            holder.mPopularity.setText("人气：" + mList.get(position).getPopularity());
        } else {
            holder.mPopularity.setText("人气：0");
        }
        holder.mTopic.setText("话题：" + mList.get(position).getTopic());
        // 设置默认图片
        Glide.with(mContext)
                .load(mList.get(position).getPicname())
                .apply(new RequestOptions()
                      .placeholder(R.mipmap.tacit))
                .into(holder.mPic);

        // 动态改变按钮样式
        Button button = holder.btn;
        // Only the exact string "1" counts as joined. Any other value, such as "0", gets the join
        // text and the logout_btn_style background.
        if (mList.get(position).getJoin().equals("1")) {
            button.setText("退出参与");
            button.setBackgroundResource(R.drawable.no_join_btn_style);
        } else {
            button.setText("我要参与");
            button.setBackgroundResource(R.drawable.logout_btn_style);
        }

        // 给按钮设置监听
        button.setOnClickListener(new View.OnClickListener() {
            // position is the index captured when this row was bound. The callback reports that
            // index and whatever bean sits at it in mList at click time.
            public void onClick(View v) {
                // Presses made before a listener is registered are silently ignored.
                if (onClickListener != null) {
                    onClickListener.onBtnListener(holder.itemView, mList.get(position), position);
                }
            }
        });
    }

    /**
     * 获取 itemCount 的数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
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


    /**************** item的点击事件 ********************/
    /**
     * 定义一个点击接口
     */
    public interface OnButtonOnClickListener{
        void onBtnListener(View view, DiscoverBean bean, int position);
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
