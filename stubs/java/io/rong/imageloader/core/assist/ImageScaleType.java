/* Stand-in for the RongCloud SDK's bundled image loader (io.rong.imageloader, not served): hands on to the served Universal Image Loader 1.9.5. */
package io.rong.imageloader.core.assist;

public enum ImageScaleType {
    NONE, NONE_SAFE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED;

    /** The same scale type of Universal Image Loader. */
    public com.nostra13.universalimageloader.core.assist.ImageScaleType toUil() {
        return com.nostra13.universalimageloader.core.assist.ImageScaleType.valueOf(name());
    }
}
