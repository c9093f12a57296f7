/*
 * Reports to React Native JavaScript, through a promise, whether device location services are on.
 * The bridged method needs a current activity and rejects with an error code when none exists;
 * otherwise it resolves true when the GPS or network provider is enabled. The static check also
 * serves native callers with any context.
 */
package com.norsaren.apps.jumbowok.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {
    private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";

    public static final String MODULE_NAME = "RNLocationProvide";

    public RNLocationProvideModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getLocServiceEnable(final Promise promise) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            // The error code lets JavaScript tell a missing activity apart from disabled services.
            promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
            return;
        }
        if (isLocServiceEnable(currentActivity)) {
            promise.resolve(true);
        } else {
            promise.resolve(false);
        }
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider suffices: GPS off with network on gives true.
        return (gps || network);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }


}
