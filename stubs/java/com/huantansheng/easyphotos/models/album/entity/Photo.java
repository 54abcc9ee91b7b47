/* Stand-in for EasyPhotos models.album.entity.Photo (not served by any registry): only the members this app calls. Plain
 * fields, since the app also reads it from JSON. */
package com.huantansheng.easyphotos.models.album.entity;

import java.io.Serializable;

public class Photo implements Serializable {
    /** File name. */
    public String name;
    /** Absolute file path. */
    public String path;
    /** MIME type, such as "image/jpeg" or "video/mp4". */
    public String type;
    public int width;
    public int height;
    /** Size in bytes. */
    public long size;
    /** Last change, ms since the epoch. */
    public long time;
    /** Length of a video in ms; 0 for a picture. */
    public long duration;

    public Photo() {
    }

    public Photo(String name, String path, long time, int width, int height, long size, long duration, String type) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && path != null && path.equalsIgnoreCase(((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }

    @Override
    public String toString() {
        return "Photo{" + path + ", " + type + "}";
    }
}
