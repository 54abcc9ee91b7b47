/*
 * A conversation extension plugin that takes a photo with the camera and sends the result as image
 * messages to the current conversation. onClick stores the context, conversation type and target
 * id. It then checks the call kit's permission list and either starts the camera or asks the
 * extension to request the permissions, with this object as the callback. After the request,
 * onRequestPermissionResult starts the camera or shows a failure dialog. The camera callback reads
 * the fields set in onClick, so a click must happen before anything is sent.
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

import java.util.ArrayList

/**
 * fileProvider is the FileProvider authority handed to the camera builder so the captured image
 * file can be shared through a content URI.
 */
class MTakePhotoPlugin(private var fileProvider: String) : IPluginModule, IPluginRequestPermissionResultCallback {
    /**
     * These stay null until onClick runs, and the camera callback reads whatever the last click
     * stored.
     */
    private var context: Context? = null
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null

    override fun obtainDrawable(context: Context?): Drawable {
        return context!!.resources.getDrawable(R.drawable.ic_paizhao)
    }

    override fun obtainTitle(context: Context?): String {
        return "拍照"
    }

    /**
     * Does nothing; the captured photo arrives through the SelectCallback in createCamera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}
    override fun onClick(currentFragment: Fragment?, extension: RongExtension?) {
        context = currentFragment?.activity?.applicationContext
        conversationType = extension?.conversationType
        targetId = extension?.targetId
        // The same permission array goes into the request below, so the result handler checks the
        // identical set.
        val callpermissions = CallKitUtils.getCallpermissions()
        if (PermissionCheckUtil.checkPermissions(currentFragment?.activity, callpermissions)) {
            if (currentFragment != null)
                createCamera(currentFragment)
        } else {
            if (extension != null)
                // The request code 0xff is not used again, because the result handler ignores
                // requestCode.
                extension.requestPermissionForPluginResult(callpermissions, 0xff, this)
        }

    }

    /**
     * Starts the camera through EasyPhotos with the configured provider authority and sends each
     * returned photo.
     */
    fun createCamera(currentFragment: Fragment) {
        EasyPhotos.createCamera(currentFragment.activity)
                .setFileProviderAuthority(fileProvider)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        // One message per returned photo; photos must be non-null because of the
                        // !!.
                        for (photo in photos!!) {
                            val path = Uri.parse("file://" + photo.path)
                            val imageMessage = ImageMessage.obtain(Uri.parse("file://" + photo.path), path, true)
                            val message = Message.obtain(targetId, conversationType, imageMessage)
                            // The send callbacks are all empty, so outcomes are not reported back
                            // to the user here.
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
     * Uses a fresh permission check rather than grantResults, and always reports the result as
     * handled by returning true.
     */
    override fun onRequestPermissionResult(fragment: Fragment?, extension: RongExtension?, requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (PermissionCheckUtil.checkPermissions(fragment?.activity, permissions)) {
            if (fragment != null)
                createCamera(fragment)
        } else {
            if (extension != null)
                // Builds the not-granted message with the application context captured during
                // onClick.
                extension!!.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(context, permissions, grantResults))
        }
        return true
    }
}
