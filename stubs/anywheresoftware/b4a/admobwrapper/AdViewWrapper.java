// Plain stand-in for B4A's AdMob banner: no ad network is reachable here, so every request
// answers as a network with no ad to show.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_BANNER = "BANNER";
    private BA ba;
    private String eventName;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new View(ba.activity));
    }

    /** The answer comes later, as a network's would: eventName_failedtoreceive(error). */
    public void LoadAd() {
        // Always fails without making a request, unlike B4A's AdView, which asks AdMob for an ad.
        BA.handler.post(() -> ba.raiseEvent(getObject(), eventName + "_failedtoreceive", "No ad to show"));
    }
}
