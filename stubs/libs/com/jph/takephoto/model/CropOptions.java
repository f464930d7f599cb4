// Stand-in for TakePhoto (com.jph.takephoto): how the picture is cropped.
package com.jph.takephoto.model;

public class CropOptions {

    private int aspectX;
    private int aspectY;
    /**
     * This stub stores the flag but has no getter for it, so nothing reads it; in the library it
     * chooses the library's own crop screen over the system crop.
     */
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
