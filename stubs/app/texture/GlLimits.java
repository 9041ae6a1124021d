// Stand-in for img.ly's GL renderer (its GlTexture base, named app.texture.GlLimits by the callers;
// PESDK, not served): a texture with its target, filters and size. There is no GL context here: the
// texture handle, frame buffers and the device's texture size limit are plain stand-in values, and
// binding or allocating only records state. It lets the editor's code run; it draws nothing.
package app.texture;

import ly.img.android.opengl.canvas.GlObject;

public abstract class GlLimits extends GlObject {
    /** Largest texture side the stand-in device takes (the common GLES 2 minimum). */
    public static int maxTextureSize = 4096;

    public static final GlResources glResources = new GlResources();

    public static int maxTextureSize() {
        return maxTextureSize;
    }

    /** Texture and frame buffer names of the (stand-in) GL context. */
    public static final class GlResources {
        private int nextName = 1;

        public int getMaxTextureSize() {
            return maxTextureSize;
        }

        /**
         * Frame buffer and texture names here come from one shared counter that starts at 1.
         * OpenGL ES hands them out through glGenFramebuffers and glGenTextures.
         */
        public synchronized int createFrameBuffer() {
            return nextName++;
        }

        /**
         * This does nothing in this stub, whereas OpenGL ES frees the name with
         * glDeleteFramebuffers.
         */
        public void releaseFrameBuffer(int id) {
        }

        public synchronized int createTexture() {
            return nextName++;
        }

        /**
         * This does nothing in this stub, whereas OpenGL ES frees the name with glDeleteTextures.
         */
        public void releaseTexture(int id) {
        }
    }

    /** The device's texture size limits (read as GlLimits.TextureSizeLimits.maxSize() and so on). */
    public static final TextureLimits TextureSizeLimits = new TextureLimits();

    public static final class TextureLimits {
        private TextureLimits() {
        }

        public int maxSize() {
            return maxTextureSize;
        }

        /** The target a texture of that target is bound to on this device: the same one. */
        public int limit(int target) {
            return target;
        }

        /** Whether textures of that target must be copied into a frame buffer to be sampled: no. */
        public boolean needsFrameBuffer(int target) {
            return false;
        }
    }

    private final int textureTarget;
    private int textureHandle = -1;
    private int width;
    private int height;
    private int minFilter = 9729; // GL_LINEAR
    private int magFilter = 9729; // GL_LINEAR
    private int wrapS = 33071; // GL_CLAMP_TO_EDGE
    private int wrapT = 33071; // GL_CLAMP_TO_EDGE
    private int boundLocation = -1;
    private int boundUnit = -1;
    private int changeCount = 0;

    public GlLimits(int textureTarget) {
        this.textureTarget = textureTarget;
    }

    public int getTextureTarget() {
        return textureTarget;
    }

    public int getTextureHandle() {
        return textureHandle;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected void setSourceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getSourceWidth() {
        return getWidth();
    }

    public int getSourceHeight() {
        return getHeight();
    }

    public boolean isPremultiplied() {
        return false;
    }

    public boolean isExternalTexture() {
        return false;
    }

    public int getMinFilter() {
        return minFilter;
    }

    public void setMinFilter(int minFilter) {
        this.minFilter = minFilter;
    }

    public int getMagFilter() {
        return magFilter;
    }

    public void setMagFilter(int magFilter) {
        this.magFilter = magFilter;
    }

    public int getWrapS() {
        return wrapS;
    }

    public void setWrapS(int wrapS) {
        this.wrapS = wrapS;
    }

    public int getWrapT() {
        return wrapT;
    }

    public void setWrapT(int wrapT) {
        this.wrapT = wrapT;
    }

    /** One filter for minifying and magnifying, one wrap mode for both axes. */
    public void setFilterAndWrap(int filter, int wrap) {
        setBehave(filter, filter, wrap, wrap);
    }

    /** One filter for minifying and magnifying, one wrap for both directions. */
    public void setBehave(int filter, int wrap) {
        setBehave(filter, filter, wrap, wrap);
    }

    public void setBehave(int minFilter, int magFilter, int wrapS, int wrapT) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;
    }

    /** Creates the texture name on first use (and after a release). */
    public void ensureTextureCreated() {
        reboundGlContext();
        if (textureHandle == -1) {
            textureHandle = glResources.createTexture();
            initTexture(textureHandle);
            attachToFramebuffer(0);
        }
    }

    /** Frame buffer textures attach their storage here. */
    protected void attachToFramebuffer(int unit) {
    }

    /** Sets the filters of the storage (re)allocated by the subclass. */
    public void allocate(int minFilter, int magFilter, int wrapS, int wrapT) {
        setBehave(minFilter, magFilter, wrapS, wrapT);
    }

    /** Binds the texture to a sampler location on the given GL_TEXTUREn unit. */
    public void bind(int location, int textureUnit) {
        // This only records the location and the unit, whereas a GL bind calls glActiveTexture and
        // glBindTexture and sets the sampler with glUniform1i.
        ensureTextureCreated();
        onBind();
        boundLocation = location;
        boundUnit = textureUnit;
    }

    public void bindTexture(int location, int textureUnit) {
        bind(location, textureUnit);
    }

    public int getBoundUnit() {
        return boundUnit;
    }

    public int getBoundLocation() {
        return boundLocation;
    }

    /** Counts content changes; frame buffers call it after a recording. */
    public void notifyTextureChanged() {
        changeCount++;
    }

    public int getChangeCount() {
        return changeCount;
    }

    @Override
    protected void onRelease() {
        // The handle is only reset to -1, so the next ensureTextureCreated takes a new name; in
        // this stub no GL texture is deleted.
        if (textureHandle != -1) {
            glResources.releaseTexture(textureHandle);
            textureHandle = -1;
        }
    }

    /** Content version, raised by textures fed from outside (a surface). */
    protected int version = 0;
    private int bindTarget = 0;
    private int bindLevel = 0;
    private int bindInternalFormat = 0;
    private int bindType = 0;

    public void setFilter(int filter) {
        this.minFilter = filter;
        this.magFilter = filter;
    }

    /** Called before the texture is bound; textures fed from outside bring their content up to date. */
    protected void onBind() {
    }

    /** The content changed (a new frame arrived). */
    public void notifyChanged() {
        changeCount++;
    }

    /** The GL storage was given new content. */
    protected void onTextureUpdated() {
        notifyTextureChanged();
    }

    /** Draws the texture: binds it to the sampler location on the texture unit. */
    public void render(int location, int textureUnit) {
        bind(location, textureUnit);
    }

    /** Sampled as it is (no copy through a frame buffer). */
    public boolean isDirect() {
        return true;
    }

    /** Sets up the texture under its new GL name. */
    public void initTexture(int textureName) {
    }

    public int getTarget() {
        return bindTarget == 0 ? textureTarget : bindTarget;
    }

    public int getLevel() {
        return bindLevel;
    }

    public int getInternalFormat() {
        return bindInternalFormat;
    }

    public int getType() {
        return bindType;
    }

    /** The target, mip level, format and data type the storage is bound with. */
    public void setBinding(int target, int level, int internalFormat, int type) {
        bindTarget = target;
        bindLevel = level;
        bindInternalFormat = internalFormat;
        bindType = type;
    }
}
