/*
 * Camera capture settings made of two enums, camera direction and output preference, each carrying
 * an integer code read through getValue. The constructor needs both values and supplies no
 * defaults.
 */
package co.belrador.rtc.video;

/**
 * 摄像头采集设置：前后摄像头与采集偏好
 */
public class CameraCapturerConfiguration {
    public enum CAMERA_DIRECTION {
        CAMERA_REAR(0), CAMERA_FRONT(1);

        private final int value;

        CAMERA_DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CAPTURER_OUTPUT_PREFERENCE {
        CAPTURER_OUTPUT_PREFERENCE_AUTO(0), CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE(1), CAPTURER_OUTPUT_PREFERENCE_PREVIEW(2);

        private final int value;

        CAPTURER_OUTPUT_PREFERENCE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Passing null to the constructor leaves these fields null.
     */
    public CAPTURER_OUTPUT_PREFERENCE preference;
    public CAMERA_DIRECTION cameraDirection;

    public CameraCapturerConfiguration(CAPTURER_OUTPUT_PREFERENCE preference, CAMERA_DIRECTION cameraDirection) {
        this.preference = preference;
        this.cameraDirection = cameraDirection;
    }
}
