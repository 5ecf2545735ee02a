package site.obdaza.efficiency.target.view;

import android.support.v7.widget.GridLayoutManager;

import site.obdaza.efficiency.base.enums.CommonItemViewTypeEnum;

class TodayTargetSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final TodayTargetFragment fragment;

  TodayTargetSpanSizeLookup(TodayTargetFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The 3 must equal the grid's span count. For example, a type-1 item fills all 3 spans, while
   * other items sit three to a row.
   */
  @Override
  public int getSpanSize(int position) {
    // items of view type 1 take the full row of three spans
    return (fragment.adapter.getItemViewType(position) == CommonItemViewTypeEnum.TITLE.getDictValue()) ? 3 : 1;
  }
}
