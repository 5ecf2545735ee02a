/*
 * Fills TargetHistoryActivity's four string fields from the TARGET_SETTING_ID, KEY_TITLE,
 * KEY_STRING and KEY_IMAGE_URL extras. These are the keys the detail screen sends, and any missing
 * extra leaves its field null. This activity has no IS_FINISH flag to read.
 */
package site.obdaza.efficiency.target.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TargetHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetHistoryActivity substitute = (TargetHistoryActivity)target;
    substitute.targetSettingId = substitute.getIntent().getStringExtra("TARGET_SETTING_ID");
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
    substitute.colorHex = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.imageUrl = substitute.getIntent().getStringExtra("KEY_IMAGE_URL");
  }
}
