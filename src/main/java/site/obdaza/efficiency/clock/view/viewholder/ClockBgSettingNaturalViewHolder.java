/*
 * Shows one built-in background image in a RecyclerView list, with a selection marker and a lock
 * on later positions. The adapter must call setSelectedPath and setUnlocked before bindImage,
 * which loads the image with Glide and sets the marker and lock visibility from that state. A tap
 * reaches onBgClick through the ButterKnife binding and goes to the item listener only while the
 * lock icon is gone.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.R;

public class ClockBgSettingNaturalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bg)
    ImageView mBgIV;

    @BindView(R.id.iv_lock)
    ImageView mLockIV;

    @BindView(R.id.view_selected)
    View mSelectedView;

    @BindView(R.id.iv_selected)
    ImageView mSelectedIV;

    private OnRecyclerItemClickListener clickListener;

    /**
     * When true, the lock is hidden at every position. When false, only positions 0 to 2 are open.
     */
    private boolean unlocked;

    /**
     * This is compared with the bound image path by exact string equality.
     */
    private String selectedPath;

    public ClockBgSettingNaturalViewHolder(@NonNull View itemView,
                                           OnRecyclerItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        ButterKnife.bind(this, itemView);
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    @OnClick(R.id.iv_bg)
    public void onBgClick(View v) {
        // The lock icon's visibility, set in bindImage, is the lock. mLockIV is also null after
        // unbind, so a click after unbind is ignored.
        if (mLockIV == null || mLockIV.getVisibility() != View.GONE) {
            // 锁定状态不能点击
            return;
        }

        if (clickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during removal, and that
            // value is passed on unchanged.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /**
     * The position argument only drives the lock choice; the click callback reads
     * getAdapterPosition instead.
     */
    public void bindImage(String imagePath, int position) {
        // An empty path returns before anything is drawn, so the views keep whatever the last bind
        // set.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        Glide.with(mBgIV.getContext())
                .load(imagePath)
                .into(mBgIV);

        // Example: with selectedPath "p1", binding "p1" shows the overlay and the check icon,
        // while binding "p2" hides both.
        if (TextUtils.isEmpty(selectedPath) || !imagePath.equals(selectedPath)) {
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
            // Otherwise positions 0 to 2 stay unlocked and position 3 onward shows the lock.
            if (position < 3) {
                mLockIV.setVisibility(View.GONE);
            } else {
                mLockIV.setVisibility(View.VISIBLE);
            }
        }

    }
}
