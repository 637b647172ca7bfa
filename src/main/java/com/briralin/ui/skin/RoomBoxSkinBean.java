/*
 * Defines the model that a skin list response is parsed into: a code and message, plus a list of
 * skin items. Each item carries an Android profile with a root URL and a config of detail entries
 * giving file names, positions and sizes. StringNullDeserializer is attached to ProfileAndroidBean
 * through @JsonAdapter, so each ProfileAndroidBean read, including the profileAndroid field of
 * every item, goes through it. That deserializer builds the profile from a JSON object, turns an
 * empty string into null and hands other primitives back to the context.
 */
package com.briralin.ui.skin;

import com.briralin.gson.JsonDeserializationContext;
import com.briralin.gson.JsonDeserializer;
import com.briralin.gson.JsonElement;
import com.briralin.gson.JsonObject;
import com.briralin.gson.JsonPrimitive;
import com.briralin.gson.annotations.JsonAdapter;
import com.briralin.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

public class RoomBoxSkinBean {

    /**
     * RoomBoxSkinRepository sets this to -1 for network and parse failures; otherwise it comes
     * from the response JSON.
     */
    private int code;
    /**
     * Holds the server message, or the exception message when RoomBoxSkinRepository builds a
     * failure bean.
     */
    private String msg;
    /**
     * Failure beans built by RoomBoxSkinRepository leave this null, so readers must check it
     * before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * One skin item; fields bind by name from the JSON, except itemId.
     */
    public static class DataBean {

        private int categoryId;
        private String imageUrl;
        /**
         * Read from the JSON key systemItemId rather than itemId.
         */
        @SerializedName("systemItemId") private int itemId;
        private String itemName;
        private int organizationId;
        /**
         * Filled through StringNullDeserializer. It is null when the JSON holds an empty string,
         * or an object where platform, version or rootUrl is absent or not readable as a string.
         */
        private ProfileAndroidBean profileAndroid;
        private int schoolId;
        private int starValue;
        private int validTerm;

        public int getCategoryId() {
            return categoryId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public ProfileAndroidBean getProfileAndroid() {
            return profileAndroid;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getStarValue() {
            return starValue;
        }

        public int getValidTerm() {
            return validTerm;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setProfileAndroid(ProfileAndroidBean profileAndroid) {
            this.profileAndroid = profileAndroid;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setStarValue(int starValue) {
            this.starValue = starValue;
        }

        public void setValidTerm(int validTerm) {
            this.validTerm = validTerm;
        }

        public static class StringNullDeserializer implements JsonDeserializer<ProfileAndroidBean> {
            private StringNullDeserializer() {
            }

            @Override
            public ProfileAndroidBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                if (json.isJsonObject()) {
                    // Any exception while reading the object makes the whole profile null instead
                    // of failing the enclosing parse. For example, a missing version key makes get
                    // return null, and the getAsString call on it then throws.
                    try {
                        JsonObject jsonObject = json.getAsJsonObject();
                        ProfileAndroidBean value = new ProfileAndroidBean();
                        value.setPlatform(jsonObject.get("platform").getAsString());
                        value.setVersion(jsonObject.get("version").getAsString());
                        value.setRootUrl(jsonObject.get("rootUrl").getAsString());
                        // config goes through the context, so ConfigBean and its detail list use
                        // the normal field binding.
                        ProfileAndroidBean.ConfigBean configBean = context.deserialize(jsonObject.get("config"), ProfileAndroidBean.ConfigBean.class);
                        value.setConfig(configBean);
                        return value;
                    } catch (Exception e) {
                        return null;
                    }
                    //将result当作字符串处理
                } else {
                    // An empty string, as in "profileAndroid": "", yields null. Other primitives
                    // are passed back to the context with the original type.
                    JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
                    if (jsonPrimitive.isString() && jsonPrimitive.getAsString().isEmpty()) {
                        return null;
                    } else {
                        //处理其它类型
                        return context.deserialize(json, typeOfT);
                    }
                }
            }
        }

        /**
         * Binds the deserializer above to this type, so it handles every ProfileAndroidBean the
         * JSON library reads.
         */
        @JsonAdapter(StringNullDeserializer.class)
        public static class ProfileAndroidBean {

            private ConfigBean config;
            private String platform;
            /**
             * Prefix for image URLs; RoomBoxSkinVideoView appends each detail fileName to it.
             */
            private String rootUrl;
            private String version;

            public ConfigBean getConfig() {
                return config;
            }

            public String getPlatform() {
                return platform;
            }

            public String getRootUrl() {
                return rootUrl;
            }

            public String getVersion() {
                return version;
            }

            public void setConfig(ConfigBean config) {
                this.config = config;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setRootUrl(String rootUrl) {
                this.rootUrl = rootUrl;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public static class ConfigBean {

                /**
                 * Per-image entries. RoomBoxSkinVideoView routes them by position for video skins
                 * and reads only the first one for the avatar.
                 */
                private List<DetailBean> detail;
                private String textColor;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setDetail(List<DetailBean> detail) {
                    this.detail = detail;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                /**
                 * Describes one skin image: fileName is appended to rootUrl, position selects
                 * where it is drawn, and width and height size the avatar in dp.
                 */
                public static class DetailBean {

                    private String fileName;
                    private String type;
                    /**
                     * setAvatarWidget uses this only when it is positive; 0 leaves the layout
                     * height alone.
                     */
                    private int height;
                    private boolean motion;
                    private int offset_x;
                    private int offset_y;
                    /**
                     * RoomBoxSkinVideoView matches this case-sensitively against BG, LT, RT, LB
                     * and RB; any other value, or null, is skipped there.
                     */
                    private String position;
                    private int stretch;
                    private int width;

                    public String getFileName() {
                        return fileName;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public boolean isMotion() {
                        return motion;
                    }

                    public int getOffset_x() {
                        return offset_x;
                    }

                    public int getOffset_y() {
                        return offset_y;
                    }

                    public String getPosition() {
                        return position;
                    }

                    public int getStretch() {
                        return stretch;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setFileName(String fileName) {
                        this.fileName = fileName;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setMotion(boolean motion) {
                        this.motion = motion;
                    }

                    public void setOffset_x(int offset_x) {
                        this.offset_x = offset_x;
                    }

                    public void setOffset_y(int offset_y) {
                        this.offset_y = offset_y;
                    }

                    public void setPosition(String position) {
                        this.position = position;
                    }

                    public void setStretch(int stretch) {
                        this.stretch = stretch;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }
        }


    }
}
