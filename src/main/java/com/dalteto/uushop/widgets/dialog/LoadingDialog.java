package com.dalteto.uushop.widgets.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.dalteto.uushop.R;

import i.c.a.c_2;
import i.c.a.j_2;
import i.c.a.n.p.c.y;
import i.c.a.o.l_2;
import app.glide.GlideRequestBuilder;
import app.glide.GlideRequests;
import common.utils.RxUtils;

public class LoadingDialog extends BaseDialog {
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    @BindView(R.id.tv_loading)
    public TextView tvLoading;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog_NoDim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void show() {
        // super.show() must come first: it runs onCreate, which binds tvLoading and ivLoading;
        // before that both are null.
        super.show();
        String msg = null;
        if (TextUtils.isEmpty(msg)) {
            tvLoading.setText("加载中...");
        } else {
            tvLoading.setText(msg);
        }

        // 按视图所在的 Fragment 或 Activity 获取图片请求管理器
        View view = ivLoading;
        l_2 retriever = c_2.c(view.getContext());
        j_2 requestManager;
        if (!i.c.a.t.j_2.k()) {
            RxUtils.checkNotNull(view, "Argument must not be null");
            RxUtils.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = l_2.a(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The map is cleared before and after the walk, so view and fragment
                    // references from one lookup never carry into the next.
                    retriever.f.clear();
                    l_2.c(fragmentActivity.C().d(), retriever.f);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up from the image view toward the content root. The first ancestor
                    // found in the map gives the fragment. The walk also stops when the parent is
                    // not a View, for example in a detached tree.
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.f.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.f.clear();
                    // With no fragment owning an ancestor, the request is tied to the activity.
                    requestManager = fragment != null ? retriever.g(fragment) : retriever.h(fragmentActivity);
                } else {
                    retriever.g.clear();
                    retriever.b(activity.getFragmentManager(), retriever.g);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.g.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        // A fragment without an activity is not attached yet, so the load is
                        // refused rather than tied to it.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!i.c.a.t.j_2.k()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // A context that yields no activity falls back to the application context.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        } else {
            // 非主线程时使用 Application 级别的请求管理器
            requestManager = retriever.f(view.getContext().getApplicationContext());
        }

        ((GlideRequestBuilder) ((GlideRequests) requestManager).x()
                .Q(R.drawable.youyou)
                .w(new y(RxUtils.dp2px(12f)), true))
                .G(ivLoading);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        RxUtils.glideWith(getContext()).o(ivLoading);
    }
}
