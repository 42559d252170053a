/*
 * Renders one page of the welcome pager. onCreateView inflates the layout, reads tabIndex from the
 * arguments and binds the views. onActivityCreated runs afterwards and uses tabIndex to mark the
 * current page among three indicator views and to show the action buttons only on the last page.
 * Each click handler sets the "welcome" preference and moves on to MainActivity.
 */
package com.dalteto.uushop.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.main.MainActivity;

import app.rx.RxUtils;

import app.util.AppPrefs;

public class WelcomeFragment extends Fragment {
    @BindView(R.id.iv_lead)
    public ImageView ivLead;
    @BindView(R.id.btn_action)
    public View btnAction;

    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.view3)
    public View view3;
    @BindView(R.id.btn_test)
    public Button test;

    /**
     * Stays 0 until onCreateView reads the argument; WelcomeActivity supplies a value from 1 to 3.
     */
    public int tabIndex = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The indicator (view1, view2 or view3) that matches the page turns black and the other
        // two turn white; any index outside 1 to 3 leaves the layout as inflated.
        switch (this.tabIndex) {
            case 1:
                ivLead.setImageResource(R.drawable.start);
                btnAction.setVisibility(View.GONE);

                // Colors come from the hosting activity's resources, so this needs the fragment to
                // be attached, which holds in onActivityCreated.
                view1.setBackgroundColor(this.getActivity().getResources().getColor(R.color.black));
                view2.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
                view3.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
                test.setVisibility(View.GONE);

                break;
            case 2:
                ivLead.setImageResource(R.drawable.start);
                btnAction.setVisibility(View.GONE);

                view1.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
                view2.setBackgroundColor(this.getActivity().getResources().getColor(R.color.black));
                view3.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
                test.setVisibility(View.GONE);
                break;
            case 3:
                ivLead.setImageResource(R.drawable.start);
                // Only the third page makes btnAction and test visible.
                btnAction.setVisibility(View.VISIBLE);

                view1.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
                view2.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
                view3.setBackgroundColor(this.getActivity().getResources().getColor(R.color.black));
                test.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View loginView = inflater.inflate(R.layout.fragment_welcome, container, false);

        // The arguments must be present: without them this throws, and a Bundle that lacks the
        // "tabIndex" key yields 0.
        this.tabIndex = this.getArguments().getInt("tabIndex");

        // Fills the @BindView fields used by onActivityCreated; before this they are null.
        ButterKnife.bind(this, loginView);
        return loginView;
    }

    @OnClick({R.id.view4, R.id.btn_action, R.id.btn_test})
    public void onClick(View view) {
        int vId = view.getId();
        // view4, btn_action and btn_test set "welcome"; btn_test also leaves this
        // activity open.
        if (vId == R.id.view4) {
            // LaunchThread reads "welcome", and true is stored before leaving so the value
            // persists beyond this screen.
            AppPrefs.putBoolean2("welcome", true);
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
            // Finishing the host WelcomeActivity keeps it out of the back stack beneath
            // MainActivity.
            this.getActivity().finish();
        } else if (vId == R.id.btn_action) {
            AppPrefs.putBoolean2("welcome", true);
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
            this.getActivity().finish();
        } else if (vId == R.id.btn_test) {
            AppPrefs.putBoolean2("welcome", true);
            RxUtils.startActivity(MainActivity.class);
        }
    }
}
