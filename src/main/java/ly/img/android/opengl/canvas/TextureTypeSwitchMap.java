/*
 * Maps each MipMapTexture.MipMapMode constant to a fixed small integer by ordinal, so a switch can
 * branch on a stable case number. Both tables are filled once in the static initializer with the
 * same three entries.
 */
package ly.img.android.opengl.canvas;

import texture.MipMapTexture;

/**
 * Ordinal lookup tables for switches over {@link MipMapTexture.MipMapMode}.
 */
public final class TextureTypeSwitchMap {

    /**
     * The table is indexed by ordinal() and sized to the enum's constant count; any mode not
     * assigned below keeps the default 0.
     */
    public static final int[] mipMapModeSwitchMap = new int[MipMapTexture.MipMapMode.values().length];
    public static final int[] mipMapModeSwitchMap2;

    static {
        MipMapTexture.MipMapMode textureChoice = MipMapTexture.MipMapMode.TEXTURE_CHOICE;
        // For example, mipMapModeSwitchMap[TEXTURE_CHOICE.ordinal()] yields case 1, TEXTURE_ARRAY
        // yields 2 and NATIVE_MIP_MAP yields 3.
        mipMapModeSwitchMap[textureChoice.ordinal()] = 1;
        MipMapTexture.MipMapMode textureArray = MipMapTexture.MipMapMode.TEXTURE_ARRAY;
        mipMapModeSwitchMap[textureArray.ordinal()] = 2;
        MipMapTexture.MipMapMode nativeMipMap = MipMapTexture.MipMapMode.NATIVE_MIP_MAP;
        mipMapModeSwitchMap[nativeMipMap.ordinal()] = 3;
        // The second table gets the same size and the same three values as the first.
        mipMapModeSwitchMap2 = new int[MipMapTexture.MipMapMode.values().length];
        mipMapModeSwitchMap2[textureChoice.ordinal()] = 1;
        mipMapModeSwitchMap2[textureArray.ordinal()] = 2;
        mipMapModeSwitchMap2[nativeMipMap.ordinal()] = 3;
    }
}
