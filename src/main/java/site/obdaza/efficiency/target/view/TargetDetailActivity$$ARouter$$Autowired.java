/*
 * Copies the intent extras of a TargetDetailActivity into its autowired fields when inject is
 * called with that activity. A missing string extra leaves its field null. IS_FINISH falls back to
 * the field's current value.
 */
package site.obdaza.efficiency.target.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TargetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetDetailActivity substitute = (TargetDetailActivity)target;
    // The current isFinish value is the default, so the flag stays false unless the sender put
    // true.
    substitute.isFinish = substitute.getIntent().getBooleanExtra("IS_FINISH", substitute.isFinish);
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
    substitute.imageUrl = substitute.getIntent().getStringExtra("KEY_IMAGE_URL");
    substitute.colorHex = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.targetSettingId = substitute.getIntent().getStringExtra("TARGET_SETTING_ID");
  }
}
