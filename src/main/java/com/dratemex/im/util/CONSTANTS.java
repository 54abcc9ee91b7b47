package com.dratemex.im.util;

import android.os.Environment;

/**
 * Fixed places of the IM part.
 */
public class CONSTANTS {

	/**
	 * Base path of the temporary folders of local video history (Utils.getTempFolderPath adds
	 * "_" and a time stamp): under the app's files folder on external storage.
	 */
	public static final String TEMP_FOLDER_PATH = Environment.getExternalStorageDirectory().getPath()
			+ IGlobalVar.VedioPathSend + "/temp";
}
