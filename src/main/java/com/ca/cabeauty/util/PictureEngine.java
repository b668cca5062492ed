/*
 * A single shared ImageEngine, created when the class loads and handed out by getInstance.
 */
package com.ca.cabeauty.util;

import com.luck.picture.lib.engine.ImageEngine;

public class PictureEngine implements ImageEngine {

    private static final PictureEngine instance = new PictureEngine();

    public static PictureEngine getInstance() {
        return instance;
    }
}
