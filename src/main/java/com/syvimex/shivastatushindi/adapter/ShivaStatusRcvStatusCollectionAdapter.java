package com.syvimex.shivastatushindi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.modal.ShivaStatusStatusCollection;
import com.syvimex.shivastatushindi.util.ShivaStatusAdapterItem;
import com.syvimex.shivastatushindi.util.ShivaStatusNativeAdLoaderCombined;

import java.util.ArrayList;

/**
 * Mixes collection rows and native ad rows in one list. Each item's getItemType decides which.
 */
public class ShivaStatusRcvStatusCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ShivaStatusStatusCollection> statusCollections;
    private ShivaStatusStatusCollectionHolderEventListener statusCollectionHolderEventListener;

    public ShivaStatusRcvStatusCollectionAdapter(Context context, ArrayList<ShivaStatusStatusCollection> statusCollections, ShivaStatusStatusCollectionHolderEventListener statusCollectionHolderEventListener) {
        this.context = context;
        this.statusCollections = statusCollections;
        this.statusCollectionHolderEventListener = statusCollectionHolderEventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item must be ITEM_TYPE_NORMAL or ITEM_TYPE_AD_NATIVE, because creation tests for
        // the ad type while binding tests for the normal type.
        return viewType == ShivaStatusAdapterItem.ITEM_TYPE_AD_NATIVE ? new ShivaStatusAdHolder(LayoutInflater.from(context).inflate(R.layout.shivastatusrcv_native_ad_layout_item, parent, false)) : new CollectionHolder(LayoutInflater.from(context).inflate(R.layout.shivastatusrcv_collection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ShivaStatusAdapterItem.ITEM_TYPE_NORMAL) {
            CollectionHolder collectionHolder = (CollectionHolder) holder;
            ShivaStatusStatusCollection statusCollection = statusCollections.get(position);
            collectionHolder.tvTitle.setText(statusCollection.getTitle());
            // The listener is set on every bind so a recycled row reports the item it now shows.
            collectionHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    statusCollectionHolderEventListener.onItemClick(statusCollection);
                }
            });
        }
        else {
            // The ad is built again on each bind, including when the row scrolls back into view.
            // The label carries the row's position.
            ShivaStatusNativeAdLoaderCombined.build(context, LayoutInflater.from(context), ((ShivaStatusAdHolder) holder).nativeAdContainer, "RcvStatusCollectionAdapter At Pos :: " + holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so ad slots are placeholder entries in statusCollections
        // and count toward positions.
        return statusCollections.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return statusCollections.size();
    }

    /**
     * Fields are filled by the generated binding. The Unbinder it returns is not kept.
     */
    class CollectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.rlRoot)
        RelativeLayout rlRoot;

        public CollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
