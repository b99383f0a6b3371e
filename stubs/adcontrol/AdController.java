/*
 * Stand-in for the ad network's interstitial controller, which is not part of this project. No ad
 * is fetched or shown: showAd answers at once that no ad could be shown. Only a test's own call to
 * reportAdsShown(true) makes it report an ad shown, which stays up until the main looper runs next.
 */
package adcontrol;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AdController {
    private static volatile boolean adsShown;

    public static void reportAdsShown(boolean shown) {
        adsShown = shown;
    }

    /**
     * onShow gets this controller when an ad is shown; onDone runs when the ad is closed or none
     * could be shown.
     */
    public void showAd(Activity activity, Function1 onShow, Function0 onDone) {
        if (!adsShown) {
            onDone.invoke();
            return;
        }
        onShow.invoke(this);
        new Handler(Looper.getMainLooper()).post(onDone::invoke);
    }
}
