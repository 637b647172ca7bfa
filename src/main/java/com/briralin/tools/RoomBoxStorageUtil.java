/*
 * Builds the list of StorageInfo entries for the device's storage volumes by reflecting on
 * StorageManager and the framework volume classes, choosing a route by API level.
 * listAvailableStorage is the only non-private entry point: it runs either the API 23 route
 * (VolumeInfo via getVolumes) or the older route (getVolumeList), replaces that result with the
 * API 28 route on Pie and above, then appends the dual-app space entry from StorageHelper when a
 * path exists. Each route catches any exception as a whole, so a reflective failure returns the
 * entries gathered so far instead of throwing.
 */
package com.briralin.tools;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import cn.drasato.roombox.utils.file.StorageHelper;
import cn.drasato.roombox.utils.file.StorageInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 存储设备列表工具类（包内使用）
 */
class RoomBoxStorageUtil {
    /**
     * Compared with the int returned by the reflected VolumeInfo.getType(); a volume of this type
     * is the one the API 23 route marks as primary.
     */
    private static final int TYPE_EMULATED = 2;
    private static final int TYPE_PUBLIC = 0;

    /**
     * 如果 >= 23 （android 6.0），通过反射 StorageManager.getVolumes 获取存储设备
     * 如果 < 23，通过反射 StorageManager.getVolumeList 获取存储设备
     *
     * 如果 >= 28 （android 9.0），改用 StorageManager.getStorageVolumes 的结果
     * 最后追加应用双开的存储空间（如果存在）
     */
    static List<StorageInfo> listAvailableStorage() {
        List<StorageInfo> list;
        // On API 23 and above the getVolumes route is used; below it, the getVolumeList route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            list = listAvailableStorageCompat23();
        } else {
            list = listAvailableStorageCompat();
        }
        // From API 28 the earlier result is discarded and replaced entirely, so on those versions
        // only the compat28 route shapes the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            list = listAvailableStorageCompat28();

        }
        // The dual-app entry goes last, after whichever route ran; because it is also flagged
        // primary, callers may see more than one primary entry.
        StorageInfo xSpaceStorageInfo = getXSpaceStorageInfo();
        if (xSpaceStorageInfo != null) {
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(xSpaceStorageInfo);
        }
        return list;
    }

    /**
     * 低版本（23以下）
     */
    private static List<StorageInfo> listAvailableStorageCompat() {
        // The context comes from RoomBoxUtils.getApp(), so the application must be available
        // before this runs.
        StorageManager sm = (StorageManager) RoomBoxUtils.getApp().getSystemService(Context.STORAGE_SERVICE);
        //保存存储设备信息的集合
        ArrayList<StorageInfo> list = new ArrayList<>();
        try {
            // getVolumeList is looked up by name at runtime; if it is missing, the exception is
            // caught below and an empty list is returned.
            Method getVolumeList = StorageManager.class.getMethod("getVolumeList");
            getVolumeList.setAccessible(true);
            Object[] invokes = (Object[]) getVolumeList.invoke(sm);
            if (invokes != null) {
                for (Object obj : invokes) {
                    Method getPath = obj.getClass().getMethod("getPath");
                    String path = (String) getPath.invoke(obj);
                    File file = new File(path);
                    // Volumes whose path is not an existing, writable directory are skipped before
                    // any further reflective calls, so read-only or absent volumes never appear in
                    // this route's output.
                    if (!file.exists() || !file.isDirectory() || !file.canWrite()) {
                        continue;
                    }
                    // The state string is asked of StorageManager by path, not of the volume
                    // object itself.
                    Method getVolumeState = StorageManager.class.getMethod("getVolumeState", String.class);
                    String state = (String) getVolumeState.invoke(sm, path);
                    Method getDescription = obj.getClass().getMethod("getDescription", Context.class);
                    String description = (String) getDescription.invoke(obj, RoomBoxUtils.getApp());
                    Method isPrimary = obj.getClass().getMethod("isPrimary");
                    boolean primary = (boolean) isPrimary.invoke(obj);
                    //主存储只保留与外部存储目录一致的路径
                    if (primary && !path.equalsIgnoreCase(Environment.getExternalStorageDirectory().getPath())) {
                        continue;
                    }
                    Method getUuid = obj.getClass().getMethod("getUuid");
                    String uuid = (String) getUuid.invoke(obj);
                    // Every entry from this route is marked visible; SD and USB flags are not set
                    // here and keep whatever defaults StorageInfo has.
                    StorageInfo storageInfo = new StorageInfo(path, description, state);
                    storageInfo.setPrimary(primary);
                    storageInfo.setUuid(uuid);
                    storageInfo.setVisible(true);
                    list.add(storageInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception in the loop ends it early; volumes added before the failure stay in the
        // list.
        list.trimToSize();
        return list;
    }

    /**
     * 适配android 6.0以上
     */
    private static List<StorageInfo> listAvailableStorageCompat23() {
        StorageManager sm = (StorageManager) RoomBoxUtils.getApp().getSystemService(Context.STORAGE_SERVICE);
        //保存存储设备信息的集合
        ArrayList<StorageInfo> list = new ArrayList<>();
        try {
            //使用getVolumes替代getVolumeList
            Method getVolumes = StorageManager.class.getMethod("getVolumes");
            getVolumes.setAccessible(true);
            // The raw list holds VolumeInfo objects; every member on them is reached through
            // reflection by name.
            List volumes = (List) getVolumes.invoke(sm);
            if (volumes != null) {
                for (Object obj : volumes) {
                    //通过反射调用android.os.storage.VolumeInfo类的成员
                    Method getType = obj.getClass().getMethod("getType");
                    int volType = (int) getType.invoke(obj);
                    Method getPath = obj.getClass().getMethod("getPath");
                    // Here getPath returns a File, unlike the String-returning getPath in the
                    // older route; a null File skips the volume.
                    File fileObj = (File) getPath.invoke(obj);
                    if (fileObj != null) {
                        String path = fileObj.getPath();
                        File file = new File(path);
                        //只处理公共(0)和模拟(2)类型且存在的目录
                        if ((volType == TYPE_PUBLIC || volType == TYPE_EMULATED) && file.exists() && file.isDirectory()) {
                            Method getState = obj.getClass().getMethod("getState");
                            // The int state is converted below to the environment state string
                            // that StorageInfo stores.
                            int state = (int) getState.invoke(obj);

                            //VolumeInfo.getEnvironmentForState是静态方法，把状态值转换为环境状态字符串
                            Class<?> CLASS_VolumeInfo = Class.forName("android.os.storage.VolumeInfo");
                            Method getEnvironmentForState = CLASS_VolumeInfo.getMethod("getEnvironmentForState", int.class);
                            // Since getEnvironmentForState is static, the receiver passed to
                            // invoke is ignored; despite its name, the result is the state string
                            // passed as StorageInfo's third argument.
                            String absolutePath = (String) getEnvironmentForState.invoke(CLASS_VolumeInfo, state);

                            //访问VolumeInfo的方法getFsUuid()
                            Method getFsUuid = obj.getClass().getMethod("getFsUuid");
                            String uuid = (String) getFsUuid.invoke(obj);

                            // Every entry starts with the internal-storage description; it is
                            // overwritten below only when the disk reports USB or SD.
                            StorageInfo storageInfo = new StorageInfo(file.getPath(), "内部存储", absolutePath);
                            // Primary is decided by type alone: emulated volumes are primary,
                            // public ones are not.
                            storageInfo.setPrimary(volType == TYPE_EMULATED);
                            storageInfo.setUuid(uuid);
                            //主存储始终可见，其他存储按系统的isVisible决定
                            if (storageInfo.isPrimary()) {
                                storageInfo.setVisible(true);
                            } else {
                                Method isVisible = obj.getClass().getMethod("isVisible");
                                boolean visible = (boolean) isVisible.invoke(obj);
                                storageInfo.setVisible(visible);
                            }
                            //sd卡和usb设备通过DiskInfo的isSd/isUsb区分
                            Method getDisk = obj.getClass().getMethod("getDisk");
                            // Volumes with no disk object keep the default description and leave
                            // their SD and USB flags unset.
                            Object invokeDisk = getDisk.invoke(obj);
                            if (invokeDisk != null) {
                                Class<?> CLASS_DiskInfo = Class.forName("android.os.storage.DiskInfo");
                                //<SD卡类型>
                                Method isSdMethod = CLASS_DiskInfo.getMethod("isSd");
                                boolean isSd = (boolean) isSdMethod.invoke(invokeDisk);
                                storageInfo.setSd(isSd);

                                //<USB设备类型>
                                Method isUsbMethod = CLASS_DiskInfo.getMethod("isUsb");
                                boolean isUsb = (boolean) isUsbMethod.invoke(invokeDisk);
                                storageInfo.setUsb(isUsb);

                                // USB wins over SD when both flags are true; for example, a public
                                // volume on a USB disk gets the USB description, is listed
                                // non-primary, and takes its visibility from isVisible.
                                if(storageInfo.isUsb()){storageInfo.setDescription("USB 存储器");}else if(storageInfo.isSd()){storageInfo.setDescription("SD 卡");}
                            }

                            // The rewrite only happens while external storage reports
                            // MEDIA_MOUNTED, so when it is not mounted the primary entry keeps the
                            // path VolumeInfo gave.
                            if (storageInfo.isPrimary() && storageInfo.getPath() != null
                                    && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                String externalStorageDirectoryPath = Environment.getExternalStorageDirectory().getPath();
                                if (!storageInfo.getPath().equalsIgnoreCase(externalStorageDirectoryPath)) {
                                    //主存储路径以外部存储目录为准
                                    storageInfo.setPath(externalStorageDirectoryPath);
                                }
                            }
                            list.add(storageInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in the older route, an exception aborts the rest of the loop but keeps the entries
        // already added.
        list.trimToSize();//minimize the capacity
        return list;
    }

    //Android 9.0
    private static List<StorageInfo> listAvailableStorageCompat28() {
        //保存存储设备信息的集合
        ArrayList<StorageInfo> list = new ArrayList<>();
        try {
            // The StorageManager lookup sits inside the outer try, so a failure here yields an
            // empty list.
            StorageManager sm = (StorageManager) RoomBoxUtils.getApp().getSystemService(Context.STORAGE_SERVICE);
            List volumes = null;
            // getVolumes has its own try so that, if it fails, the map stays empty and volumes are
            // still listed from getStorageVolumes, only without SD or USB flags.
            try {
                Method getVolumes = StorageManager.class.getMethod("getVolumes");
                getVolumes.setAccessible(true);
                volumes = (List) getVolumes.invoke(sm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Maps each VolumeInfo path string to its object so a StorageVolume can be matched to
            // the VolumeInfo with the same path and its disk looked up.
            Map<String/*fileObj.getPath()*/, Object/*VolumeInfo.obj*/> map = new HashMap<>();
            if (volumes != null) {
                for (Object obj : volumes) {
                    Method getPath = obj.getClass().getMethod("getPath");
                    File fileObj = (File) getPath.invoke(obj);
                    if (fileObj != null) {
                        map.put(fileObj.getPath(), obj);
                    }
                }
            }
            //getStorageVolumes只在Android 7.0（API 24)及以上版本可用，API 30以下getPathFile通过反射获取，API 30及以上使用getDirectory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<StorageVolume> storageVolumes = sm.getStorageVolumes();
                for (StorageVolume storageVolume : storageVolumes) {
                    File fileObj;
                    // On API 30 and above the public getDirectory is used; below it, getPathFile
                    // is found by reflection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fileObj = storageVolume.getDirectory();
                    } else {
                        Method getPathFile = storageVolume.getClass().getMethod("getPathFile");
                        fileObj = (File) getPathFile.invoke(storageVolume);
                    }
                    // A volume with no directory File is left out entirely.
                    if (fileObj != null) {
                        String path = fileObj.getPath();
                        String description = storageVolume.getDescription(RoomBoxUtils.getApp());
                        String state = storageVolume.getState();
                        String uuid = storageVolume.getUuid();
                        StorageInfo storageInfo = new StorageInfo(fileObj.getPath(), description, state);
                        storageInfo.setPrimary(storageVolume.isPrimary());
                        storageInfo.setUuid(uuid);
                        //主存储始终可见，其他存储按是否可移除决定
                        if (storageInfo.isPrimary()) {
                            storageInfo.setVisible(true);
                        } else {
                            // Non-primary visibility here follows isRemovable, unlike the API 23
                            // route, which uses VolumeInfo.isVisible.
                            storageInfo.setVisible(storageVolume.isRemovable());
                        }
                        // Same MEDIA_MOUNTED condition and path rewrite as in the API 23 route,
                        // done before the map lookup below.
                        if (storageInfo.isPrimary() && storageInfo.getPath() != null
                                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            String externalStorageDirectoryPath = Environment.getExternalStorageDirectory().getPath();
                            if (!storageInfo.getPath().equalsIgnoreCase(externalStorageDirectoryPath)) {
                                storageInfo.setPath(externalStorageDirectoryPath);
                            }
                        }
                        // The lookup key is the volume's path as read above, taken before the
                        // primary path may be rewritten above. Keys must stay in the same form as
                        // the VolumeInfo paths put into the map.
                        Object obj = map.get(path);
                        // No matching VolumeInfo means the entry keeps the description from
                        // getDescription and gets no SD or USB flags.
                        if (obj != null) {
                            Method getDisk = obj.getClass().getMethod("getDisk");
                            Object invokeDisk = getDisk.invoke(obj);
                            if (invokeDisk != null) {
                                Class<?> CLASS_DiskInfo = Class.forName("android.os.storage.DiskInfo");
                                //<SD卡类型>
                                Method isSdMethod = CLASS_DiskInfo.getMethod("isSd");
                                boolean isSd = (boolean) isSdMethod.invoke(invokeDisk);
                                storageInfo.setSd(isSd);

                                //<USB设备类型>
                                Method isUsbMethod = CLASS_DiskInfo.getMethod("isUsb");
                                boolean isUsb = (boolean) isUsbMethod.invoke(invokeDisk);
                                storageInfo.setUsb(isUsb);

                                // The description from getDescription is replaced only when a disk
                                // reports USB or SD, with USB checked first.
                                if(storageInfo.isUsb()){storageInfo.setDescription("USB 存储器");}else if(storageInfo.isSd()){storageInfo.setDescription("SD 卡");}
                            }
                        }
                        // Entries are added in the order getStorageVolumes returns them.
                        list.add(storageInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //minimize the capacity
        list.trimToSize();
        return list;
    }

    /**
     * 列出  应用双开的存储空间
     */
    private static StorageInfo getXSpaceStorageInfo() {
        String xspaceDirPath = StorageHelper.getInstance().getXspaceDirPath(true);
        // An empty or null path means there is no dual-app space, and listAvailableStorage then
        // appends nothing.
        if (TextUtils.isEmpty(xspaceDirPath)) {
            return null;
        }
        // The state is fixed to MEDIA_MOUNTED rather than queried, and the path is not checked for
        // existence here.
        StorageInfo st = new StorageInfo(xspaceDirPath, "应用双开数据", Environment.MEDIA_MOUNTED);
        st.setVisible(true);
        // Flagged primary and visible like the main storage, and marked with setXspace so callers
        // can tell it apart.
        st.setPrimary(true);
        st.setXspace(true);
        return st;
    }

}
