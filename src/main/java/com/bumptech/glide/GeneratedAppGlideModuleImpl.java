/*
 * Glide's app-level module that passes every setup step to one app-defined module. Options,
 * component registration and the manifest-parsing flag are forwarded unchanged. No library modules
 * are excluded, and request managers are created as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.base.library.manager.GlideRequests;
import com.base.library.manager.JustAppGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's {@link JustAppGlideModule}: Glide
 * finds it by name and builds every request manager as a {@link GlideRequests}.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final JustAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new JustAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library modules.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference matches RequestManagerFactory, so each request manager handed
        // out is a GlideRequests.
        return GlideRequests::new;
    }
}
