/*
 * Shows the full list of targets in a RecyclerView and routes per-row taps to callbacks. The
 * adapter holds the list given to setTargets and five optional listeners. onCreateViewHolder
 * inflates item_target_all and hands each listener to the new holder. onBindViewHolder passes the
 * target at a position to the holder's bind, which fills the background color, the flag image or
 * text, the content, an optional description, the day count and the important icon. Taps on the
 * five clickable views reach the holder's click methods through ButterKnife and are forwarded with
 * the holder's adapter position.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.ERoundRectView;
import com.github.lanvitec.recyclerview.BaseRecyclerAdapter;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.enums.TargetFlagTypeEnum;
import site.obdaza.efficiency.base.enums.TargetImportantFlagEnum;

/**
 * 所有计划列表页的计划适配器
 *
 * @see BaseRecyclerAdapter
 */
public class AllTargetAdapter extends BaseRecyclerAdapter<AllTargetAdapter.AllTargetViewHolder> {

    /**
     * Held by reference, not copied; a null list counts as empty. Changes made to the list outside
     * setTargets are not shown until the adapter is notified.
     */
    private List<TargetAllVO> targets;

    /**
     * These are copied into each holder when it is created, so they should be set before the list
     * is first laid out. A listener set later reaches only holders created afterwards, and a null
     * one makes that tap do nothing.
     */
    private OnRecyclerItemClickListener itemClickListener;
    private OnRecyclerItemClickListener deleteListener;
    private OnRecyclerItemClickListener stopListener;
    private OnRecyclerItemClickListener editListener;
    private OnRecyclerItemClickListener importantFlagListener;

    public AllTargetAdapter(Context context) {
        super(context);
    }

    public void setTargets(List<TargetAllVO> targets) {
        this.targets = targets;
        // Redraws every row, since the adapter cannot tell which items changed.
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnRecyclerItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(OnRecyclerItemClickListener editListener) {
        this.editListener = editListener;
    }

    public void setImportantFlagListener(OnRecyclerItemClickListener importantFlagListener) {
        this.importantFlagListener = importantFlagListener;
    }

    public void setStopListener(OnRecyclerItemClickListener stopListener) {
        this.stopListener = stopListener;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps onBindViewHolder from being called before a list is
        // set.
        return targets == null ? 0 : targets.size();
    }

    @NonNull
    @Override
    public AllTargetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params apply.
        AllTargetViewHolder holder = new AllTargetViewHolder(getInflater().inflate(R.layout.item_target_all, parent, false));
        holder.setItemClickListener(itemClickListener);
        holder.setStopListener(stopListener);
        holder.setEditListener(editListener);
        holder.setDeleteListener(deleteListener);
        holder.setImportantFlagListener(importantFlagListener);

        return holder;
    }

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AllTargetViewHolder holder, int position) {
        // position is always below getItemCount, so targets is non-null here.
        holder.bind(targets.get(position));
    }

    /**
     * Static, so it holds no reference to the adapter and gets its listeners through the setters
     * instead.
     */
    static class AllTargetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_target_day)
        TextView mTvTargetDay;
        @BindView(R.id.tv_target_content)
        TextView mTvTargetContent;
        @BindView(R.id.tv_target_desc)
        TextView mTvTargetDesc;
        @BindView(R.id.target_bg)
        ERoundRectView mTargetBg; // 当前计划的背景色
        @BindView(R.id.iv_mark)
        ImageView mIvMark;
        @BindView(R.id.tv_mark)
        TextView mMarkTV;
        @BindView(R.id.tv_target_important)
        TextView mTargetImportantTV; // 标记重要的计划

        /**
         * Each may be null; the click methods check before calling.
         */
        private OnRecyclerItemClickListener itemClickListener;
        private OnRecyclerItemClickListener deleteListener;
        private OnRecyclerItemClickListener stopListener;
        private OnRecyclerItemClickListener editListener;
        private OnRecyclerItemClickListener importantFlagListener;

        public AllTargetViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the @OnClick handlers; the fields are null
            // until this returns.
            ButterKnife.bind(this, itemView);
        }

        public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setDeleteListener(OnRecyclerItemClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setEditListener(OnRecyclerItemClickListener editListener) {
            this.editListener = editListener;
        }

        public void setImportantFlagListener(OnRecyclerItemClickListener importantFlagListener) {
            this.importantFlagListener = importantFlagListener;
        }

        public void setStopListener(OnRecyclerItemClickListener stopListener) {
            this.stopListener = stopListener;
        }

        @OnClick(R.id.tv_target_delete)
        public void onDeleteClick(View view) {
            if (null != deleteListener) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or before a pending layout runs, so listeners should check it
                // before indexing the list.
                deleteListener.onItemClick(view, getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_target_edit)
        public void onEditClick(View view) {
            if (null != editListener) {
                editListener.onItemClick(view, getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_target_important)
        public void onImportantFlagClick(View view) {
            if (null != importantFlagListener) {
                importantFlagListener.onItemClick(view, getAdapterPosition());
            }
        }

        @OnClick(R.id.rl_content_container)
        public void onItemClick(View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_target_stop)
        public void onStopClick(View view) {
            if (null != stopListener) {
                stopListener.onItemClick(view, getAdapterPosition());
            }
        }

        /**
         * Sets every view state on each call, including the hidden branch, because a recycled
         * holder still shows the previous target's values.
         */
        public void bind(TargetAllVO target) {
            Context context = itemView.getContext();

            mTargetBg.setColor(target.getTargetFlagSelectedBg());

            // Example: a target whose flag type equals the IMAGE dict value has its image URL
            // loaded into mIvMark by Glide, and mMarkTV is hidden. Any other type shows the flag
            // text and hides the image.
            if (target.getTargetFlagType() == TargetFlagTypeEnum.IMAGE.getDictValue()) {
                Glide.with(context).load(target.getTargetFlagSelectedImageUrl()).into(mIvMark);
                mMarkTV.setVisibility(View.GONE);
                mIvMark.setVisibility(View.VISIBLE);
            } else {
                mMarkTV.setText(target.getTargetFlagText());
                mMarkTV.setVisibility(View.VISIBLE);
                mIvMark.setVisibility(View.GONE);
            }

            mTvTargetContent.setText(target.getTargetContent());
            String targetExtraDesc = target.getTargetExtraDesc();
            // TextUtils.isEmpty treats null and "" alike, so either one hides the description row
            // instead of leaving blank space.
            if (TextUtils.isEmpty(targetExtraDesc)) {
                mTvTargetDesc.setVisibility(View.GONE);
            } else {
                mTvTargetDesc.setVisibility(View.VISIBLE);
                mTvTargetDesc.setText(targetExtraDesc);
            }
            // The total day count is passed as the argument of the clockin_day_format string
            // resource.
            mTvTargetDay.setText(context.getString(R.string.clockin_day_format, target.getTargetTotalDay()));

            // Both branches set the top drawable, so a recycled row never keeps the previous
            // target's icon.
            if (target.getImportantFlag() == TargetImportantFlagEnum.IMPORTANT.getDictValue()) { // 重要的计划显示重要标记图标
                mTargetImportantTV.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.ic_target_important), null, null);
            } else {
                mTargetImportantTV.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.ic_target_important_cancle), null, null);
            }
        }
    }
}
