/*
 * Wraps the lay_top toolbar layout as a view binding that holds the root Toolbar and its title
 * view. inflate always inflates without attaching and adds the root to the parent itself when
 * asked. It then hands the root to bind, which looks up the title by id.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class LayTopBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayTopBinding(@NonNull Toolbar rootView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is returned.
    // Attaching is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTopBinding bind(@NonNull View rootView) {
    int id;
    // Finding the title returns the binding directly. Otherwise break leaves the labeled block,
    // skips the return and reaches the exception.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a Toolbar, or the cast throws.
      return new LayTopBinding((Toolbar) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id whose view was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{ }).concat(missingId));
  }
}
