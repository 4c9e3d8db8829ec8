/*
 * Probes whether an OpenGL ES 3 context that shares a given context can be created, by building
 * and then destroying a throwaway EGL context on a tiny pbuffer surface. getConfig picks an 8-bit
 * RGBA config usable for ES2 or ES3, and isSupportPipeline uses it for both the surface and the
 * context.
 */
package com.dorratro.labcv.core.effect;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import com.dorratro.labcv.core.util.LogUtils;

public abstract class PipelineProcessUtils {

    private static EGLConfig getConfig(EGLDisplay display) {
        final int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };
        // Only one config is requested. If none match, the call can still succeed with the slot
        // left null, and that null is returned.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.length,
                numConfigs, 0)) {
            return null;
        }
        return configs[0];
    }

    static boolean isSupportPipeline(int release_cnt, EGLContext share_context) {
        // A release count below one, for example 0, rules out pipelining before any EGL call is
        // made.
        if (release_cnt < 1) {
            return false;
        }
        EGLDisplay eglDisplay;
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            return false;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            LogUtils.e("fail to eglInitialize");
            return false;
        }

        // A 4x4 pbuffer is enough, since the surface only has to exist and is never drawn to.
        int[] configAttrs = {EGL14.EGL_WIDTH, 4, EGL14.EGL_HEIGHT, 4, EGL14.EGL_NONE};

        EGLSurface surface;
        int[] contextAtts = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
        EGLConfig config = getConfig(eglDisplay);
        if (config == null) {
            return false;
        }

        surface = EGL14.eglCreatePbufferSurface(eglDisplay, config, configAttrs, 0);
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            return false;
        }

        EGLContext egl_context = EGL14.eglCreateContext(eglDisplay, config, share_context, contextAtts, 0);
        // 检查错误
        int error = EGL14.eglGetError();
        // Both the EGL error and the returned handle are checked. On failure the surface is
        // destroyed before returning false.
        if (error != EGL14.EGL_SUCCESS || egl_context == EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroySurface(eglDisplay, surface);
            return false;
        }

        EGL14.eglDestroyContext(eglDisplay, egl_context);
        EGL14.eglDestroySurface(eglDisplay, surface);
        return true;
    }
}
