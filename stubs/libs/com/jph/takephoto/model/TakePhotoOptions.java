// Stand-in for TakePhoto (com.jph.takephoto): picking options.
package com.jph.takephoto.model;

public class TakePhotoOptions {

    /**
     * Nothing reads this; the library exposes isWithOwnGallery.
     */
    private boolean withOwnGallery;

    private TakePhotoOptions() {
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
