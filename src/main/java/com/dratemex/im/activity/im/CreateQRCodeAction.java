/*
 * Shows a QR code for the string in the "QRCode" extra, with the "showMsg" extra as an optional
 * caption. QRCode is drawn into a new JPEG file, and that file is then loaded into the image view.
 * The logo bitmap comes from the login user's cached picture files on external storage, or from a
 * bundled drawable when neither file exists. While the activity is in the foreground, the window
 * runs at full brightness and a full wake lock is held from onResume to onPause. On API 23 and
 * later, the user is sent to the write-settings screen when that permission is missing.
 */
package com.dratemex.im.activity.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.QRCodeUtil;
import com.dratemex.yixinlib.R;

import java.io.File;

public class CreateQRCodeAction extends BaseActivity
{
	ImageView image;
	TextView textview;
	int width = 200, height = 150;
	String showMsg = "";
	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;
	/**
	 * Request code that links the write-settings screen started in onCreate to the check in
	 * onActivityResult.
	 */
	int REQUEST_SETTINGS = 1111;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.qrcodecreate);
		this.showMsg = this.getIntent().getStringExtra("showMsg");
		image = (ImageView) this.findViewById(R.id.image);
		textview = (TextView) this.findViewById(R.id.textview);
		if (!TextUtils.isEmpty(showMsg))
		{
			textview.setText(showMsg);
		}
		// The code is generated before the wake lock exists; only the image view and caption need
		// to be ready here.
		createCode(this.getIntent().getStringExtra("QRCode"));

		powerManager=(PowerManager)this.getSystemService(Context.POWER_SERVICE);
		 // The lock is created once here, acquired in every onResume and released in every
		 // onPause, so the two callbacks must stay paired.
		 wakeLock=this.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MyDocLock");
		//---设置最大亮度：----
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// This override affects only this window, not the system brightness setting.
		lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		getWindow().setAttributes(lp);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//版本号23及以上时，对能否修改系统设置进行检查
			if (!Settings.System.canWrite(CreateQRCodeAction.this)) {//没有修改系统设置权限，手动开启
				Intent intent=new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
				startActivityForResult(intent,REQUEST_SETTINGS);
			}else
			{//有修改系统设置权限，改变值即可生效
				int value = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
				// Writes back the value just read, so the stored system brightness is unchanged;
				// the visible full brightness comes from the window attribute above.
				Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SETTINGS)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{//需要对能否修改系统设置进行检查，否者会闪退
				if (Settings.System.canWrite(CreateQRCodeAction.this))//开启了修改系统设置权限，修改后即可生效
				{
					// Same write-back as in onCreate, done only if the user actually granted the
					// permission on the settings screen.
					int value = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
					Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
				}
			}
		}
	}

	/**
     * 生成二维码
     */
	public void createCode(String strs)
	{
		try
		{
			// Path pattern is <external>/<ImageCache>/_<code>/big_<code>.png; for user code "u1"
			// it ends in "_u1/big_u1.png", and fs below is the same folder's "u1.png".
			File fb = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/big_" + IGlobalVar.LOGINUSER.getUserCode() + ".png");
			File fs = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/" + IGlobalVar.LOGINUSER.getUserCode() + ".png");
			String root = getFileRoot(this);
			// The millisecond timestamp gives each call its own file, for example "qr_12345.jpg"
			// under the app files root.
			String qrCodeFileName = root + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
			// When both pictures exist, the QR image is written twice to the same file, and the
			// second write with the big_ picture is the one kept.
			if (fs.exists())
			{
				QRCodeUtil.createQRImage(strs, 800, 800, BitmapFactory.decodeFile(fs.getAbsolutePath()), qrCodeFileName);
			} 
			// The big_ image is passed when it exists; otherwise the small image above is kept, and
			// without either the bundled icpng drawable is passed.
			if (fb.exists())
			{
				QRCodeUtil.createQRImage(strs, 800, 800, BitmapFactory.decodeFile(fb.getAbsolutePath()), qrCodeFileName);
			} else if (!fs.exists())
			{
				//加载图片。
   		     	QRCodeUtil.createQRImage(strs, 800, 800, BitmapFactory.decodeResource(this.getResources(),R.drawable.icpng), qrCodeFileName);
			}
			// Shows whatever the last createQRImage call wrote; any exception above is only
			// printed, which leaves the image view empty.
			image.setImageBitmap(BitmapFactory.decodeFile(qrCodeFileName));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the app-specific external files folder when storage is mounted and that folder is
	 * available, otherwise the internal files folder.
	 */
	private String getFileRoot(Context context)
	{
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			File external = context.getExternalFilesDir(null);
			if (external != null)
			{
				return external.getAbsolutePath();
			}
		}
		return context.getFilesDir().getAbsolutePath();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		wakeLock.acquire();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		wakeLock.release();
	}
}
