// Stand-in for vivo's splash ad (not served): a plain view with the params' title and description;
// a click on it skips, and it times out after 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(this::show);
    }

    private void show() {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // Only a missing or unconnected network fails here; vivo's SDK can also fail when no ad is
        // served.
        if (network == null || !network.isConnected()) {
            listener.onAdFailed(new VivoAdError(402, "network unavailable"));
            return;
        }
        TextView view = new TextView(activity);
        view.setText(params.getAppTitle() + "\n" + params.getAppDesc());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLUE);
        view.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        listener.onAdReady(view);
        listener.onAdShow();
        handler.postDelayed(listener::onAdTimeOver, 5000);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
