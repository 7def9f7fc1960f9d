package com.base.library.manager;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The entry point Glide's annotation processor makes from {@link JustAppGlideModule}: the same
 * calls as {@link Glide}, typed to the app's {@link GlideRequests}. Written out here because the
 * processor would also regenerate GlideRequest and GlideRequests, which the sources already hold.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
