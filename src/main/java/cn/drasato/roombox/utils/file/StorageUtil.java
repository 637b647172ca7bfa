/*
 * Builds the raw list of storage volumes for StorageHelper, choosing an enumeration by SDK level
 * and reading hidden StorageManager, VolumeInfo and DiskInfo APIs by reflection. Each accepted
 * volume becomes a StorageInfo with path, description, state, UUID, primary and visible flags, and
 * SD/USB flags where disk info is found. On API 28 and above, the API 28 enumeration's result
 * replaces the API 23 one. The second-space entry resolved by StorageHelper is appended last.
 * Within each method a reflection failure is logged and ends the loop, so the volumes gathered
 * before it are still returned.
 */
package cn.drasato.roombox.utils.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;

import cn.drasato.roombox.utils.XDFRoomUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("PrivateApi")
class StorageUtil {
    /**
     * android.os.storage.VolumeInfo#TYPE_PUBLIC
     */
    private static final int TYPE_PUBLIC = 0;
    /**
     * android.os.storage.VolumeInfo#TYPE_EMULATED
     */
    private static final int TYPE_EMULATED = 2;

    /**
     * Below API 23 the array-based getVolumeList enumeration is used, from API 23 the
     * VolumeInfo-based one.
     */
    static List<StorageInfo> listAvailableStorage() {
        List<StorageInfo> volumes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            volumes = listAvailableStorageCompat23();
        } else {
            volumes = listAvailableStorageCompat();
        }

