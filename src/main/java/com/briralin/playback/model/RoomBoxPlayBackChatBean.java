/*
 * Describes one replay chat message: who sent it (uid, two name fields and a role) and its content
 * as a list of typed parts. No parsing or checks happen here, and every accessor stores or returns
 * its value unchanged, so a null content list stays null.
 */
package com.briralin.playback.model;

import java.util.List;

/**
 * 回放聊天记录中的一条消息
 */
public class RoomBoxPlayBackChatBean {

    private long uid;
    /**
     * nickName and realName are kept separately; neither falls back to the other.
     */
    private String nickName;
    private String realName;
    /**
     * Role stays a raw int; no code here maps its values.
     */
    private int role;
    /**
     * One message can hold several parts, each judged by its own type.
     */
    private List<ContentBean> content;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * 消息内容：type 1 为文字，text 为文字内容；其他类型（图片）时 text 为图片地址
     */
    public static class ContentBean {
        private int type;
        private String text;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
