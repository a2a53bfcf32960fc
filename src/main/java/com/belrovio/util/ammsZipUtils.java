/*
 * Wraps zip4j to pack a file, a file list or a folder into an archive at a given path, and to
 * extract an archive into a folder. The three packing methods build identical ZipParameters and
 * add encryption with the given password only when it is non-empty. They return the archive File,
 * or null when the source is missing or zip4j throws ZipException. Extraction reports success as a
 * boolean and swallows every exception.
 */
package com.belrovio.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

/**
 * 用于压缩文件
 *
 */
public class ammsZipUtils {

    /**
     * 压缩文件（pwd不为空时加密）
     */
    public static File zipSingleFile(File fileObjStr, String zipObjStr, String pwd) {
        // A missing source returns null before any archive is created. The compression and
        // encryption values below are repeated in zipFiles and zipFolder, so keep all three in
        // step.
        if (!fileObjStr.exists()) {
            return null;
        }
        // 生成的压缩文件
        File zipFile;
        // 压缩参数
        ZipParameters parameters = new ZipParameters();

        // 压缩方式和压缩等级
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);

        if (!TextUtils.isEmpty(pwd)) {
            // 是否设置加密文件标志
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(pwd);
        }

        try {
            // zipObjStr is the archive path, and getFile returns the File for that path as the
            // method's result.
            ZipFile zip = new ZipFile(zipObjStr);
            /*
             * 根据压缩参数将文件压缩到压缩文件中
             */
            zip.addFile(fileObjStr, parameters);
            zipFile = zip.getFile();
        } catch (ZipException e) {
            zipFile = null;
            e.printStackTrace();
        }
        return zipFile;
    }

    /**
     * 压缩多个文件（pwd不为空时加密）
     */
    public static File zipFiles(File[] sourceFiles, String zipObjStr, String pwd) {
        // Null or empty arrays return null. Null entries are skipped below, so {a, null, b}
        // archives only a and b.
        if (null == sourceFiles || 0 == sourceFiles.length) {
            return null;
        }
        // 生成的压缩文件
        File zipFile;
        // 压缩参数
        ZipParameters parameters = new ZipParameters();

        // 压缩方式和压缩等级
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);

        if (!TextUtils.isEmpty(pwd)) {
            // 是否设置加密文件标志
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(pwd);
        }
        //添加文件数组
        ArrayList addFileList = new ArrayList();
        File file;
        for (int i = 0; i < sourceFiles.length; i++) {
            file = sourceFiles[i];
            if (null != file) {
                addFileList.add(file);
            }
        }

        try {
            ZipFile zip = new ZipFile(zipObjStr);
            /*
             * 根据压缩参数将文件压缩到压缩文件中
             */
            zip.addFiles(addFileList, parameters);
            zipFile = zip.getFile();
        } catch (ZipException e) {
            zipFile = null;
            e.printStackTrace();
        }
        return zipFile;
    }

    /**
     * 压缩文件夹（pwd不为空时加密）
     */
    public static File zipFolder(File fileObjStr, String zipObjStr, String pwd) {
        // Same flow as zipSingleFile, but the directory is handed to addFolder.
        if (!fileObjStr.exists()) {
            return null;
        }
        // 生成的压缩文件
        File zipFile;
        // 压缩参数
        ZipParameters parameters = new ZipParameters();

        // 设置压缩参数
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);
        if (!TextUtils.isEmpty(pwd)) {
            // 是否设置加密文件标志
            parameters.setEncryptFiles(true);
            // 设置加密算法
            parameters.setEncryptionMethod(0);
            parameters.setPassword(pwd);
        }

        try {
            ZipFile zip = new ZipFile(zipObjStr);
            zip.addFolder(fileObjStr, parameters);
            zipFile = zip.getFile();

        } catch (ZipException e) {
            zipFile = null;
            e.printStackTrace();
        }
        return zipFile;
    }

    /**
     * 解压文件
     *
     * @return 是否解压成功
     */
    public static boolean unzipFile(File sourceZipFile, String zipPassword, String outputFolder) {
        boolean result;
        try {
            ZipFile zip = new ZipFile(sourceZipFile);

            // A password is set only for an encrypted archive with a non-empty password; otherwise
            // extraction is tried without one. Any exception from opening or extracting gives
            // false.
            if (zip.isEncrypted() && !TextUtils.isEmpty(zipPassword)) {
                zip.setPassword(zipPassword);
            }
            zip.extractAll(outputFolder);
            result = true;
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }
}