        // From API 28 the StorageVolume-based enumeration runs as well, and its list is the one
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            volumes = listAvailableStorageCompat28();
        }

        // The second-space entry goes at the end, after every real volume, which
        // getPrimaryStorageVolume's first-match search depends on.
        StorageInfo xspace = getXSpaceStorageInfo();
        if (xspace != null) {
            if (volumes == null) {
                volumes = new ArrayList<>();
            }
            volumes.add(xspace);
        }
        return volumes;
    }

    /**
     * Enumeration below API 23. Every kept volume is marked visible; disk type is never read here,
     * so SD detection in StorageHelper falls back to path and description.
     */
    private static List<StorageInfo> listAvailableStorageCompat() {
        StorageManager sm = (StorageManager) XDFRoomUtils.getApp()
                .getSystemService(Context.STORAGE_SERVICE);
        ArrayList<StorageInfo> volumes = new ArrayList<>();

        try {
            // The hidden getVolumeList returns an array, so java.lang.reflect.Array is used to
            // walk it.
            Method getVolumeList = StorageManager.class.getMethod("getVolumeList");
            getVolumeList.setAccessible(true);
            Object volumeList = getVolumeList.invoke(sm);
            if (volumeList != null) {
                int count = Array.getLength(volumeList);
                for (int iLoop = 0; iLoop < count; iLoop++) {
                    Object volumeInfo = Array.get(volumeList, iLoop);
                    Method getPath = volumeInfo.getClass().getMethod("getPath");
                    String path = (String) getPath.invoke(volumeInfo);
                    File volumeFile = new File(path);
                    // Volumes whose path does not exist, is not a directory, or is not writable
                    // are skipped.
                    if (volumeFile.exists()) {
                        if (!volumeFile.isDirectory() || !volumeFile.canWrite()) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    // The state string comes from StorageManager by path, not from the volume
                    // object.
                    Method getVolumeState = StorageManager.class.getMethod("getVolumeState", String.class);
                    String state = (String) getVolumeState.invoke(sm, path);

                    Method getDescription = volumeInfo.getClass().getMethod("getDescription", Context.class);
                    String description = (String) getDescription.invoke(volumeInfo, XDFRoomUtils.getApp());

                    Method isPrimary = volumeInfo.getClass().getMethod("isPrimary");
                    boolean isPrimaryValue = (Boolean) isPrimary.invoke(volumeInfo);;

                     // A primary volume is kept only when its path equals
                     // Environment.getExternalStorageDirectory ignoring case.
                     if (isPrimaryValue) {
                        if (!path.equalsIgnoreCase(Environment.getExternalStorageDirectory()
                                .getPath())) {
                            continue;
                        }
                    }

                    Method getUuid = volumeInfo.getClass().getMethod("getUuid");
                    String uuid = (String) getUuid.invoke(volumeInfo);

                    StorageInfo info = new StorageInfo(path, description, state);
                    info.setPrimary(isPrimaryValue);
                    info.setUuid(uuid);
                    info.setVisible(true);
                    volumes.add(info);
                }
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        // The list is trimmed to its size whether the loop finished or stopped on an exception.
        volumes.trimToSize();
        return volumes;
    }

    /**
     * Enumeration from API 23 using hidden VolumeInfo objects. Only public and emulated types are
     * kept, the emulated one is treated as primary, and disk info supplies SD and USB flags.
     */
    private static List<StorageInfo> listAvailableStorageCompat23() {
        StorageManager sm = (StorageManager) XDFRoomUtils.getApp()
                .getSystemService(Context.STORAGE_SERVICE);
        ArrayList<StorageInfo> volumes = new ArrayList<>();

        try {
            Method getVolumeList = StorageManager.class.getMethod("getVolumes");
            getVolumeList.setAccessible(true);
            List<?> volumeList = (List<?>) getVolumeList.invoke(sm);
            if (volumeList != null) {
                for (Object volumeInfo : volumeList) {
                    Method getType = volumeInfo.getClass().getMethod("getType");
                    int type = (Integer) getType.invoke(volumeInfo);
                    Method getPath = volumeInfo.getClass().getMethod("getPath");
                    File path = (File) getPath.invoke(volumeInfo);
                    if (path == null) {
                        continue;
                    }

                    String pathStr = path.getPath();
                    File volumeFile = new File(pathStr);

                    // Any type other than 0 or 2 is skipped, e.g. a volume of type 1.
                    if (type != TYPE_PUBLIC && type != TYPE_EMULATED) {
                        continue;
                    }

                    if (!volumeFile.exists() || !volumeFile.isDirectory()) {
                        continue;
                    }

                    Method getState = volumeInfo.getClass().getMethod("getState");
                    int stateValue = (Integer) getState.invoke(volumeInfo);

                    // getEnvironmentForState is static, turning the integer state into an
                    // Environment string such as MEDIA_MOUNTED that StorageHelper compares
                    // against; the receiver passed to invoke is ignored.
                    Class<?> VolumeInfo = Class.forName("android.os.storage.VolumeInfo");
                    Method getEnvironmentForState = VolumeInfo.getMethod("getEnvironmentForState",
                            int.class);
                    String state = (String) getEnvironmentForState.invoke(VolumeInfo, stateValue);

                    Method getFsUuid = volumeInfo.getClass().getMethod("getFsUuid");
                    String uuid = (String) getFsUuid.invoke(volumeInfo);

                    // Default label, kept only when no disk info marks the volume as USB or SD.
                    String description = "内部存储";

                    StorageInfo info = new StorageInfo(volumeFile.getPath(), description, state);
                    info.setPrimary(type == TYPE_EMULATED);
                    info.setUuid(uuid);

                    // The primary volume is always visible; others take VolumeInfo.isVisible.
                    if (info.isPrimary()) {
                        info.setVisible(true);
                    } else {
                        Method isVisibleMethod = volumeInfo.getClass().getMethod("isVisible");
                        boolean visible = (Boolean) isVisibleMethod.invoke(volumeInfo);
                        info.setVisible(visible);
                    }

                    // When getDisk returns null the SD and USB flags are not set here.
                    Method getDisk = volumeInfo.getClass().getMethod("getDisk");
                    Object diskInfo = getDisk.invoke(volumeInfo);

                    if (diskInfo != null) {
                        Class<?> DiskInfoClazz = Class.forName("android.os.storage.DiskInfo");
                        Method isSdMethod = DiskInfoClazz.getMethod("isSd");
                        boolean isSd = (Boolean) isSdMethod.invoke(diskInfo);
                        info.setSd(isSd);

                        Method isUsbMethod = DiskInfoClazz.getMethod("isUsb");
                        boolean isUsb = (Boolean) isUsbMethod.invoke(diskInfo);
                        info.setUsb(isUsb);

                        // USB wins over SD when both flags are true. The "SD 卡" label is the one
                        // StorageHelper.isSDCardVolume matches descriptions against.
                        if (info.isUsb()) {
                            info.setDescription("USB 存储器");
                        } else if (info.isSd()) {
                            info.setDescription("SD 卡");
                        }
                    }

                    // When external storage is mounted, the primary path is replaced by the
                    // external storage directory if they differ ignoring case, e.g. a volume path
                    // of /storage/emulated would become /storage/emulated/0 when that is the
                    // external directory.
                    if (info.isPrimary() && info.getPath() != null) {
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            String externalPath = Environment.getExternalStorageDirectory().getPath();
                            if (!info.getPath().equalsIgnoreCase(externalPath)) {
                                info.setPath(externalPath);
                            }
                        }
                    }

                    volumes.add(info);
                }
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        volumes.trimToSize();
        return volumes;
    }

    /**
     * Enumeration from API 28: the public StorageVolume list supplies path, description, state and
     * UUID, and VolumeInfo objects matched by path add the SD and USB flags.
     */
    private static List<StorageInfo> listAvailableStorageCompat28() {
        ArrayList<StorageInfo> volumes = new ArrayList<>();

        try {
            StorageManager sm = (StorageManager) XDFRoomUtils.getApp()
                    .getSystemService(Context.STORAGE_SERVICE);
            List<Object> volumeList = null;
            try {
                Method getVolumeList = StorageManager.class.getMethod("getVolumes");
                getVolumeList.setAccessible(true);
                // If getVolumes fails the map stays empty; volumes are still listed, but without
                // SD or USB flags.
                volumeList = (List<Object>) getVolumeList.invoke(sm);
            } catch (Exception e) {
                Logger.e(Log.getStackTraceString(e));
            }

            // Keyed by the VolumeInfo path string. A volume only gets disk flags when its
            // StorageVolume path (getDirectory, or getPathFile before R) is the identical string.
            Map<String, Object> pathToInfo = new HashMap<>();
            if (volumeList != null) {
                for (Object volumeInfo : volumeList) {
                    Method getPath = volumeInfo.getClass().getMethod("getPath");
                    File path = (File) getPath.invoke(volumeInfo);
                    if (path != null) {
                        pathToInfo.put(path.getPath(), volumeInfo);
                    }
                }
            }

            // Always true when called from listAvailableStorage, which only calls this from API
            // 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                for (StorageVolume volume : sm.getStorageVolumes()) {
                    File path;
                    // getDirectory exists from API 30; below that the hidden getPathFile is read
                    // by reflection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        path = volume.getDirectory();
                    } else {
                        Method getPathFile = volume.getClass().getMethod("getPathFile");
                        path = (File) getPathFile.invoke(volume);
                    }
                    if (path == null) {
                        continue;
                    }

                    // Captured before the primary-path rewrite below, so the VolumeInfo lookup
                    // uses the StorageVolume's own path.
                    String pathStr = path.getPath();
                    String description = volume.getDescription(XDFRoomUtils.getApp());
                    String state = volume.getState();
                    String uuid = volume.getUuid();

                    StorageInfo info = new StorageInfo(path.getPath(), description, state);
                    info.setPrimary(volume.isPrimary());
                    info.setUuid(uuid);

                    // Non-primary volumes are visible exactly when removable.
                    if (info.isPrimary()) {
                        info.setVisible(true);
                    } else {
                        boolean visible = volume.isRemovable();
                        info.setVisible(visible);
                    }

                    // Same primary-path rewrite as in the API 23 enumeration.
                    if (info.isPrimary() && info.getPath() != null) {
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            String externalPath = Environment.getExternalStorageDirectory().getPath();
                            if (!info.getPath().equalsIgnoreCase(externalPath)) {
                                info.setPath(externalPath);
                            }
                        }
                    }

                    // No VolumeInfo with an identical path string leaves the SD and USB flags
                    // unset.
                    Object volumeInfo = pathToInfo.get(pathStr);
                    if (volumeInfo != null) {
                        Method getDisk = volumeInfo.getClass().getMethod("getDisk");
                        Object diskInfo = getDisk.invoke(volumeInfo);

                        if (diskInfo != null) {
                            Class<?> DiskInfoClazz = Class.forName("android.os.storage.DiskInfo");
                            Method isSd = DiskInfoClazz.getMethod("isSd");
                            boolean isSdValue = (Boolean) isSd.invoke(diskInfo);
                            info.setSd(isSdValue);

                            Method isUsb = DiskInfoClazz.getMethod("isUsb");
                            boolean isUsbValue = (Boolean) isUsb.invoke(diskInfo);
                            info.setUsb(isUsbValue);

                            if (info.isUsb()) {
                                info.setDescription("USB 存储器");
                            } else if (info.isSd()) {
                                info.setDescription("SD 卡");
                            }
                        }
                    }

                    volumes.add(info);
                }
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        volumes.trimToSize();
        return volumes;
    }

    /*
     * MIUI 双开空间对应的存储
     */
    private static StorageInfo getXSpaceStorageInfo() {
        // refresh true resolves the directory again on every listing, so a newly disabled second
        // space stops appearing.
        String xspaceDirPath = StorageHelper.getInstance().getXspaceDirPath(true);
        if (TextUtils.isEmpty(xspaceDirPath)) {
            return null;
        }
        // Marked mounted, primary and visible so the mount filters in StorageHelper treat it like
        // internal storage; the xspace flag is the only marker that tells it apart.
        StorageInfo info = new StorageInfo(xspaceDirPath, "应用双开数据", Environment.MEDIA_MOUNTED);
        info.setVisible(true);
        info.setPrimary(true);
        info.setXspace(true);
        return info;
    }
}
