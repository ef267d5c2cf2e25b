/*
 * Backs a list of other apps: each row inflates moreapp_listitem, shows the app's name and loads
 * its icon through Glide from the model's image URL. Count, item and row are all read from the
 * list passed in, at the moment of each call.
 */
package com.quadanex.appluncher.apusguide.launchertips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.quadanex.appluncher.apusguide.launchertips.R;
import com.quadanex.appluncher.apusguide.launchertips.models.MoreApp;
import com.bumptech.glide.Glide;

import java.util.List;

public class MoreAppAdapter extends BaseAdapter {
    private Context context;
    private List<MoreApp> moreApps;
    private LayoutInflater mLayoutInflater;

    public MoreAppAdapter(Context context, List<MoreApp> moreApps) {
        this.context = context;
        this.moreApps = moreApps;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return moreApps.size();
    }

    @Override
    public Object getItem(int position) {

        return moreApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the position, so an id refers to a slot, not to a particular app.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = mLayoutInflater.inflate(R.layout.moreapp_listitem, parent, false);

        ImageView iv_appicon = itemView.findViewById(R.id.iv_appicon1);

        AppCompatTextView txt_fontname = itemView.findViewById(R.id.txt_fontname);

        iv_appicon.setVisibility(View.VISIBLE);
        txt_fontname.setVisibility(View.VISIBLE);
        MoreApp moreApp = moreApps.get(position);
        final String image = moreApp.getImage().replace("http://", "https://");
        String name = moreApp.getName();
        txt_fontname.setText(name);
        Glide.with(context).load(image).into(iv_appicon);

        return itemView;
    }
}
