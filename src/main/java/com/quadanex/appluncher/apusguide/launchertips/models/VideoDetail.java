package com.quadanex.appluncher.apusguide.launchertips.models;

/**
 * One tip: its title, its text and the url of its image.
 */
public class VideoDetail {
    private String title;
    private String disc;
    private String url;

    public VideoDetail(String title, String disc, String url) {
        this.title = title;
        this.disc = disc;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDisc() {
        return disc;
    }

    public String getUrl() {
        return url;
    }
}
