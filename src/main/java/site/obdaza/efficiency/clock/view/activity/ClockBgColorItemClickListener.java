package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.e_2;

import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class ClockBgColorItemClickListener implements e_2 {
  final ClockBgListActivity activity;

  ClockBgColorItemClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View view, int position) {
    // position must match the order of getOtherBgList. The COLOR value travels with the entry.
    activity.applyBackground(activity.presenter.getOtherBgList().get(position), ClockBgTypeEnum.COLOR.getDictValue());
  }
}
