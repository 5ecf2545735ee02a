/*
 * Applies a tapped row of the custom list as the clock background. The row position indexes
 * presenter.getCustomBgList(), and the entry is passed along with the CUSTOM type's dict value.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class ClockBgCustomItemClickListener implements OnRecyclerItemClickListener {
  final ClockBgListActivity activity;

  ClockBgCustomItemClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.applyBackground(activity.presenter.getCustomBgList().get(position), ClockBgTypeEnum.CUSTOM.getDictValue());
  }
}
