/*
 * Handles taps on today's grid, where only content rows respond. A target already signed today
 * opens the completion dialog at once. An unsigned one flips once and is handed on one second
 * later.
 */
package site.obdaza.efficiency.target.view;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import app.anim.FlipAnimation;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayListItemVO;
import site.obdaza.efficiency.base.enums.CommonItemViewTypeEnum;

class TodayTargetItemClickListener implements OnRecyclerItemClickListener {
    final TodayTargetFragment fragment;

    TodayTargetItemClickListener(TodayTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // The position indexes the presenter's data, which must be in the adapter's order, or the
        // wrong item is read.
        TargetTodayListItemVO itemVO = fragment.presenter.getData().get(adapterPosition);
        if (itemVO.getItemViewType() == CommonItemViewTypeEnum.CONTENT.getDictValue()) {
            TargetTodayItemVO targetTodayItem = itemVO.getTargetTodayItemVO();
            if (targetTodayItem.isTodaySigned()) {
                fragment.showAddHistoryDialog(targetTodayItem);
            } else {
                // Plays the animation once, then hands the item on after a delay
                Animation flipAnimation = new FlipAnimation();
                flipAnimation.setRepeatCount(0);
                view.startAnimation(flipAnimation);
                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread for clicks. The 1000 ms delay lets the flip play before
                // ItemDispatchRunnable runs.
                new Handler().postDelayed(new ItemDispatchRunnable(this, targetTodayItem), 1000);
            }
        }
    }
}
