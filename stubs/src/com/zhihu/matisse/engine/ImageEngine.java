package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse (not served here): the loader of the picker's thumbnails. The stand-in's
 * picker is the device's gallery, which shows its own, so nothing is asked of an engine.
 */
public interface ImageEngine {
}
