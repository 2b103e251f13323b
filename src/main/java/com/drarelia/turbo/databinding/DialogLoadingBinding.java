/*
 * Binds the dialog_loading layout while keeping only its ConstraintLayout root; no child views are
 * looked up. It follows the same inflate-then-bind sequence as the other bindings, with bind
 * reduced to a cast.
 */
package com.drarelia.turbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarelia.turbo.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the ConstraintLayout root; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a ConstraintLayout.
        return new DialogLoadingBinding((ConstraintLayout) rootView);
    }
}
