package com.base.library.manager;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (what Glide's annotation processor names GlideOptions). The
 * module adds no @GlideOption extensions, so it only narrows RequestOptions; GlideRequests stores
 * its default options as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
