/*
 * Wraps the live_channel_item layout: a LinearLayout root holding a CardView, an ImageView image,
 * an inner LinearLayout linearhomeItem and a TextView title. inflate inflates the layout and
 * passes its root to bind, which resolves the four children by ID in declaration order and builds
 * the binding only when all are present. If one is missing, the ID stored last becomes the
 * resource name in the thrown NullPointerException.
 */
package com.zenvenix.dailynewspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvenix.dailynewspaper.R;

public final class LiveChannelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linearhomeItem;

    @NonNull
    public final TextView title;

    private LiveChannelItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                   @NonNull ImageView image, @NonNull LinearLayout linearhomeItem, @NonNull TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.linearhomeItem = linearhomeItem;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller gets a detached root and must add it to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_channel_item, parent, false);
        // Only here is the root added; a true flag with a null parent throws NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveChannelItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error thrown below.
        int id;
        missingId: {
            // The first lookup uses R.id.card_view; a layout lacking it reports that name and
            // skips the three later lookups.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.linearhomeItem;
            LinearLayout linearhomeItem = ViewBindings.findChildViewById(rootView, R.id.linearhomeItem);
            if (linearhomeItem == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reaching this line means all four lookups succeeded; the cast still needs the
            // layout's root to be a LinearLayout.
            return new LiveChannelItemBinding((LinearLayout) rootView, cardView, image, linearhomeItem,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
