/*
 * Resolves on-disk locations for effect resources under the app's external files directory, inside
 * assets/resource, and implements the provider contract used by the effect layer. Every path is
 * rebuilt from getResourcePath on each call, so nothing is cached. The model, compose and filter
 * lookups each prefer a fixed directory under /data/local/tmp when both the app's own material or
 * model directory and that directory exist. Otherwise they point into a bundle directory under the
 * resource root.
 */
package com.dorratro.labcv.core;

import android.content.Context;

import com.dorratro.labcv.core.effect.EffectResourceProvider;

import java.io.File;
import java.util.Objects;

public abstract class ResourceHelper implements EffectResourceProvider {

    protected Context mContext;

    public ResourceHelper(Context context) {
        mContext = context;
    }

    public String getResourcePath() {
        File externalFilesDir = mContext.getExternalFilesDir("assets");
        // Fails with NullPointerException when external storage is unavailable, so every path
        // method below can throw.
        Objects.requireNonNull(externalFilesDir);
        return externalFilesDir.getAbsolutePath() + File.separator + "resource";
    }

    public String getMaterialPath() {
        return new File(getResourcePath(), "material").getAbsolutePath();
    }

    @Override
    public String getModelPath() {
        String modelPath = new File(getResourcePath(), "model").getAbsolutePath();
        String autoModelPath = new File("/data/local/tmp/EffectsARSDK/auto", "model").getAbsolutePath();
        if (new File(modelPath).exists() && new File(autoModelPath).exists() && new File(autoModelPath).isDirectory()) {
            return new File(autoModelPath).getAbsolutePath();
        }
        // The fallback is the bundle directory, not the model path tested above. Wrapping it with
        // an empty child name leaves the bundle path unchanged.
        return new File(new File(getResourcePath(), "ModelResource.bundle"), "").getAbsolutePath();
    }

    @Override
    public String getComposePath() {
        // Compose paths end with a separator on both branches, so callers can append file names
        // directly.
        String composePath = getMaterialPath("ComposeMakeup") + File.separator;
        String autoComposePath = new File(new File("/data/local/tmp/EffectsARSDK/auto", "material"), "ComposeMakeup").getAbsolutePath();
        if (new File(composePath).exists() && new File(autoComposePath).exists() && new File(autoComposePath).isDirectory()) {
            return new File(autoComposePath).getAbsolutePath() + File.separator;
        }
        return new File(new File(getResourcePath(), "ComposeMakeup.bundle"), "ComposeMakeup").getAbsolutePath() + File.separator;
    }

    public String getFilterPath() {
        String filterPath = getMaterialPath("Filter");
        String autoFilterPath = new File(new File("/data/local/tmp/EffectsARSDK/auto", "material"), "Filter").getAbsolutePath();
        if (new File(filterPath).exists() && new File(autoFilterPath).exists() && new File(autoFilterPath).isDirectory()) {
            return new File(autoFilterPath).getAbsolutePath();
        }
        return new File(new File(getResourcePath(), "FilterResource.bundle"), "Filter").getAbsolutePath();
    }

    public String getMaterialPath(String materialName) {
        return new File(getMaterialPath(), materialName).getAbsolutePath();
    }

    /**
     * 获取滤镜的绝对路径
     *
     * @param filterName filter的名称
     * @return filter的绝对路径
     */
    @Override
    public String getFilterPath(String filterName) {
        return new File(getFilterPath(), filterName).getAbsolutePath();
    }
}
