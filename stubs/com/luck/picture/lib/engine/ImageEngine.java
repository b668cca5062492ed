// Stand-in for the picture picker.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
