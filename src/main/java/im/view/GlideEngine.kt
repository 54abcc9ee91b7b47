package im.view

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * EasyPhotos image engine backed by Glide; one shared instance.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, photoPath: String, imageView: ImageView) {
        Glide.with(context).load(photoPath).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifPath: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifPath).into(imageView)
    }

    override fun loadGif(context: Context, gifPath: String, imageView: ImageView) {
        Glide.with(context).asGif().load(gifPath).into(imageView)
    }

    /**
     * Blocks the calling thread until Glide delivers the bitmap at the requested size.
     */
    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, path: String, maxWidth: Int, maxHeight: Int): Bitmap {
        return Glide.with(context).asBitmap().load(path).submit(maxWidth, maxHeight).get()
    }

    companion object {
        @JvmStatic
        val instance: GlideEngine by lazy { GlideEngine() }
    }
}
