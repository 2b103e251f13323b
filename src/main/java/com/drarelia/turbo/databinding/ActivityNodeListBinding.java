/*
 * Binds the activity_node_list layout: a LinearLayout root holding back and settings image
 * buttons, a SampleNativeAdGG view and a RecyclerView. inflate builds the tree and delegates to
 * bind, which finds the four children by ID and stores them in final fields for direct access.
 */
package com.drarelia.turbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.R;

import com.drarelia.turbo.ads.SampleNativeAdGG;

public final class ActivityNodeListBinding implements ViewBinding {
    @NonNull
    public final ImageView btBack;
    @NonNull
    public final ImageView btSetting;
    @NonNull
    public final SampleNativeAdGG nativeAd;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvNode;

    public ActivityNodeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack, @NonNull ImageView btSetting, @NonNull SampleNativeAdGG nativeAd, @NonNull RecyclerView rvNode) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btSetting = btSetting;
        this.nativeAd = nativeAd;
        this.rvNode = rvNode;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is this layout's LinearLayout;
        // attaching afterwards through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_node_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNodeListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout, and an ID missing
        // from the tree leaves its field null.
        return new ActivityNodeListBinding((LinearLayout) rootView, rootView.findViewById(R.id.bt_back), rootView.findViewById(R.id.bt_setting), rootView.findViewById(R.id.native_ad), rootView.findViewById(R.id.rv_node));
    }
}
