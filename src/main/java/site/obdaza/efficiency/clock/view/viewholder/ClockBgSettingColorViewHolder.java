/*
 * Shows one solid-colour background choice in a RecyclerView list and reports taps on it. The
 * adapter must call setSelectedColor and setUnlocked before bindColor, because bindColor reads
 * both. They decide whether the selected marker and the lock icon show. A tap on the swatch
 * reaches onBgClick through the ButterKnife binding and goes to the item listener only while the
 * lock icon is gone.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.R;

public class ClockBgSettingColorViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bg)
    View mBgView;

    @BindView(R.id.iv_lock)
    ImageView mLockIV;

    @BindView(R.id.view_selected)
    View mSelectedView;

    @BindView(R.id.iv_selected)
    ImageView mSelectedIV;

    private OnRecyclerItemClickListener clickListener;

    /**
     * This is compared with the bound colour by exact string equality, so "#FFFFFF" and "#ffffff"
     * count as different colours.
     */
    private String selectedColor;

    /**
     * When true, no position shows the lock. When false, positions 0 to 2 are open and every later
     * position is locked.
     */
    private boolean unlocked;

    public ClockBgSettingColorViewHolder(@NonNull View itemView, OnRecyclerItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        ButterKnife.bind(this, itemView);
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    @OnClick(R.id.iv_bg)
    public void onBgClick(View v) {
        // The visibility set in bindColor works as the lock. mLockIV is also null after unbind, so
        // a click that arrives late is dropped.
        if (mLockIV == null || mLockIV.getVisibility() != View.GONE) {
            // 锁定状态不能点击
            return;
        }

        if (clickListener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and that value is passed on unchanged.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /**
     * An empty colour returns early and leaves the views as the previous bind set them.
     */
    public void bindColor(String color, int position) {
        if (TextUtils.isEmpty(color)) {
            return;
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colours must come in a format it accepts.
        mBgView.setBackgroundColor(Color.parseColor(color));

        if (TextUtils.isEmpty(selectedColor) || !color.equals(selectedColor)) {
            mSelectedView.setVisibility(View.INVISIBLE);
            mSelectedIV.setVisibility(View.GONE);
        } else {
            mSelectedView.setVisibility(View.VISIBLE);
            mSelectedIV.setVisibility(View.VISIBLE);
            mSelectedIV.setImageResource(R.drawable.ic_clock_selected);
        }

        if (unlocked) { // 为 true 时不显示锁定图标
            mLockIV.setVisibility(View.GONE);
        } else {
            // Example with unlocked false: position 2 hides the lock and can be tapped, while
            // position 3 shows it, and onBgClick then ignores taps.
            if (position < 3) {
                mLockIV.setVisibility(View.GONE);
            } else {
                mLockIV.setVisibility(View.VISIBLE);
            }
        }
    }
}
