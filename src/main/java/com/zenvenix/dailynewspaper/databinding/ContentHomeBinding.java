/*
 * Wraps the content_home layout, a RelativeLayout holding a banner container, a FrameLayout, a
 * TabLayout and a ViewPager, as typed fields. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks up four child ids in order
 * and throws a NullPointerException naming the first one not found. One extra field, contentHome,
 * is taken from the root itself rather than from a lookup.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvenix.dailynewspaper.R;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final FrameLayout contentFrame1;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout contentHome;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ContentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull FrameLayout contentFrame1,
      @NonNull RelativeLayout contentHome, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.contentFrame1 = contentFrame1;
    this.contentHome = contentHome;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the RelativeLayout as the returned view; addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // id keeps the id being tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.content_frame1;
      FrameLayout contentFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame1 == null) {
        break missingId;
      }

      // The root view itself carries the content_home id.
      RelativeLayout contentHome = (RelativeLayout) rootView;

      // id is not reassigned for contentHome, but no break can happen between the content_frame1
      // lookup and this reassignment, so any error still names the right id.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Example: if the first three lookups succeed but viewPager is absent, id equals
      // R.id.viewPager and the message ends in id/viewPager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for contentHome; either cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ContentHomeBinding((RelativeLayout) rootView, bannerContainer, contentFrame1,
          contentHome, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
