package com.stark.picselect.entity;

/**
 * Stand-in for the picture-select library's picked media: the picked file's path.
 */
public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
