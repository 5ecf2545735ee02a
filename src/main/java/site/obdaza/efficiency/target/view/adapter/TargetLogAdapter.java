/*
 * Feeds a RecyclerView from a list of TargetLog entries. getItemViewType takes each entry's own
 * type, and onCreateViewHolder picks the index or content layout from it. onBindViewHolder then
 * fills that holder from the same entry. setLogs stores the caller's list itself rather than a
 * copy, so later changes to that list only appear after another setLogs or notify call.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.TargetLog;
import site.obdaza.efficiency.base.enums.CommonItemViewTypeEnum;

/**
 * Lists a target's log as one flat list that mixes date index rows with content rows. Each
 * TargetLog supplies its own row type, so the list's order decides the grouping.
 */
public class TargetLogAdapter extends BaseRecyclerAdapter
{
    /**
     * Null until setLogs runs; getItemCount treats null as an empty list.
     */
    private List<TargetLog> logs;

    public void setLogs(List<TargetLog> logs)
    {
        this.logs = logs;
        // Replaces the whole list and redraws every row. A null list is allowed and shows no rows.
        notifyDataSetChanged();
    }

    /**
     * The context goes to BaseRecyclerAdapter, whose getInflater builds the rows in
     * onCreateViewHolder.
     */
    public TargetLogAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemCount()
    {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only called for positions below getItemCount, so logs is not null here.
        return logs.get(position).getTargetLogViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Dispatch is by holder class, not by view type, so each holder only ever receives the
        // entry at its own position.
        if (holder instanceof ContentViewHolder)
        {
            ((ContentViewHolder) holder).bind(logs.get(position));
        }
        else if (holder instanceof IndexViewHolder)
        {
            ((IndexViewHolder) holder).bind(logs.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // Any type other than TITLE becomes a content row, so an unknown type still renders as
        // content.
        if (viewType == CommonItemViewTypeEnum.TITLE.getDictValue())
        {
            // attachToRoot false lets the RecyclerView add the row itself while the parent's
            // layout params are still applied.
            return new IndexViewHolder(getInflater().inflate(R.layout.item_target_log_index, viewGroup, false));
        }
        else
        {
            return new ContentViewHolder(getInflater().inflate(R.layout.item_target_log_content, viewGroup, false));
        }
    }

    /**
     * Date header row: a filled round mark plus the date of the group that follows it.
     */
    static class IndexViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.view_mark)
        ERoundView mViewMark;
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;


        public IndexViewHolder(@NonNull View itemView)
        {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields, which must not be private for it to set
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(TargetLog item)
        {
            mTvLogDate.setText(item.getIndexDate());
            // parseColor throws on a colour string it cannot parse, so a bad mark colour fails
            // this bind.
            mViewMark.setFillColor(Color.parseColor(item.getMarkColor()));
        }
    }

    /**
     * One log entry under a header: its date, its text and a separator line below it.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_content)
        TextView mTvLogContent;
        @BindView(R.id.view_line)
        View mViewLine;

        public ContentViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TargetLog item)
        {
            // Content rows read the history date and description rather than the index date, so
            // one TargetLog type serves both row kinds through different getters.
            mTvLogDate.setText(item.getTargetHistoryDate());
            mTvLogContent.setText(item.getTargetHistoryDesc());
            // INVISIBLE rather than GONE keeps the line's space, so the last content row keeps the
            // same layout as the others.
            mViewLine.setVisibility(item.isLastContent() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
