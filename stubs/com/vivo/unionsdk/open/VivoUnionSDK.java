// Stand-in for vivo's game-union SDK: keeps and logs the app id.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static String appId;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        Log.d("VivoUnionSDK", "initSdk " + appId);
    }
}
