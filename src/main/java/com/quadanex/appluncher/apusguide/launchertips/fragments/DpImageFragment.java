/*
 * Builds the tips list from three parallel string arrays, with a null ad placeholder wherever the
 * list size is a multiple of AD_BREAKER_COUNTER and a Boolean footer at the end, and shows it in a
 * RecyclerView it creates. The adapter holds this fragment, and onSongClick shows a tip's title,
 * text and Glide-loaded image in a dialog.
 */
package com.quadanex.appluncher.apusguide.launchertips.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadanex.appluncher.apusguide.launchertips.R;
import com.quadanex.appluncher.apusguide.launchertips.adapter.SongsRecyclerListAdapter;
import com.quadanex.appluncher.apusguide.launchertips.models.VideoDetail;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tips through SongsRecyclerListAdapter and opens the one that is tapped.
 */
public class DpImageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] titles = getResources().getStringArray(R.array.tip_titles);
        String[] discs = getResources().getStringArray(R.array.tip_discs);
        String[] urls = getResources().getStringArray(R.array.tip_urls);

        // Placeholders where the adapter puts its ads; the footer last.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // items.size() counts placeholders too; with a counter of 3 this gives null at 0, tips
            // at 1 and 2, null at 3, tips at 4 and 5.
            if (items.size() % SongsRecyclerListAdapter.AD_BREAKER_COUNTER == 0) {
                items.add(null);
            }
            items.add(new VideoDetail(titles[i], discs[i], urls[i]));
        }
        // False: the whole list is shown.
        items.add(false);

        // Built in code, so getView() returns the RecyclerView itself.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new SongsRecyclerListAdapter(requireContext(), this, items));
        return recyclerView;
    }

    public void onSongClick(int position, String title, String disc, String url) {
        ImageView image = new ImageView(requireContext());
        // Glide loads asynchronously, so the dialog can open before the image arrives.
        Glide.with(this).load(url).into(image);
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(disc).setView(image).show();
    }
}
