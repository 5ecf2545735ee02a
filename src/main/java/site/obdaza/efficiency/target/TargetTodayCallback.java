/*
 * Flattens the today-target response into a single list of rows for display. Each scene becomes a
 * title row followed by one content row per item. The rows replace the contents of the presenter's
 * items list, which is the same list that getData returns, and that list is then passed to the
 * view.
 */
package site.obdaza.efficiency.target;

import java.util.List;

import app.network.callback.ResponseCallback;
import com.github.lanvitec.network.http.support.CollectionUtils;
import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayListItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayVO;
import site.obdaza.efficiency.base.enums.CommonItemViewTypeEnum;

class TargetTodayCallback implements ResponseCallback<List<TargetTodayVO>, String> {

    final TargetTodayPresenter presenter;

    TargetTodayCallback(TargetTodayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<TargetTodayVO> targets) {
        presenter.view.dismissLoading();
        // The old rows are always cleared, so an empty or null response shows an empty list.
        presenter.items.clear();
        if (!CollectionUtils.isEmpty(targets)) {
            for (TargetTodayVO t : targets) {
                // For example, scenes with 2 items and 1 item give 5 rows in order: title,
                // content, content, title, content.
                TargetTodayListItemVO item = new TargetTodayListItemVO();
                item.setItemViewType(CommonItemViewTypeEnum.TITLE.getDictValue());
                item.setTargetScene(t.getTargetScene());
                item.setTargetSceneDesc(t.getTargetSceneDesc());
                presenter.items.add(item);

                // Each content row wraps the server's item object directly, so later changes to
                // that object, such as a history id set by TargetHistoryAddCallback, show up in
                // the row.
                for (TargetTodayItemVO ti : t.getList()) {
                    TargetTodayListItemVO contentItem = new TargetTodayListItemVO();
                    contentItem.setItemViewType(CommonItemViewTypeEnum.CONTENT.getDictValue());
                    contentItem.setTargetTodayItemVO(ti);
                    presenter.items.add(contentItem);
                }
            }
        }
        // The presenter's own list is passed rather than a copy, so the view and the presenter
        // hold the same rows.
        presenter.view.showTodayList(presenter.items);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }
}
