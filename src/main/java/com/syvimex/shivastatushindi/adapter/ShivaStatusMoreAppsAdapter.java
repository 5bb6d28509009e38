/*
 * Feeds an AdapterView with ShivaStatusApk entries and shows each app's icon, loaded by Glide from
 * its URL, next to its name. The count and the items come straight from the list passed in, and
 * each row's position serves as its id.
 */
package com.syvimex.shivastatushindi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.modal.ShivaStatusApk;

import java.util.ArrayList;

public class ShivaStatusMoreAppsAdapter extends BaseAdapter {

    private ArrayList<ShivaStatusApk> apkArrayList;
    private Context mContext;

    /**
     * The list is stored as given, not copied, so any later change to it shows up in getCount and
     * getView.
     */
    public ShivaStatusMoreAppsAdapter(Context mContext, ArrayList<ShivaStatusApk> apkArrayList) {
        this.mContext = mContext;
        this.apkArrayList = apkArrayList;
    }

    @Override
    public int getCount() {
        return apkArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return apkArrayList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled convertView is reused as it is and only a null one is inflated, but the icon
        // and name are rebound in both cases, so no stale row content remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shivastatusitem_more_app, parent, false);
        }

        ImageView appIcon = convertView.findViewById(R.id.imageView5);
        TextView appName = convertView.findViewById(R.id.textView5);
        // position must lie in 0..getCount()-1, or ArrayList.get throws IndexOutOfBoundsException.
        ShivaStatusApk myApk = apkArrayList.get(position);
        Glide.with(mContext).load(myApk.getAppIconUrl()).into(appIcon);
        appName.setText(myApk.getAppName());
        return convertView;
    }
}
