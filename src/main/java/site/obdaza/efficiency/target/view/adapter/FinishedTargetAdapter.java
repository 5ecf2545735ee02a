/*
 * Lists finished targets and routes row taps to callbacks. setTargets stores the list and redraws.
 * onCreateViewHolder inflates item_target_finished and copies the item, recovery and delete
 * listeners into the new holder. onBindViewHolder hands the target at a position to the holder's
 * bind, which sets the background color, the flag image or text, the content, an optional
 * description and the day count. Compared with the all-targets list, it has a recovery action in
 * place of stop and edit, and no important marker.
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

/**
 * 已完成计划列表的计划适配器
 *
 * @see BaseRecyclerAdapter
 */
public class FinishedTargetAdapter extends BaseRecyclerAdapter<FinishedTargetAdapter.FinishedTargetViewHolder> {

    /**
     * Held by reference, and null counts as empty; edits made outside setTargets need a notify
     * call to appear.
     */
    private List<TargetAllVO> targets;

    /**
     * Copied into holders when they are created, so set these before rows are created; a null
     * listener leaves that tap without effect.
     */
    private OnRecyclerItemClickListener itemClickListener;
    private OnRecyclerItemClickListener deleteListener;
    private OnRecyclerItemClickListener recoveryListener;

    public FinishedTargetAdapter(Context context) {
        super(context);
    }

    public void setTargets(List<TargetAllVO> targets) {
        this.targets = targets;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnRecyclerItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setRecoveryListener(OnRecyclerItemClickListener recoveryListener) {
        this.recoveryListener = recoveryListener;
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list means onBindViewHolder is not reached before setTargets.
        return targets == null ? 0 : targets.size();
    }

    @NonNull
    @Override
    public FinishedTargetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row root's layout params without
        // adding the row; the RecyclerView attaches it.
        FinishedTargetViewHolder holder = new FinishedTargetViewHolder(getInflater().inflate(R.layout.item_target_finished, parent, false));

        holder.setItemClickListener(itemClickListener);
        holder.setRecoveryListener(recoveryListener);
        holder.setDeleteListener(deleteListener);

        return holder;
    }

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FinishedTargetViewHolder holder, int position) {
        // position is below getItemCount, so targets is non-null here.
        holder.bind(targets.get(position));
    }

    /**
     * Static, so it holds no adapter reference; its listeners come through the setters.
     */
    static class FinishedTargetViewHolder extends RecyclerView.ViewHolder {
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

        private OnRecyclerItemClickListener itemClickListener;
        private OnRecyclerItemClickListener deleteListener;
        private OnRecyclerItemClickListener recoveryListener;

        public FinishedTargetViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick methods; the fields are null
            // before this.
            ButterKnife.bind(this, itemView);
        }

        public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setDeleteListener(OnRecyclerItemClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setRecoveryListener(OnRecyclerItemClickListener recoveryListener) {
            this.recoveryListener = recoveryListener;
        }

        @OnClick(R.id.tv_target_delete)
        public void onDeleteClick(View view) {
            if (null != deleteListener) {
                // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed
                // or before a pending layout, so the listener should check it.
                deleteListener.onItemClick(view, getAdapterPosition());
            }
        }

        @OnClick(R.id.rl_content_container)
        public void onItemClick(View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_target_recovery)
        public void onRecoveryClick(View view) {
            if (null != recoveryListener) {
                recoveryListener.onItemClick(view, getAdapterPosition());
            }
        }

        /**
         * Every view state is set on each call, both shown and hidden branches, because the holder
         * may be recycled from another target.
         */
        public void bind(TargetAllVO target) {

            mTargetBg.setColor(target.getTargetFlagSelectedBg());

            // Example: a flag type equal to the IMAGE dict value loads the image URL with Glide
            // and hides mMarkTV; any other value shows the flag text instead.
            if (target.getTargetFlagType() == TargetFlagTypeEnum.IMAGE.getDictValue()) {
                Glide.with(itemView.getContext()).load(target.getTargetFlagSelectedImageUrl()).into(mIvMark);
                mMarkTV.setVisibility(View.GONE);
                mIvMark.setVisibility(View.VISIBLE);
            } else {
                mMarkTV.setText(target.getTargetFlagText());
                mMarkTV.setVisibility(View.VISIBLE);
                mIvMark.setVisibility(View.GONE);
            }

            mTvTargetContent.setText(target.getTargetContent());
            String targetExtraDesc = target.getTargetExtraDesc();
            // Null and empty descriptions both hide the description view.
            if (TextUtils.isEmpty(targetExtraDesc)) {
                mTvTargetDesc.setVisibility(View.GONE);
            } else {
                mTvTargetDesc.setVisibility(View.VISIBLE);
                mTvTargetDesc.setText(targetExtraDesc);
            }
            // The total day count fills the clockin_day_format resource.
            mTvTargetDay.setText(itemView.getContext().getString(R.string.clockin_day_format, target.getTargetTotalDay()));

        }
    }
}
