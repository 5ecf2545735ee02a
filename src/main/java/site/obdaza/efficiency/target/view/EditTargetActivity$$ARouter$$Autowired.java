/*
 * Copies the IS_ADD and TARGET_SETTING_ID intent extras into the fields of the EditTargetActivity
 * passed to inject.
 */
package site.obdaza.efficiency.target.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditTargetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditTargetActivity substitute = (EditTargetActivity) target;
    // The current isAdd is passed as the default, so the field keeps its value when the intent has
    // no IS_ADD extra; a missing id leaves targetSettingId null.
    substitute.isAdd = substitute.getIntent().getBooleanExtra("IS_ADD", substitute.isAdd);
    substitute.targetSettingId = substitute.getIntent().getStringExtra("TARGET_SETTING_ID");
  }
}
