package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Stand-in for Matisse (not served here): the Glide thumbnail loader, which the stand-in's
 * gallery picker has no use for (see ImageEngine).
 */
public class GlideEngine implements ImageEngine {
}
