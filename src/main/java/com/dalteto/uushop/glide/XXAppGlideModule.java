package com.dalteto.uushop.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; everything is inherited from a.
 */
public class XXAppGlideModule extends AppGlideModule {
}
