/*
 * Shows today's targets as a RecyclerView list that mixes heading rows and target rows. Each item
 * gives its own view type. onCreateViewHolder builds a heading holder for TITLE and a content
 * holder for any other type, and onBindViewHolder chooses the bind call by holder class. Content
 * holders get the adapter's item click listener when they are created, and a tap on a row's mark
 * reports the row position to that listener.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.recyclerview.BaseRecyclerAdapter;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayListItemVO;
import site.obdaza.efficiency.base.enums.CommonItemViewTypeEnum;
import site.obdaza.efficiency.base.enums.TargetFlagTypeEnum;

public class TodayTargetAdapter extends BaseRecyclerAdapter
{
    /**
     * Null until setItems is called. getItemCount treats null as an empty list, so no position
     * lookup runs before then.
     */
    private List<TargetTodayListItemVO> items;
    private OnRecyclerItemClickListener itemClickListener;

    public TodayTargetAdapter(Context context)
    {
        super(context);
    }

    /**
     * Keeps the caller's list by reference and redraws every row. Later changes to that list show
     * only after another notify.
     */
    public void setItems(List<TargetTodayListItemVO> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return items.get(position).getItemViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Rows are told apart by holder class. A heading binds the whole list item; a target row
        // binds only its nested target value, which may be null.
        if (holder instanceof IndexViewHolder)
        {
            ((IndexViewHolder) holder).bind(items.get(position));
        }
        else if (holder instanceof ViewHolder)
        {
            ((ViewHolder) holder).bind(items.get(position).getTargetTodayItemVO());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // Only the TITLE value gets the heading layout; every other value gets the content layout.
        if (viewType == CommonItemViewTypeEnum.TITLE.getDictValue())
        {
            return new IndexViewHolder(getInflater().inflate(R.layout.item_target_today_index, viewGroup, false));
        }
        else
        {
            ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.item_target_today_content, viewGroup, false));
            // The listener is copied when the holder is created. setItemClickListener must
            // therefore run before rows are built, because holders made earlier keep the listener
            // they were given, which may be null.
            holder.setClickListener(itemClickListener);
            return holder;
        }
    }

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    static class IndexViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_index_name)
        TextView mTvIndexName;
        @BindView(R.id.view_split_line)
        View mSplitLine;

        public IndexViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TargetTodayListItemVO item)
        {
            mTvIndexName.setText(item.getTargetSceneDesc());
            // The divider is hidden on the first row so the list does not open with a line. A
            // heading at position 0 shows no divider; a heading at position 3 shows one.
            mSplitLine.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.view_markbg)
        ERoundView mMarkBg;
        @BindView(R.id.view_mark)
        ImageView mViewMark;
        @BindView(R.id.tv_mark)
        TextView mMarkTV;
        @BindView(R.id.tv_target_name)
        TextView mTvTargetName;
        @BindView(R.id.tv_target_progress)
        TextView mTvTargetProgress;


        /**
         * When this is null, taps on the mark do nothing.
         */
        private OnRecyclerItemClickListener clickListener;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMarkBg.setStrokeEnabled(true);
        }

        public void setClickListener(OnRecyclerItemClickListener clickListener)
        {
            this.clickListener = clickListener;
        }

        @OnClick(R.id.view_markbg)
        public void onItemClick(View view)
        {
            // The position is where the row sits now. It can be NO_POSITION (-1) while the row is
            // being removed.
            if (clickListener != null)
            {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bind(TargetTodayItemVO item)
        {
            // A missing target leaves every view as it was.
            if (item == null)
            {
                return;
            }
            // A signed target fills the mark with the item's selected colour; an unsigned one is
            // filled white.
            if (item.isTodaySigned())
            {
                mMarkBg.setFillColor(item.getTargetFlagSelectedBg());
            }
            else
            {
                mMarkBg.setFillColor("#FFFFFF");
            }

            // Image-type flags hide the text and load the selected image with Glide. Any other
            // type shows the flag text and hides the image, so only one of the two views is
            // visible.
            if (item.getTargetFlagType() == TargetFlagTypeEnum.IMAGE.getDictValue())
            {
                mMarkTV.setVisibility(View.GONE);
                mViewMark.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(item.getTargetFlagSelectedImageUrl())
                        .into(mViewMark);
            }
            else
            {
                mMarkTV.setVisibility(View.VISIBLE);
                mViewMark.setVisibility(View.GONE);
                mMarkTV.setText(item.getTargetFlagText());
            }
            mTvTargetName.setText(item.getTargetContent());
            mTvTargetProgress.setText(item.getTargetSignedDesc());
        }
    }
}
