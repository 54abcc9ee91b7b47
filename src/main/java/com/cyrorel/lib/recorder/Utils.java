/*
 * Static file helpers for the recorder package: picking an unused timestamp-named file in a
 * directory, and deleting a file or a whole directory tree.
 */
package com.cyrorel.lib.recorder;

import java.io.File;

/**
 *提供文件创建和删除的方法
 */

 class Utils {
    /**
     *功能描述:根据文件夹和默认的后辍获取文件
     *
     */
    public static File createDefaultFileUnderDir(File rootDir, String suffix) {

        if (rootDir == null)
            return null;

        try {
            if (suffix == null)
                suffix = "";

            // Counts up from the current millisecond until the name is free, e.g. if 1000.tmp
            // exists the result is 1001.tmp. The file is only named, not created.
            long defaultFileName = System.currentTimeMillis();
            File file = new File(rootDir, defaultFileName + suffix);
            while (file.exists()) {
                defaultFileName++;
                file = new File(rootDir, defaultFileName + suffix);
            }
            return file;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Delete a specified file or dir under the directory.
     * 完成删除方法，以供递归使用
     */
    public static boolean deleteFileOrDir(File dirOrFile) {
        // A null or missing path counts as already deleted.
        if (dirOrFile == null || !dirOrFile.exists())
            return true;

        if (dirOrFile.isFile()) {
            return dirOrFile.delete();
        } else {
            // Children go first because a non-empty directory cannot be deleted; a failure on a
            // child shows only as false from the final delete.
            File[] files = dirOrFile.listFiles();
            if (files!=null){
                for (File file : files) {
                    deleteFileOrDir(file);
                }
            }
            return dirOrFile.delete();
        }
    }
}
