package com.dalteto.uushop.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; everything is inherited from AppGlideModule.
 */
public class XXAppGlideModule extends AppGlideModule {
}
