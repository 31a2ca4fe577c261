/*
 * Shows a portrait vivo splash ad on launch and then hands off to UnityPlayerActivity. onCreate
 * inflates the layout, finds the ad container, starts the ad load and initializes Umeng analytics
 * with automatic page collection. From there the listener drives the flow: a ready ad view goes
 * into the container, while failure, skip or time-over all lead to goToMainActivity. isForceMain,
 * set in onPause, makes any later onResume jump straight to the main activity.
 */
package com.evdalia.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.gzyh.qmkpsd.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    /**
     * Becomes true on the first onPause and is never reset, so every later onResume forwards to
     * the main activity.
     */
    private boolean isForceMain = false;
    private View adView;
    private AdParams adParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // Must follow setContentView, because findViewById needs the inflated layout to find the
        // ad container.
        initView();
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","vivo",UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


    }

    private void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {
        // Destroys any earlier ad instance before replacing it, so a repeated load leaves only one
        // alive.
        if (splashAd != null) {
            splashAd.destroy();
        }
        //当前栗子为竖屏广告
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    protected void showAd() {
        // Does nothing until onAdReady stores a view; clearing the container first keeps exactly
        // one ad view attached.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    // Back is ignored while the splash is shown
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isForceMain = true;
    }

    private void goToMainActivity() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // finish takes the splash off the back stack, so Back from the main activity does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {

            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The null check covers an ad that never became ready; otherwise the view is detached
            // and the container hidden before leaving.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID")
                .setFetchTimeout(4000)
                .setAppTitle(getString(R.string.app_name))
                .setAppDesc("娱乐休闲首选游戏")
                .setBackUrlInfo(new BackUrlInfo( "vivobrowser://browser.vivo.com?i=12", "test"));

        builder.setSplashOrientation(1);

        adParams = builder.build();
    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
