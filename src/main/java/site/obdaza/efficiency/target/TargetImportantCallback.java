/*
 * Reports the result of an importance toggle on the all-targets list.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.enums.TargetImportantFlagEnum;

class TargetImportantCallback implements ResponseCallback<String, String> {

    final AllTargetsPresenterImpl presenter;
    final int position;

    TargetImportantCallback(AllTargetsPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        // Reads the item at the position captured when the request was sent, and targets is not
        // updated here, so the flag still holds the value it had when the list was loaded.
        TargetAllVO target = presenter.targets.get(position);
        // True when the loaded flag equals the dict value of IMPORTANT.
        boolean wasImportant = target.getImportantFlag() == TargetImportantFlagEnum.IMPORTANT.getDictValue();
        presenter.view.showImportant(wasImportant);
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
