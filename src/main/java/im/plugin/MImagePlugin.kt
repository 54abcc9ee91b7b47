/*
 * A conversation extension plugin that lets the user pick photos from the album and sends each one
 * as an image message to the current conversation. onClick records the context, conversation type
 * and target id. It then checks the call kit's permission list and either opens the album at once
 * or asks the extension to request the permissions, with this object as the callback.
 * onRequestPermissionResult re-checks the permissions and then opens the album or shows a failure
 * dialog. The album callback reads the fields that onClick stored, so onClick must run before any
 * photo is sent.
 */
package im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.app.Fragment

import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

import im.view.GlideEngine

import io.rong.callkit.R
import io.rong.callkit.util.CallKitUtils
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.plugin.IPluginModule
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

import java.io.File
import java.util.ArrayList

class MImagePlugin : IPluginModule, IPluginRequestPermissionResultCallback {
    /**
     * Set in onClick and read later by the album callback and the permission-failure message;
     * these stay null until the first click.
     */
    private var context: Context? = null
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null

    override fun obtainDrawable(context: Context?): Drawable {
        return context!!.resources.getDrawable(R.drawable.ic_zhaopian)
    }

    override fun obtainTitle(context: Context?): String {
        return "照片"
    }

    /**
     * Does nothing; picked photos come back through the SelectCallback in createAlbum instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}
    override fun onClick(currentFragment: Fragment?, extension: RongExtension?) {
        context = currentFragment?.activity?.applicationContext
        conversationType = extension?.conversationType
        targetId = extension?.targetId
        // The same array is passed to the permission request below, so onRequestPermissionResult
        // checks exactly this set again.
        val callpermissions = CallKitUtils.getCallpermissions()
        if (PermissionCheckUtil.checkPermissions(currentFragment?.activity, callpermissions)) {
            if (currentFragment != null)
                createAlbum(currentFragment)
        } else {
            if (extension != null)
                // The request code 0xff (255) is not read back, because onRequestPermissionResult
                // ignores requestCode.
                extension.requestPermissionForPluginResult(callpermissions, 0xff, this)
        }
    }

    /**
     * Opens the album picker with the camera entry, puzzle menu and clean menu turned off, and
     * sends whatever the user selects.
     */
    fun createAlbum(currentFragment: Fragment) {

        EasyPhotos.createAlbum(currentFragment.activity, false, GlideEngine.instance)//参数说明：上下文，是否返回相机选项，图片加载引擎
                .setPuzzleMenu(false)//拼图
                .setCleanMenu(false)//清除按钮
                .start(object : SelectCallback() {
                    // Sends one message per selected photo, in list order; photos must be non-null
                    // because of the !! on the next line.
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        for (photo in photos!!) {
                            val file = File(photo.path)
                            val path = Uri.parse("file://" + photo.path)
                            val imageMessage = ImageMessage.obtain(Uri.parse("file://" + photo.path), path, true)
                            // Uses the target and conversation type captured by the most recent
                            // onClick, not values taken at selection time.
                            val message = Message.obtain(targetId, conversationType, imageMessage)
                            // All four send callbacks are empty, so progress, success and errors
                            // give the user no feedback from this plugin.
                            RongIM.getInstance().sendImageMessage(message, null, null, object : RongIMClient.SendImageMessageCallback() {
                                override fun onAttached(message: Message) {
                                    //保存数据库成功
                                }

                                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                                    //发送失败
                                }

                                override fun onProgress(message: Message, progress: Int) {
                                    //发送进度
                                }

                                override fun onSuccess(message: Message) {
                                    //发送成功
                                }
                            })
                        }
                    }
                })
    }

    /**
     * Checks the current permission state instead of reading grantResults, and returns true in
     * both branches.
     */
    override fun onRequestPermissionResult(fragment: Fragment?, extension: RongExtension?, requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (PermissionCheckUtil.checkPermissions(fragment?.activity, permissions)) {
            if (fragment != null)
                createAlbum(fragment)
        } else {
            if (extension != null)
                // The message is built with the application context saved in onClick.
                extension!!.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(context, permissions, grantResults))
        }
        return true
    }
}
