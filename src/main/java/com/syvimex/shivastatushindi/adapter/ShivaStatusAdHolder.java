/*
 * Holds one RecyclerView row and looks up its nativeAdContainer once, at construction, so binding
 * code can fill that container without repeating the lookup.
 */
package com.syvimex.shivastatushindi.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvimex.shivastatushindi.R;

class ShivaStatusAdHolder extends RecyclerView.ViewHolder {
    RelativeLayout nativeAdContainer;
    public ShivaStatusAdHolder(View itemView) {
        super(itemView);
        nativeAdContainer = itemView.findViewById(R.id.nativeAdContainer);
    }
}
