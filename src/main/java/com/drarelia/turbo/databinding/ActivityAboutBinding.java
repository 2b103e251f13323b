package com.drarelia.turbo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the about screen. Every field is final and set once in the constructor, so
 * the binding never points at a different view.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAbout;

    /**
     * The arguments have distinct types, so passing them in the wrong order fails to compile.
     */
    public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView tvAbout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvAbout = tvAbout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
