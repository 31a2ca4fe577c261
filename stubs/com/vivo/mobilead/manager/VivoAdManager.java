// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.util.VOpenLog;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        VCustomController controller = config.getCustomController();
        VLocation location = controller.isCanUseLocation() ? controller.getLocation() : null;
        String imei = controller.isCanUsePhoneState() ? controller.getImei() : null;
        if (VOpenLog.isEnableLog()) {
            Log.d("VivoAdManager", "media " + config.getMediaId() + ", location " + location + ", imei " + imei);
        }
        // Init always succeeds at once here, while vivo's SDK can report failure through failed.
        callback.suceess();
    }
}
