/*
 * Stores lists of Serializable objects with Java object serialization, one file per element class
 * and optional key, and reads them back. The static wrappers create a throwaway DataCache and
 * forward the call, passing "" as the key for the keyless variants, so keyless and keyed entries
 * are separate files. Writes remove the old file before writing, and reads return null rather than
 * throwing when nothing usable is cached.
 */
package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.log.ammsXxLogUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Caches a serialized ArrayList in one file per class simple name plus optional key; readers and
 * writers must pass matching names and keys. The entry points share one lock: the net threads read
 * the user cache (token header) while the main thread rewrites it.
 */
public class ammsDataCacheUtils {
  /**
   * Tag passed with every read and write error sent to ammsXxLogUtils.
   */
  public static final String TAG = "DataCacheUtils";

  /**
   * 删除缓存
   *
   * @return 文件不存在或删除成功时返回true
   */
  public static boolean removeFile(File file) {
    // Same as deleteFile: a missing file counts as success, unlike DataCache.deleteCache, which
    // returns false for it.
    return deleteFile(file);
  }

  /**
   * 删除缓存文件
   */
  public static boolean deleteFile(File file) {
    if (file.exists())
      return file.delete();
    return true;
  }

  /**
   * 删除缓存
   *
   * @return 是否删除成功
   */
  public static synchronized boolean deleteCache(Context context, Class<?> clz) {
    // The synchronized static methods all lock the class object, so reads, writes and deletes
    // through them run one at a time.
    return deleteCacheWithKey(context, clz, "");
  }

  /**
   * 删除指定key的缓存
   *
   * @return 是否删除成功
   */
  public static synchronized boolean deleteCacheWithKey(Context context, Class<?> clz, String key) {
    return new DataCache().deleteCache(context, clz, key);
  }

  /**
   * 读取缓存
   *
   * @return 缓存的list
   */
  public static synchronized <T> ArrayList<T> readCache(Context context, Class<?> clz) {
    return new DataCache<T>().readCache(context, clz, "");
  }

  /**
   * 读取指定key的缓存
   *
   * @return 缓存的list
   */
  public static synchronized <T> ArrayList<T> readCacheWithKey(Context context, Class<?> clz, String key) {
    return new DataCache<T>().readCache(context, clz, key);
  }

  /**
   * 写入缓存
   */
  public static synchronized <T extends Serializable> void writeCache(Context context, List<T> list) {
    // The list must really be an ArrayList or the cast throws ClassCastException; the file name
    // comes from the runtime class of the first element, so it must match the class later passed
    // to readCache.
    new DataCache<T>().writeCache(context, (ArrayList<T>) list, "");
  }

  /**
   * 写入指定key的缓存
   */
  public static synchronized <T extends Serializable> void writeCacheWithKey(Context context, List<T> list, String key) {
    new DataCache<T>().writeCache(context, (ArrayList<T>) list, key);
  }

  public static class DataCache<T> {
    /**
     * 读取缓存并返回
     *
     * @param context   上下文
     * @param className 用于生成缓存文件名的类
     * @return 返回一个List集合
     */
    @SuppressWarnings({"unchecked"})
    public final ArrayList<T> readCache(Context context, Class<?> className, String key) {
      // Null comes back when context or class is null, the file is absent, or its content is not
      // an ArrayList; elements are not type-checked, so a wrong T only shows when the caller uses
      // an element.
      ArrayList<T> list = null;
      if (context != null && className != null) {
        File file = null;
        if (TextUtils.isEmpty(key)) {
          // The name is the class simple name, plus "-" and the key when the key is non-empty,
          // e.g. User with key "7" gives "User-7", joined straight onto the cache directory path.
          file = new File(context.getCacheDir().getAbsolutePath() + className.getSimpleName());
        } else {
          file = new File(context.getCacheDir().getAbsolutePath() + className.getSimpleName() + "-" + key);
        }
        if (file.exists()) {
          ObjectInputStream inputStream = null;
          try {
            inputStream = new ObjectInputStream(new FileInputStream(file));
            Object object = inputStream.readObject();
            if (object instanceof ArrayList) {
              list = (ArrayList<T>) object;
            }
            inputStream.close();
          } catch (EOFException e) {
            ammsLogUtils.logException(e);
            ammsXxLogUtils.getInstance().log(TAG, "getCacheData error1 " + e.toString());
            deleteCache(context, className, key);
          } catch (Exception e) {
            ammsLogUtils.logException(e);
            ammsXxLogUtils.getInstance().log(TAG, "getCacheData error2 " + e.toString());
          } finally {
            if (inputStream != null) {
              try {
                inputStream.close();
              } catch (IOException e) {
                ammsLogUtils.logException(e);
                ammsXxLogUtils.getInstance().log(TAG, "getCacheData error3 " + e.toString());
              }
            }
          }
        }
      }
      return list;
    }

    /**
     * 删除缓存
     */
    public final boolean deleteCache(Context context, Class<?> className, String key) {
      // False when the file does not exist, when context or class is null, or when the delete
      // fails.
      if (context != null && className != null) {
        File file;
        if (TextUtils.isEmpty(key)) {
          file = new File(context.getCacheDir().getAbsolutePath() + className.getSimpleName());
        } else {
          file = new File(context.getCacheDir().getAbsolutePath() + className.getSimpleName() + "-" + key);
        }
        if (file.exists()) {
          return file.delete();
        }
      }
      return false;
    }

    /**
     * 写入缓存
     */
    public final void writeCache(Context context, ArrayList<T> list, String key) {
      // A null or empty list writes nothing and leaves any old file, since the name needs the
      // first element's class.
      if (context != null && list != null && !list.isEmpty()) {
        File file;
        if (TextUtils.isEmpty(key)) {
          file = new File(context.getCacheDir().getAbsolutePath() + list.get(0).getClass().getSimpleName());
        } else {
          file = new File(context.getCacheDir().getAbsolutePath() + (list.get(0).getClass().getSimpleName()) + "-" + key);
        }
        // The old file is removed first; if that fails, the write is skipped and the old content
        // stays.
        if (!removeFile(file)) return;
        ObjectOutputStream oos = null;
        try {
          oos = new ObjectOutputStream(new FileOutputStream(file));
          oos.writeObject(list);
        } catch (Exception e) {
          ammsLogUtils.logInfo(e.toString());
          ammsXxLogUtils.getInstance().log(TAG, "save error1 " + e.toString());
        } finally {
          if (oos != null) {
            // 关闭IO流
            try {
              oos.close();
            } catch (IOException e) {
              ammsLogUtils.logInfo(e.toString());
              ammsXxLogUtils.getInstance().log(TAG, "save error2 " + e.toString());
            }
          }
        }
      }
    }
  }
}
