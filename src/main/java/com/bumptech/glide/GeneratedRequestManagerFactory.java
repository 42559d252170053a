/*
 * Gives Glide's RequestManagerRetriever a factory whose build method returns the app's
 * GlideRequests as the RequestManager. The Glide instance, lifecycle, tree node and context are
 * passed through in the same order.
 */
package com.bumptech.glide;

import android.content.Context;

import app.glide.GlideRequests;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
   @Override
   public com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide core, com.bumptech.glide.manager.Lifecycle scope, RequestManagerTreeNode node, Context context) {
      return new GlideRequests(core, scope, node, context);
   }
}
