// Stand-in for TakePhoto (com.jph.takephoto): compression limits for the picture handed back.
package com.jph.takephoto.compress;

public class CompressConfig {

    private int maxPixel = 1200;
    private int maxSize = 100 * 1024;

    private CompressConfig() {
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * Only the two limits; the library also toggles pixel and quality compression.
     */
    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
