/*
 * Registers the location-check native module with React Native: each call builds one module bound
 * to the given context, and no view managers are supplied.
 */
package com.norsaren.apps.jumbowok.locationprovide;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNLocationProvidePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(
                new RNLocationProvideModule(reactContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The module adds no native UI components.
        return Collections.emptyList();
    }
}
