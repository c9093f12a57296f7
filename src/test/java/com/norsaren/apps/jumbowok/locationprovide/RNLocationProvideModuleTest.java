/*
 * Robolectric tests for the location-service check. The package must build exactly one module,
 * named RNLocationProvide. That module's promise resolves true when the GPS or network provider is
 * on and false when both are off. It rejects when no activity has been resumed on the context.
 */
package com.norsaren.apps.jumbowok.locationprovide;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideModuleTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with a context that has no
     * activity until onHostResume is called.
     */
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    private RNLocationProvideModule module() {
        List<NativeModule> modules = new RNLocationProvidePackage().createNativeModules(context);
        assertEquals(1, modules.size());
        return (RNLocationProvideModule) modules.get(0);
    }

    @Test
    public void resolvesWhetherGpsOrNetworkIsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        context.onHostResume(activity);
        RNLocationProvideModule module = module();
        assertEquals("RNLocationProvide", module.getName());
        // The shadow of this manager sets which providers report as enabled.
        LocationManager locationManager = activity.getSystemService(LocationManager.class);

        // With GPS off and network on, the module resolves true, so either provider is enough.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Promise networkOnly = mock(Promise.class);
        module.getLocServiceEnable(networkOnly);
        verify(networkOnly).resolve(true);

        // GPS is still off from the earlier step, so this turns both providers off and the module
        // resolves false.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Promise bothOff = mock(Promise.class);
        module.getLocServiceEnable(bothOff);
        verify(bothOff).resolve(false);
    }

    @Test
    public void rejectsWithoutActivity() {
        // onHostResume is never called here, so the context has no current activity.
        Promise promise = mock(Promise.class);
        module().getLocServiceEnable(promise);
        verify(promise).reject("E_INVALID_ACTIVITY", "Activity doesn't exist");
    }
}
