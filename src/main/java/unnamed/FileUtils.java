/*
 * Static file helpers: a check for an existing non-empty regular file, a buffered byte copy with
 * an overwrite option, and recursive deletion that either removes a whole tree or keeps every
 * directory and deletes only files. deleteFile is deleteContents with the directories removed as
 * well.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * 文件操作相关帮助方法集合.
 */
public class FileUtils {

    private static final Object lock = new Object();

    public static final Delegate callback = new DefaultDelegate();

    volatile static String cachedKey;

    private static volatile boolean initialized = false;

    private static BroadcastReceiver receiver = new ReceiverImpl();

    private static MessageDigest messageDigest = null;

    public interface Delegate {
    }

    /**
     * 判断文件是否存在并且不为空文件
     * @param path String filename
     * @return true: 如果文件存在且不为空文件 <p> false: 文件不存在或为空文件
     */
    public static boolean isNonEmptyFile(String path) {
        boolean res = false;
        if (TextUtils.isEmpty(path)) {
            return res;
        }
        try {
            File file = new File(path);
            // A missing path, a directory or a zero-length file gives false; any exception from
            // these checks is printed and also yields false.
            if (file.exists() && file.isFile() && file.length() != 0) {
                res = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 拷贝文件到指定路径
     * @param srFileName 源文件绝对路径
     * @param dtFileName 目标路径文件绝对路径
     * @param forceCover 目标文件已存在时是否覆盖
     */
    public static void copyFile(String srFileName, String dtFileName, boolean forceCover) throws IOException {
        File srcFile = new File(srFileName);

        // 源文件不存在或者不能读, throw IOException
        if (!srcFile.exists()) {
            throw new FileNotFoundException("Cannot find the source file: "+srcFile.getAbsolutePath());
        } else if (!srcFile.canRead()) {
            throw new IOException("Cannot read the source file: "+srcFile.getAbsolutePath());
        }

        // 确保目标文件
        File dtFile = new File(dtFileName);
        // Without forceCover an existing destination is left as is and the method returns without
        // copying, while a missing one is created when the output stream opens. With forceCover an
        // existing destination must be writable and a missing one is created first, and either
        // failure throws IOException.
        if (!forceCover) {
            if (dtFile.exists()) {
                return;
            }
        } else if (dtFile.exists()) {
            if (!dtFile.canWrite()) {
                throw new IOException("Cannot write the destination file: "+dtFile.getAbsolutePath());
            }
        } else {
            if (!dtFile.createNewFile()) {
                throw new IOException("Cannot write the destination file: "+dtFile.getAbsolutePath());
            }
        }

        // 拷贝文件
        byte[] byt = new byte[1024];
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(srcFile));
            // Opening FileOutputStream truncates an existing destination, so a forced copy fully
            // replaces it.
            bos = new BufferedOutputStream(new FileOutputStream(dtFile));

            int readLength = 0;
            // Copies in 1024-byte chunks; a 2500-byte file goes as 1024, 1024, then 452 bytes, and
            // read returns -1 at the end.
            while ((readLength = bis.read(byt)) != -1) { // 此处单独用throws抛出异常，不在内捕获
                bos.write(byt, 0, readLength);
            }
            bos.flush();
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still closes
            // the output; close errors are ignored, while errors from read, write or flush
            // propagate.
            try {
                if (null != bis) {
                    bis.close();
                }
            } catch (IOException e) { /* Ignored */ }
            try {
                if (null != bos) {
                    bos.close();
                }
            } catch (IOException e) { /* Ignored */ }
        }
    }

    /**
     * 删除文件或者文件夹.
     * <p> 如果删除的是文件夹，将同时删除内部的所有文件和文件夹
     *
     * @param dir 要删除的文件或文件夹
     */
    public static void deleteFile(File dir) {
        deleteContents(dir, false);
    }

    /**
     * 删除文件或文件夹内的文件.
     * <p> 如果 dir 是文件夹，将使用该方法递归处理所有子文件
     * <p> 如果 dir 是文件，将直接删除文件
     *
     * @param dir 要删除的文件或文件夹
     * @param deleteSubDirShell 为 true 时只删除文件，保留所有文件夹本身
     */
    public static void deleteContents(File dir, boolean deleteSubDirShell) {
        if (dir == null || !dir.exists()) {
            return;
        }

        // 如果不是文件夹直接删除
        if (dir.isFile()) {
            dir.delete();
            return;
        }

        // listFiles returns null on an I/O error, and the directory is then left in place.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            deleteContents(file, deleteSubDirShell);
        }


        // Delete results are not checked, so a directory whose child could not be deleted stays in
        // place and the call still returns normally.
        if (!deleteSubDirShell) {
            dir.delete();
        }
    }
}
