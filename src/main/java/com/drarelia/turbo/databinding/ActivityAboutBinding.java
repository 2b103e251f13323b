/*
 * Wraps the view tree of the activity_about layout. inflate builds the tree, then bind looks up an
 * image view and a text view by ID and stores them, together with the root, in final fields.
 * Callers can then reach these views without repeated lookups, and getRoot returns the root
 * ConstraintLayout.
 */
package com.drarelia.turbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAbout;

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

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, and bind
        // then casts that root; parent still supplies layout params. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if rootView is not a ConstraintLayout; an ID missing from the
        // tree yields null for its field.
        return new ActivityAboutBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.tv_about));
    }
}
