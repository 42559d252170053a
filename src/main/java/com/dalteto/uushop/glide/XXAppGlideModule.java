package com.dalteto.uushop.glide;

import i.c.a.p.a;

/**
 * Declares no members of its own; everything is inherited from a.
 */
public class XXAppGlideModule extends a {
}
