// Stand-in for the ad network's SDK, which no registry serves: shows a placeholder.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {

    public void loadSplashAd(Activity activity, ViewGroup container, String positionId,
            OnAuSplashAdListener listener) {
        if (positionId == null || positionId.isEmpty() || positionId.equals("0")) {
            listener.onSplashLoadFailed("no ad at " + positionId);
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("Ad " + positionId);
        ad.setBackgroundColor(Color.YELLOW);
        ad.setOnClickListener(v -> listener.onSplashClicked());
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow();
        listener.onSplashExposure();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeView(ad);
            listener.onSplashDismissed();
        }, 3000);
    }
}
