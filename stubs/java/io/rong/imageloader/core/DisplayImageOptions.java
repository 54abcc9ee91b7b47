/* Stand-in for the RongCloud SDK's bundled image loader (io.rong.imageloader, not served): hands on to the served Universal Image Loader 1.9.5. */
package io.rong.imageloader.core;

import android.graphics.Bitmap;

import io.rong.imageloader.core.assist.ImageScaleType;

/** Display options; each builder call is handed to Universal Image Loader's own builder. */
public final class DisplayImageOptions {
    private final com.nostra13.universalimageloader.core.DisplayImageOptions options;

    private DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        this.options = options;
    }

    /** The Universal Image Loader options, for ImageLoader.displayImage. */
    public com.nostra13.universalimageloader.core.DisplayImageOptions toUil() {
        return options;
    }

    public static class Builder {
        private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder b =
                new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();

        public Builder cacheInMemory(boolean cache) {
            b.cacheInMemory(cache);
            return this;
        }

        public Builder cacheOnDisk(boolean cache) {
            b.cacheOnDisk(cache);
            return this;
        }

        public Builder showImageForEmptyUri(int resId) {
            b.showImageForEmptyUri(resId);
            return this;
        }

        public Builder showImageOnFail(int resId) {
            b.showImageOnFail(resId);
            return this;
        }

        public Builder showImageOnLoading(int resId) {
            b.showImageOnLoading(resId);
            return this;
        }

        public Builder resetViewBeforeLoading(boolean reset) {
            b.resetViewBeforeLoading(reset);
            return this;
        }

        public Builder imageScaleType(ImageScaleType type) {
            b.imageScaleType(type.toUil());
            return this;
        }

        public Builder bitmapConfig(Bitmap.Config config) {
            b.bitmapConfig(config);
            return this;
        }

        public Builder considerExifParams(boolean consider) {
            b.considerExifParams(consider);
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(b.build());
        }
    }
}
