/*
 * Shows a scrolling list of song or video entries with a native Audience Network ad in every fifth
 * slot and a loading footer as the last row. The shared list holds mixed objects: VideoDetail
 * entries for normal rows and a Boolean as the final entry, while entries at ad positions are
 * never read. getItemViewType decides each row's kind from its position alone, onCreateViewHolder
 * builds the matching holder subclass, and onBindViewHolder casts back to it, so the three must
 * agree. Row clicks go to the DpImageFragment, and the ad placement choice depends on values held
 * statically in SplashActivity.
 */
package com.quadanex.appluncher.apusguide.launchertips.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quadanex.appluncher.apusguide.launchertips.R;
import com.quadanex.appluncher.apusguide.launchertips.SplashActivity;
import com.quadanex.appluncher.apusguide.launchertips.fragments.DpImageFragment;
import com.quadanex.appluncher.apusguide.launchertips.models.VideoDetail;
import com.quadanex.appluncher.apusguide.launchertips.views.CustomTextView;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class SongsRecyclerListAdapter extends RecyclerView.Adapter<SongsRecyclerListAdapter.ViewHolder> {

    /**
     * Kept as the caller's own list, so adding or removing entries changes what the adapter shows
     * once RecyclerView is notified.
     */
    private final List<Object> mValues;

    private Context context;
    private DpImageFragment dpImageFragment;
    /**
     * Spacing between ad rows; public and mutable, so changing it moves ads on the next layout
     * pass. It must stay above zero, since getItemViewType takes the position modulo this value
     * and zero throws ArithmeticException.
     */
    public static int AD_BREAKER_COUNTER = 5;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_NATIVE_AD = 1;
    private static final int VIEW_TYPE_PROGRESS = 2;


    public SongsRecyclerListAdapter(Context context, DpImageFragment dpImageFragment, List<Object> items) {
        mValues = items;
        this.dpImageFragment = dpImageFragment;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // All three kinds inflate the same listitem_songs layout, which holds the song card, the
        // ad container and the progress views; the holder type decides which parts are looked up
        // and used.
        switch (viewType) {
            case VIEW_TYPE_NATIVE_AD:
                View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_songs, parent, false);
                return new NativeAdExpressViewHolder(nativeAdView);
            case VIEW_TYPE_PROGRESS:
                View progressbar = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_songs, parent, false);
                return new ProgressViewHolder(progressbar);
            default:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_songs, parent, false);
                return new ViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mValues.size() != 0) {
            // The last-row check comes first, so the footer wins even when its position is a
            // multiple of AD_BREAKER_COUNTER. With 12 entries and a counter of 5, positions 0, 5
            // and 10 are ads, 11 is the footer and the rest are normal rows; a one-entry list
            // gives only a footer.
            if (position == (mValues.size() - 1)) {
                return VIEW_TYPE_PROGRESS;
            } else if (position % AD_BREAKER_COUNTER == 0) {
                return VIEW_TYPE_NATIVE_AD;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        } else {
            // Reached only for an empty list, for which RecyclerView asks for no rows anyway.
            return VIEW_TYPE_NORMAL;
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The casts below rely on onCreateViewHolder having built the subclass for this same view
        // type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NATIVE_AD:

                NativeAdExpressViewHolder nativeAdExpressViewHolder = (NativeAdExpressViewHolder) holder;

                nativeAdExpressViewHolder.nativeAdLayout.setVisibility(View.VISIBLE);
                NativeAd nativeAd;

                // The flag picks the placement id received from the server over the one in
                // resources; the comparison ignores case, so "ON" also selects the server id.
                if (SplashActivity.fb_ad_status_server.equalsIgnoreCase("on")) {
                    nativeAd = new NativeAd(context, SplashActivity.fb_native_server);

                } else {
                    nativeAd = new NativeAd(context, context.getString(R.string.fb_native));
                }
                // A new ad is requested on every bind of an ad row, including a recycled one;
                // until onAdLoaded fires, the container keeps whatever it last showed.
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ignore callbacks for any ad other than the one requested here
                        if (nativeAd != ad) {
                            return;
                        }
                        // Unregister last ad
                        nativeAd.unregisterView();

                        // Add the Ad view into the ad container.
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // Inflate the Ad view.
                        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdExpressViewHolder.nativeAdLayout, false);
                        // Clearing first stops a recycled row from stacking a second ad view on
                        // the one it already holds.
                        nativeAdExpressViewHolder.nativeAdLayout.removeAllViews();
                        nativeAdExpressViewHolder.nativeAdLayout.addView(adView);

                        // Add the AdOptionsView
                        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdExpressViewHolder.nativeAdLayout);
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adOptionsView, 0);

                        // Create native UI using the ad metadata.
                        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                        // Set the Text.
                        nativeAdTitle.setText(nativeAd.getAdvertiserName());
                        nativeAdBody.setText(nativeAd.getAdBodyText());
                        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        // With no call to action the button is INVISIBLE rather than GONE, so it
                        // keeps its space in the layout.
                        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                        // Create a list of clickable views
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);

                        // Register the Title and CTA button to listen for clicks.
                        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

                // Request an ad
                nativeAd.loadAd();

                break;
            case VIEW_TYPE_PROGRESS:

                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;

                progressViewHolder.rl_progressloader.setVisibility(View.VISIBLE);
                // Tints the spinner's indeterminate drawable with colorPrimary each time the
                // footer is bound.
                progressViewHolder.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                // The footer's entry must be a Boolean: true shows the spinner, false swaps it for
                // the dot text; a null entry fails on unboxing and any other type fails the cast.
                if ((Boolean) mValues.get(position)) {

                    progressViewHolder.progressBar.setVisibility(View.VISIBLE);
                    progressViewHolder.txtdot.setVisibility(View.GONE);

                } else {
                    progressViewHolder.progressBar.setVisibility(View.GONE);
                    progressViewHolder.txtdot.setVisibility(View.VISIBLE);
                }

                break;
            default:

                holder.cv_videsong.setVisibility(View.VISIBLE);

                // Normal rows must hold a VideoDetail at this position, or the cast throws
                // ClassCastException.
                final VideoDetail videoDetail = (VideoDetail) mValues.get(position);


                holder.customTextView.setText(videoDetail.getTitle());
                holder.customTextView.setVisibility(View.VISIBLE);


                // Thumbnails load only when SplashActivity.photo_or_text equals "photo" ignoring
                // case; in any other mode only the title is filled in.
                if (SplashActivity.photo_or_text.equalsIgnoreCase("photo"))
                    Glide.with(context).load(videoDetail.getUrl()).into(holder.iv_videothumbnail);

                // The handler uses the position captured at bind time, not the holder's current
                // adapter position, and does nothing if no fragment was supplied.
                holder.mview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dpImageFragment != null) {
                            dpImageFragment.onSongClick(position, videoDetail.getTitle(), videoDetail.getDisc(), videoDetail.getUrl());
                        }
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, ad slots and footer included, since each occupies a place in the
        // list.
        return mValues.size();
    }

    /**
     * Base holder for all three row kinds; it always looks up the song-card views, so the ad and
     * progress subclasses carry them too.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView iv_videothumbnail, iv_livewordbox;

        public CustomTextView customTextView;

        public View mview;

        public CardView cv_videsong;

        public ViewHolder(View itemView) {

            super(itemView);

            mview = itemView;

            iv_videothumbnail = itemView.findViewById(R.id.iv_videothumbnail);
            iv_livewordbox = itemView.findViewById(R.id.iv_livewordbox);
            customTextView = itemView.findViewById(R.id.txtappname);
            cv_videsong = itemView.findViewById(R.id.cv_videosong);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Footer holder; its own itemView field holds the same view given to the base class.
     */
    public class ProgressViewHolder extends ViewHolder {

        public ProgressBar progressBar;

        public AppCompatTextView txtdot;

        public RelativeLayout rl_progressloader;

        public View itemView;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            progressBar = itemView.findViewById(R.id.pbloader);
            txtdot = itemView.findViewById(R.id.txtdot);
            rl_progressloader = itemView.findViewById(R.id.rl_progressloader);


        }
    }

    /**
     * Holder for ad rows; nativeAdLayout is the container whose children onAdLoaded replaces.
     */
    public class NativeAdExpressViewHolder extends ViewHolder {

        private NativeAdLayout nativeAdLayout;

        public NativeAdExpressViewHolder(View itemView) {
            super(itemView);
            nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

        }
    }
}
