/*
 * Holds upload progress counters: a count of finished comments, plus a nested UploadPicFlag whose
 * picture count starts at 0. The fields are package-private, so classes in this package can change
 * them without the setters. uploadPicFlag stays null until setUploadPicFlag is called.
 */
package com.welretro.aatc.model.entity;

public class UploadCommentFlag {
    int commentFinishCount;

    UploadPicFlag uploadPicFlag;


    //上传图片的标志变量控制
    public static class UploadPicFlag{
        int picFinishCount = 0;

        public UploadPicFlag() {
        }

        public int getPicFinishCount() {
            return picFinishCount;
        }

        public void setPicFinishCount(int picFinishCount) {
            this.picFinishCount = picFinishCount;
        }
    }

    public UploadCommentFlag() {
    }

    public int getCommentFinishCount() {
        return commentFinishCount;
    }

    public void setCommentFinishCount(int commentFinishCount) {
        this.commentFinishCount = commentFinishCount;
    }

    public UploadPicFlag getUploadPicFlag() {
        return uploadPicFlag;
    }

    public void setUploadPicFlag(UploadPicFlag uploadPicFlag) {
        this.uploadPicFlag = uploadPicFlag;
    }
}
