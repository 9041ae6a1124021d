// Stand-in for img.ly's colour-lookup image list (PESDK assets, not served): the drawable of each
// basic filter's lookup image.
package lut;

import com.quanetia.magtapp.R;

public final class LutImageSources {
    private LutImageSources() {
    }

    public static final int PRO400 = R.drawable.imgly_lut_pro400;
    public static final int QUOZI = R.drawable.imgly_lut_quozi;
    public static final int SEPIAHIGH = R.drawable.imgly_lut_sepiahigh;
    public static final int SETTLED = R.drawable.imgly_lut_settled;
    public static final int SEVENTIES = R.drawable.imgly_lut_seventies;
    public static final int SIN = R.drawable.imgly_lut_sin;
    public static final int SOFT = R.drawable.imgly_lut_soft;
    public static final int STEEL = R.drawable.imgly_lut_steel;
    public static final int SUMMER = R.drawable.imgly_lut_summer;
    public static final int SUNSET = R.drawable.imgly_lut_sunset;
    public static final int TENDER = R.drawable.imgly_lut_tender;
    public static final int TEXAS = R.drawable.imgly_lut_texas;
    public static final int TWILIGHT = R.drawable.imgly_lut_twilight;
    public static final int WINTER = R.drawable.imgly_lut_winter;
    public static final int X400 = R.drawable.imgly_lut_x400;
}
