/*
 * Shows flag background images in a RecyclerView and reports taps. The adapter keeps its own copy
 * of the flags, and each holder gets the item listener when it is created. bind loads the image
 * with Glide, marks view_bg selected from the flag's selected state, and sets a
 * PublishTargetBgClickListener on the row.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.lanvitec.recyclerview.BaseRecyclerAdapter;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.TargetFlagVO;

/**
 * 背景图列表适配器，选中项通过 view_bg 的选中状态显示
 *
 * @see BaseRecyclerAdapter
 */
public class PublishTargetBgAdapter extends BaseRecyclerAdapter<PublishTargetBgAdapter.PublishTargetBgViewHolder> {

    /**
     * A private list that the caller's lists are copied into, so later changes to a passed list do
     * not reach the adapter without a call to setFlags.
     */
    private List<TargetFlagVO> flags = new ArrayList<>();
    private OnRecyclerItemClickListener itemClickListener;

    /**
     * A null flags list makes addAll throw.
     */
    public PublishTargetBgAdapter(Context context, List<TargetFlagVO> flags) {
        super(context);
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public void setFlags(List<TargetFlagVO> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return flags.size();
    }

    @NonNull
    @Override
    public PublishTargetBgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is handed over at creation, so it must be set before rows are created for
        // them to receive it.
        return new PublishTargetBgViewHolder(
                getInflater().inflate(R.layout.item_target_bg_image, parent, false), itemClickListener);
    }

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PublishTargetBgViewHolder holder, int position) {
        holder.bind(flags.get(position));
    }

    public static class PublishTargetBgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mImageIV;
        @BindView(R.id.view_bg)
        View mViewBg;

        OnRecyclerItemClickListener itemClickListener;

        public PublishTargetBgViewHolder(@NonNull View itemView, OnRecyclerItemClickListener itemClickListener) {
            super(itemView);

            this.itemClickListener = itemClickListener;

            ButterKnife.bind(this, itemView);
        }

        public void bind(TargetFlagVO flagVO) {

            // A null entry leaves the row showing whatever it last held.
            if (null == flagVO) {
                return;
            }

            Glide.with(itemView.getContext()).load(flagVO.getImageUrl()).into(mImageIV);

            mViewBg.setSelected(flagVO.isSelected());

            // A new listener is attached on every bind, replacing the one from the row's previous
            // item.
            itemView.setOnClickListener(new PublishTargetBgClickListener(this));
        }
    }

}
