/*
 * Empty subclass of Glide's AppGlideModule, adding no registrations or option changes.
 */
package com.base.library.manager;

import com.bumptech.glide.module.AppGlideModule;

public class JustAppGlideModule extends AppGlideModule {
}
