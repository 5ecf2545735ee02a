package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.e_2;

import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class ClockBgCustomItemClickListener implements e_2 {
  final ClockBgListActivity activity;

  ClockBgCustomItemClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View view, int position) {
    // position indexes getCustomBgList, so the adapter must show that list in the same order.
    activity.applyBackground(activity.presenter.getCustomBgList().get(position), ClockBgTypeEnum.CUSTOM.getDictValue());
  }
}
