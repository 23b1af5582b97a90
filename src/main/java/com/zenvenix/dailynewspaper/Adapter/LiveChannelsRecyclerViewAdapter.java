/*
 * Drives a RecyclerView of live channels taken from a LiveChannelResponse, binding each channel's
 * logo and name into a cell. Each bind sets a click listener that works out the holder's current
 * position at tap time and hands that position and the channel's URL to the listener given to the
 * constructor. The channel list may be null, in which case the grid is empty.
 */
package com.zenvenix.dailynewspaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Response.LiveChannel;
import com.zenvenix.dailynewspaper.Response.LiveChannelResponse;

import java.util.List;

/**
 * Grid of live channels, each with its logo and name. A tap hands the channel's URL to the
 * listener.
 */
public class LiveChannelsRecyclerViewAdapter extends RecyclerView.Adapter<LiveChannelsRecyclerViewAdapter.ViewHolderClass> {
    Context context;
    private List<LiveChannel> channels;
    /**
     * True when the grid sits under the full-screen player. The cells look the same either way.
     */
    boolean isFullScreen;
    /**
     * Receives the tapped position and that channel's URL.
     */
    OnRecyclerViewItemClickListener clickListener;

    public LiveChannelsRecyclerViewAdapter(Context context, LiveChannelResponse channelResponse, boolean isFullScreen, OnRecyclerViewItemClickListener clickListener) {
        this.context = context;
        // The response's list is kept by reference and may be null; getItemCount guards against
        // that.
        this.channels = channelResponse.getData();
        this.isFullScreen = isFullScreen;
        this.clickListener = clickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position, String path);
    }

    @Override
    public ViewHolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's.
        View listItem = LayoutInflater.from(context).inflate(R.layout.live_channel_item, parent, false);
        return new ViewHolderClass(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolderClass holder, int position) {
        LiveChannel channel = channels.get(position);
        holder.title.setText(channel.getName());
        Glide.with(context)
                .load(channel.getImage())
                .into(holder.image);
        // A new listener replaces the old one on every bind, so recycled cells never keep a stale
        // one.
        holder.itemView.setOnClickListener(v -> {
            // Positions are read at tap time, since the holder may have been rebound since.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                // The URL is read from the list at the current position, not from the channel
                // captured when the cell was bound.
                clickListener.onItemClick(currentPosition, channels.get(currentPosition).getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    class ViewHolderClass extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolderClass(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
