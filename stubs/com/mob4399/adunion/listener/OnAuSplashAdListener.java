// Stand-in for the ad network's SDK, which no registry serves.
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {

    void onSplashLoadFailed(String reason);

    void onAdShow();

    void onSplashExposure();

    void onSplashClicked();

    void onSplashDismissed();
}
