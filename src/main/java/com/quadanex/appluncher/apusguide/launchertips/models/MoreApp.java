package com.quadanex.appluncher.apusguide.launchertips.models;

/**
 * One entry of the more-apps list: its name and the url of its icon.
 */
public class MoreApp {
    private String name;
    private String image;

    public MoreApp(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
