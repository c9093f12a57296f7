// Stands in for React Native on Robolectric's device and prints what JavaScript gets.
package com.norsaren.apps.jumbowok.locationprovide;

import android.app.Activity;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Attaching a resumed activity gives the context a current activity, which the module
        // needs; without one, the call rejects instead of resolving, as the other test shows.
        context.onHostResume(Robolectric.buildActivity(Activity.class).get());
        // The package returns its modules as a list, and this module is the first element.
        RNLocationProvideModule module =
                (RNLocationProvideModule) new RNLocationProvidePackage().createNativeModules(context).get(0);
        // Only the resolve callback is supplied, and it prints the first argument, which is the
        // boolean that the tests expect.
        module.getLocServiceEnable(new PromiseImpl(
                args -> System.out.println(module.getName() + " resolved " + args[0]), null));
    }
}
