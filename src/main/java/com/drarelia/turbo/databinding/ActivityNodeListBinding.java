package com.drarelia.turbo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.ads.SampleNativeAdGG;

/**
 * View references for the node list screen. rootView is the LinearLayout that getRoot returns.
 */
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

    /**
     * btBack and btSetting are both ImageViews, so the compiler does not check their order in a
     * call.
     */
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
}
