package com.evsavex.etc.app;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The phone's position, as its location service finds it (the Tencent location SDK's native library
 * does not load on the JVM). AppDriver.place sets it; the SDK's manager, shadowed below
 * (robolectric.properties), hands it to a request on the asker's looper. With none set the SDK
 * answers itself, with its own failure.
 */
public final class Place {

    /** Where the phone is, or null. */
    static TencentLocation here;

    private Place() {
    }

    /** A fix at this latitude and longitude with its address; the SDK's other fields are empty. */
    static TencentLocation at(double latitude, double longitude, String address) {
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class<?>[]{TencentLocation.class},
                (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getLatitude":
                            return latitude;
                        case "getLongitude":
                            return longitude;
                        case "getAddress":
                            return address;
                        default:
                            // 0, false or null, as the return type has it
                            return m.getReturnType().isPrimitive() ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null;
                    }
                });
    }

    /** The SDK's manager: a single fresh fix answers with the position once, on the given looper. */
    @Implements(TencentLocationManager.class)
    public static class Sdk {

        @RealObject
        private TencentLocationManager manager;
        private Handler handler;

        @Implementation
        protected int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
            TencentLocation fix = here;
            if (fix == null) {
                return reflector(Real.class, manager).requestSingleFreshLocation(request, listener, looper);
            }
            handler = new Handler(looper);
            // The listener is the token, so removeUpdates drops an answer not yet given.
            handler.postAtTime(() -> listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK"), listener,
                    android.os.SystemClock.uptimeMillis());
            return 0;
        }

        @Implementation
        protected void removeUpdates(TencentLocationListener listener) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(listener);
            }
        }
    }

    @ForType(TencentLocationManager.class)
    interface Real {
        @Direct
        int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper);
    }
}
