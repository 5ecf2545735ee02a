/*
 * Shows one user-supplied background image in the settings list, with a selection overlay and a
 * corner button. bindImage loads the path through Glide and compares it with the selected path set
 * beforehand. On the matching item the overlay shows and the corner shows the selected icon
 * instead of the delete icon. Taps on the image go to the click listener, and taps on the corner
 * go to the delete listener unless the item is the selected one.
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

public class ClockBgSettingCustomBgViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bg)
    ImageView mBgIV;

    @BindView(R.id.view_selected)
    View mSelectedView;

    @BindView(R.id.iv_delete)
    ImageView mDeleteIV;

    private OnRecyclerItemClickListener clickListener;

    /**
     * Called with the view and adapter position when the corner button is tapped on an item that
     * is not selected.
     */
    private OnRecyclerItemClickListener deleteListener;

    /**
     * Must be set before bindImage. It is compared with the image path by exact string equality.
     */
    private String selectedPath;

    /**
     * The delete listener comes before the click listener here, so passing them in swapped order
     * swaps the two actions.
     */
    public ClockBgSettingCustomBgViewHolder(@NonNull View itemView,
                                            OnRecyclerItemClickListener deleteListener,
                                            OnRecyclerItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
        ButterKnife.bind(this, itemView);
    }

    /**
     * An empty path returns early, leaving the image, overlay and corner icon as the last bind
     * left them.
     */
    public void bindImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        Glide.with(mBgIV.getContext())
                .load(imagePath)
                .into(mBgIV);

        // Example: with selectedPath "a.jpg", binding "a.jpg" shows the overlay and the selected
        // icon, while "b.jpg" hides the overlay and shows the delete icon.
        if (TextUtils.isEmpty(selectedPath) || !imagePath.equals(selectedPath)) {
            mSelectedView.setVisibility(View.INVISIBLE);
            mDeleteIV.setImageResource(R.drawable.ic_clock_bg_delete);
        } else {
            mSelectedView.setVisibility(View.VISIBLE);
            mDeleteIV.setImageResource(R.drawable.ic_clock_selected);
        }
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    @OnClick(R.id.iv_bg)
    public void onBgClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    @OnClick(R.id.iv_delete)
    public void onDeleteClick(View v) {
        // The check relies on the overlay visibility set by the last bindImage, so it follows
        // selectedPath as it was at bind time.
        if (mSelectedView.getVisibility() == View.VISIBLE) { // 正在使用中的自定义背景不能删除
            return;
        }

        if (deleteListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during removal, and that
            // value reaches the delete listener unchanged.
            deleteListener.onItemClick(v, getAdapterPosition());
        }
    }
}
