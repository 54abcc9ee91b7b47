/*
 * Shows the strings from the intent's "image" array as swipeable pages, opening at the intent's
 * "index". Each entry is wrapped in an ImageModel with a bitmap decoded up front. When a page is
 * built and its model still has no bitmap, requestNetImage fetches base64 data and caches the
 * decoded bitmap on that model. The toolbar shows a 1-based "position/total" counter, which page
 * selection keeps current. The presenter's success and failure callbacks do nothing here.
 */
package com.dratemex.mvp.plugin.packs

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dratemex.base.BaseExtActivity
import com.dratemex.model.ImageModel
import com.dratemex.mvp.R
import com.dratemex.mvp.plugin.packs.presenter.ImageLocalLoadPresenter
import com.dratemex.mvp.plugin.packs.view.ImageLocalLoadPreView
import com.dratemex.net.CommonInterface
import com.dratemex.net.callback.AppResultCallback
import com.dratemex.net.model.BaseModel
import com.dratemex.utils.BitmapUtils
import com.dratemex.widget.PhotoView

import io.rong.imkit.plugin.image.HackyViewPager

open class ImageLocalLoadViewPagerPluginActivity : BaseExtActivity<ImageLocalLoadPresenter>(), ImageLocalLoadPreView {
    private lateinit var mViewPager: HackyViewPager
    var index: Int =0
    /**
     * Empty placeholder adapter; initViewAndData replaces it with one holding the real list.
     */
    var adapter: SamplePagerAdapter? = SamplePagerAdapter(ArrayList(), this);
    lateinit var mList: MutableList<ImageModel>
    var image:Array<String>?= arrayOf()
    var bitmaps:Array<Bitmap> = arrayOf()

    override fun createPresenter(): ImageLocalLoadPresenter {
        return ImageLocalLoadPresenter(this);
    }

    override fun onFailure(code: String, msg: String) {

    }

    override fun <T : Any?> onSuccess(action: BaseModel<T>) {

    }

    override fun initViewAndData(savedInstanceState: Bundle?) {

        initToolbar("");

        mViewPager = findViewById<HackyViewPager>(R.id.hvp)
        // Taken as is here and clamped into range further down.
        index = intent.getIntExtra("index", 0);

        image = intent.getStringArrayExtra("image")


        mList = ArrayList()

        // A missing extra becomes an empty array, so the later non-null assertions hold and the
        // pager has no pages.
        if (image == null) {
            image = arrayOf()
        }
        // Sized to the image count so the loop below can fill it by the same positions.
        bitmaps = Array(image!!.size, { BitmapUtils.base64ToBitmap(image!![it]) })
        // A base64 image is shown as decoded; anything else (an image path) is fetched per page.
        for (i in image!!.indices) {
            bitmaps[i] = BitmapUtils.base64ToBitmap(image!![i]);
            mList.add(ImageModel(image!![i]).also { it.bitmap = bitmaps[i] });
        }


        adapter = SamplePagerAdapter(mList, this);
        mViewPager.adapter = adapter;
        mViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                index = p0;
                // Pages are 0-based but the counter is 1-based: selecting page 0 of 3 shows "1/3".
                mToolbar.title = (index + 1).toString() + "/" + image!!.size

            }
        })

        // Out-of-range starts fall back to the first page: with 3 images, an index of 5 or -1
        // becomes 0.
        if (index > 0) {
            if (index >= image!!.size) {
                index = 0;
            }
        } else {
            index = 0;
        }
        mViewPager.currentItem = index;
        // With no images the counter is skipped, leaving the title set by initToolbar.
        if (image!!.isNotEmpty()) {
            mToolbar.title = (index + 1).toString() + "/" + image!!.size
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.act_image_view_pager;
    }

    inner class SamplePagerAdapter(
            //定义一个集合用来存储图片
            var list: List<ImageModel>, var context: Context
    )
        : PagerAdapter() {
        // Looked up on first use: the empty adapter is made with the activity, before it has a context.
        private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
        override fun isViewFromObject(view: View, `object`: Any): Boolean {

            // The page key returned by instantiateItem is the page view itself.
            return view === `object`;

        }


        override fun getCount(): Int {
            //图片数量
            return list.size;
        }


        override fun instantiateItem(container: ViewGroup, position: Int): View {


            val view = inflater.inflate(R.layout.item_pager_webview_plugin, container, false)
            //找到布局中显示图片的控件
            val iv = view.findViewById<PhotoView>(R.id.image)
            val imageModel = list.get(position);
            val bitmap = imageModel.bitmap
            if (bitmap == null) {
                // The page stays blank until the request returns.
                requestNetImage(iv, imageModel);
            } else {
                iv.setImageBitmap(bitmap)
            }


            // The page view is added to the container at child index 0.
            container.addView(view, 0)

            return view
        }

        override fun getItemPosition(`object`: Any): Int {
            // Marks every page as changed, so notifyDataSetChanged rebuilds all pages instead of
            // keeping old views.
            return PagerAdapter.POSITION_NONE;
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            // The object is the view that instantiateItem returned for this position.
            container.removeView(`object` as View?);
        }


    }

    /**
     * On a response marked ok, decodes the base64 data, stores it on the model and shows it. A
     * later instantiateItem for that page then uses the cached bitmap with no new request. A
     * failed or not-ok response leaves the view blank.
     */
    protected fun requestNetImage(imageView: PhotoView, imageModel: ImageModel) {
        CommonInterface.requestImageBase64(imageModel.imageUrl, object : AppResultCallback<String>(String::class.java) {
            override fun onRespObjSuccess(baseModel: BaseModel<String>) {
                if (baseModel.isOk) {
                    val bitmap = BitmapUtils.base64ToBitmap(baseModel.data)
                    imageModel.bitmap = bitmap;
                    imageView.setImageBitmap(bitmap)

                }
            }

            override fun onRespFailure(code: Int, msg: String) {
            }
        })
    }

    override fun setListener() {
    }
}
