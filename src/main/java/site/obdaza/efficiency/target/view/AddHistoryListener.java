/*
 * Completes today's record for one target when the add-history dialog is confirmed. It sends the
 * kept item's history id and the typed extra text to the fragment's presenter.
 */
package site.obdaza.efficiency.target.view;

import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.widget.AddTargetHistoryDialog;

class AddHistoryListener implements AddTargetHistoryDialog.OnTargetConfirmListener {
    final TodayTargetFragment fragment;
    final TargetTodayItemVO itemVO;

    AddHistoryListener(TodayTargetFragment fragment, TargetTodayItemVO itemVO) {
        this.fragment = fragment;
        this.itemVO = itemVO;
    }

    @Override
    public void onConfirm(String otherDesc) {
        fragment.presenter.completeTarget(itemVO.getTargetHistoryId(), otherDesc);
    }
}
