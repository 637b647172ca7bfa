/*
 * Plain holder of log settings: filePath starts null, fileSize at -1 and level at 1.
 */
package co.belrador.rtc.models;

/**
 * 日志文件设置：路径、大小（KB）与级别
 */
public class LogConfig {
    public String filePath;
    public int fileSize = -1;
    public int level = 1;
}
