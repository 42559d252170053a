package i.c.a;

import android.content.Context;

import app.glide.GlideRequests;

import i.c.a.o.l_2;
import i.c.a.o.m_2;

public final class a implements l_2.b {
   @Override
   public j_2 a(c_2 core, i.c.a.o.h_2 scope, m_2 node, Context context) {
      // Returns a new GlideRequests on each call, and nothing is cached here.
      return new GlideRequests(core, scope, node, context);
   }
}
