/*
 * Runs third-party SDK setup once per process when the Android application object is created,
 * before any activity starts. It pre-initializes Umeng analytics and initializes the vivo union
 * SDK. It then builds an ad configuration whose custom controller answers the ad SDK's permission
 * and device queries, and hands that configuration to the vivo ad manager. The result of ad
 * initialization is only logged, and neither outcome changes app state.
 */
package com.evdalia.www;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyAppInit extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the SDKs receive a fully set-up Application context.
        initSdk();
    }

    private void initSdk() {
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo");
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        VOpenLog.setEnableLog(true);
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        try {
                            // Builds the location from two fixed values; if construction throws,
                            // the empty catch falls through and null is returned.
                            return new VLocation(Double.parseDouble("568.35"), Double.parseDouble("198.35"));
                        } catch (Exception e) {

                        }
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return "129948456089";
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // The outcome arrives through the callback; a failure is logged with the error's string
        // form and nothing is retried.
        VivoAdManager.getInstance().init(this, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull final VivoAdError error) {
                Log.e("SDKInit", "failed: " + error.toString());
            }
        });
    }


}
