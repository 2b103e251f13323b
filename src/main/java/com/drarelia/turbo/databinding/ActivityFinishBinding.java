package com.drarelia.turbo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.ads.SampleNativeAdGG;

/**
 * View references for the finish screen, all final and assigned once. rootView is a
 * NestedScrollView and is what getRoot returns.
 */
public final class ActivityFinishBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCurrentCountry;
    @NonNull
    public final ImageView imgFinishDelay;
    @NonNull
    public final ImageView imgFinishHeader;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final SampleNativeAdGG nativeAd;
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final RecyclerView rvNode;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvLocation;

    /**
     * Three ImageViews, then two LinearLayouts, then two TextViews are passed back to back.
     * Swapping two of the same type still compiles and binds the wrong view.
     */
    public ActivityFinishBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgCurrentCountry, @NonNull ImageView imgFinishDelay, @NonNull ImageView imgFinishHeader, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull SampleNativeAdGG nativeAd, @NonNull RecyclerView rvNode, @NonNull TextView tvDelay, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.imgCurrentCountry = imgCurrentCountry;
        this.imgFinishDelay = imgFinishDelay;
        this.imgFinishHeader = imgFinishHeader;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.nativeAd = nativeAd;
        this.rvNode = rvNode;
        this.tvDelay = tvDelay;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
