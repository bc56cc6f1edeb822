/*
 * Shows a splash ad from AdUnion inside a layout container. The ad id comes from ChannelTool,
 * using the ID and LOCATION intent extras. Each ad callback logs its own event code through
 * AdModel.upLogAD. On dismissal or load failure, next() moves to the following channel position
 * for the same id: channel 7 restarts this activity at that position, and anything else ends the
 * chain. The id and location fields are static, so they carry over between the instances that hand
 * off to each other.
 */
package torsavan.work.com.admodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

import torsavan.sns.com.admodel.R;

public class SplashActivity extends Activity implements OnAuSplashAdListener {

    private ViewGroup container;
    private static String adId = "0";
    private static String id = "0";
    private static final String columnId = "0";
    private Activity _activity;
    AdUnionSplash adUnionSplash;
    private static int location = 0;
    /**
     * Set by onAdShow; once true, next() no longer advances to another channel position.
     */
    private boolean over = false;
    private Handler mUIHanlder = new Handler(Looper.getMainLooper());

    private Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            next();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        setContentView(R.layout.activity_splash);

        container = this.findViewById(R.id.layout_splash_container);
        Intent intent = this.getIntent();
        int loca = intent.getIntExtra("LOCATION", 0);
        String ID = intent.getStringExtra("ID");
        // A missing or empty ID extra keeps the id left by an earlier instance, which starts as
        // "0".
        if (!TextUtils.isEmpty(ID)) {
            id = ID;
        }

        location = loca;
        adId = ChannelTool.getADID(id, loca);
        fetchAD();
    }

    private void fetchAD() {
        adUnionSplash = new AdUnionSplash();
        // The activity passes itself as the listener, so the splash callbacks below drive both
        // logging and navigation.
        adUnionSplash.loadSplashAd(this, container, adId, this);
    }

    @Override
    public void onSplashExposure() {
        MLog.i("Splash ad loaded");
        AdModel.upLogAD( adId, id, "0", "4");
    }

    @Override
    public void onSplashDismissed() {
        MLog.i("Splash ad dismissed");
        AdModel.upLogAD( adId, id, "0", "2");
        next();
    }

    @Override
    public void onSplashLoadFailed(final String s) {
        MLog.e("Splash ad load failed," + s);
        AdModel.upLogAD( adId, id, "0", "3");
        next();
    }

    @Override
    public void onSplashClicked() {
        MLog.i("Splash ad clicked");
        AdModel.upLogAD( adId, id, "0", "1");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当监听到back或者home键时，阻止其默认动作
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void next() {
        mUIHanlder.removeCallbacks(nextTask);
        int channelCount = ChannelTool.getAdsLength(id);
        // Advances only while another position remains. For example, with 3 positions and location
        // 1, 2 < 3 holds, so location becomes 2; at location 2 the check fails and the else branch
        // runs.
        if (location + 1 < channelCount && !over) {

            location = location + 1;
            if (ChannelTool.getChannelName(id,location) == 7) {
                MLog.i("SplashActivity ApiSplash跳转到ApiSplash");
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("LOCATION", location);
                _activity.startActivity(intent);
                // Finishing after starting the new instance leaves one splash on the stack, and
                // the static location carries the position over.
                _activity.finish();
            } else {
                Intent intent = new Intent(AdModel.GameActivityName);
                intent.setPackage(getPackageName());
                // 跳转到游戏主页面
                if (!AdModel.isInit() && id.equals("103")) {
                    _activity.startActivity(intent);
                }
                _activity.finish();
            }

        } else {
            MLog.i("xybSplashActivity 开始跳转");
            Intent intent = new Intent(AdModel.GameActivityName);
            intent.setPackage(getPackageName());
            // 跳转到游戏主页面
            if (!AdModel.isInit() && id.equals("103")) {
                _activity.startActivity(intent);
            }
            _activity.finish();
        }
    }

    /**
     * Logs with code "0" and sets over, so a later next() skips the remaining positions.
     */
    public void onAdShow() {

        MLog.d("onAdsPresent");
        MLog.d("SplashActivity onADPresent");
        AdModel.upLogAD(adId, id, "0", "0");
        over = true;
        
    }
}
