/*
 * Plain holder of one matter's detail: public fields, each read back unchanged by its getter, with
 * no logic anywhere. CommentBean serves both the matter's own comments and each handler's
 * comments, so one comment layout covers both levels.
 */
package com.garrilix.calrovan.customer.bean.show;

import java.util.List;

/**
 * A reported matter with its files, comments, handlers and events. state follows MatterEnum;
 * urge counts the urgings, star is the rating given.
 */
public class MatterDetailBean {

    public int state;
    public int urge;
    public float star;
    public String comment;
    public String description;
    /**
     * Files and video are kept as plain strings; no getter fills in a default, so a list missing
     * from the data stays null and readers must check it.
     */
    public List<String> files;
    public List<String> video;
    public List<CommentBean> comments;
    public List<HandlersBean> handlers;
    public List<EventBean> events;
    /**
     * All three times are kept as strings exactly as received; nothing here parses or compares
     * them.
     */
    public String createTime;
    public String assignTime;
    public String modifyTime;

    public int getState() {
        return state;
    }

    public int getUrge() {
        return urge;
    }

    public float getStar() {
        return star;
    }

    public String getComment() {
        return comment;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<String> getVideo() {
        return video;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public List<HandlersBean> getHandlers() {
        return handlers;
    }

    public List<EventBean> getEvents() {
        return events;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * One comment: who wrote it, the text and when. Both MatterDetailBean.comments and
     * HandlersBean.comments hold this type.
     */
    public static class CommentBean {

        public String commentName;
        public String commentContent;
        public String commentTime;

        public String getCommentName() {
            return commentName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentTime() {
            return commentTime;
        }
    }

    /**
     * One handling step; state follows MatterHandlerEnum.
     */
    public static class HandlersBean {

        /**
         * phone and image belong to this handling step's handler, so each step in handlers can
         * show a different person and its own pictures.
         */
        public String username;
        public String phone;
        public List<String> image;
        public int state;
        public String eventName;
        public String handleTime;
        public String plan;
        public String result;
        /**
         * closeReason also appears on EventBean; the two are separate fields, and nothing here
         * copies one to the other.
         */
        public String closeReason;
        public List<CommentBean> comments;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getImage() {
            return image;
        }

        public int getState() {
            return state;
        }

        public String getEventName() {
            return eventName;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public String getPlan() {
            return plan;
        }

        public String getResult() {
            return result;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public List<CommentBean> getComments() {
            return comments;
        }
    }

    /**
     * An event records only a close reason and a settle time, both as unparsed strings.
     */
    public static class EventBean {

        public String closeReason;
        public String settleTime;

        public String getCloseReason() {
            return closeReason;
        }

        public String getSettleTime() {
            return settleTime;
        }
    }
}
