// Stand-in for Baidu OCR's GeneralParams: the image to read.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralParams {
    private File imageFile;

    /**
     * These three settings do nothing here, unlike Baidu OCR's.
     */
    public void setDetectDirection(boolean detect) {
    }

    public void setVertexesLocation(boolean vertexes) {
    }

    public void setRecognizeGranularity(String granularity) {
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
