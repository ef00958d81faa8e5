/*
 * Shows a list of activity beans in a RecyclerView and moves each bean's status on by timer as its
 * start or end time passes. setNewData supplies the list that binding reads by position, and
 * getItemCount treats a null list as empty. On bind, status "0" schedules a change to "2" at the
 * start time, and status "2" schedules a change to "1" at the end time. The Timer thread posts
 * each change to the Handler, which updates the bean and redraws every row.
 */
package com.bravaza.hzzgh.view.activity.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.bravaza.hzzgh.domain.ActivityFragmentBean;
import com.bravaza.hzzgh.utils.LogUtils;
import com.bravaza.hzzgh.widget.CircleImageView;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<ActivityFragmentBean> mList;
    /**
     * Created along with the adapter, so posted runnables run on the thread that built it; the
     * timer tasks use it so that beans and views are not touched from the Timer thread.
     */
    private Handler mHandler = new Handler();
    /**
     * One Timer thread for the adapter; every bind schedules its status change on it.
     */
    private Timer mTimer = new Timer();


    public ActivityAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list reference, not a copy, and raises no notify, so the caller must
     * refresh the view after setting new data.
     */
    public void setNewData(List<ActivityFragmentBean> list) {
        mList = list;
    }

    public List<ActivityFragmentBean> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.activity_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The timers change this item, wherever it stands when they fire.
        final ActivityFragmentBean item = mList.get(position);
        holder.mTitle.setText(mList.get(position).getTitle());
        holder.mTimes.setText("活动日期：" + mList.get(position).getTime());
        switch (mList.get(position).getStatus()) {
            case "0": {
                holder.mYuan.setImageResource(R.mipmap.yuan_green);
                // Example: a start time 30000 ms after the current clock schedules the task 30000
                // ms ahead; a start time already reached or passed schedules nothing, so the item
                // stays at status "0".
                Long startTime = mList.get(position).getStartTime();
                Long currTime = new Date().getTime();
                // Switch the item to status "2" once its start time is reached
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Changes the captured bean itself, so the change lands on that
                                // bean whatever position it holds then. The full redraw rebinds
                                // this row under status "2", which schedules its end-time task.
                                item.setStatus("2");
                                notifyDataSetChanged();
                            }
                        });

                    }
                };
                if (startTime > currTime) {
                    LogUtils.d("开始时间" + (startTime - currTime));
                    mTimer.schedule(timerTask, startTime - currTime);
                }
            }
            break;
            // Status "1" is the final state here: no task is scheduled from it.
            case "1":
                holder.mYuan.setImageResource(R.mipmap.yuan_gary);
                break;
            case "2": {
                holder.mYuan.setImageResource(R.mipmap.yuan_red);
                Long endTime = mList.get(position).getEndTime();
                Long currTime = new Date().getTime();
                // Switch the item to status "1" once its end time is reached
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                item.setStatus("1");
                                notifyDataSetChanged();
                            }
                        });

                    }
                };

                if (endTime > currTime) {
                    LogUtils.d("结束时间" + (endTime - currTime));
                    mTimer.schedule(timerTask, endTime - currTime);
                }

            }

            // Status "2" reaches this label by falling through, then breaks. Any other status sets
            // no dot image, so the row keeps whatever image its recycled holder last showed.
            default:

                break;

        }

        // Loads the picture named by getPicname into the row, showing the tacit mipmap while it
        // loads.
        Glide.with(mContext).load(mList.get(position).getPicname()).apply(new RequestOptions().placeholder(R.mipmap.tacit)).into(holder.pic);

    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_title)
        TextView mTitle;
        @Bind(R.id.pic)
        ImageView pic;
        @Bind(R.id.yuan)
        CircleImageView mYuan;
        @Bind(R.id.times)
        TextView mTimes;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @Bind fields through ActivityAdapter$ViewHolder$$ViewBinder while the
            // holder is built, so onBindViewHolder can use them right away.
            ButterKnife.bind(this, itemView);
        }
    }


}
