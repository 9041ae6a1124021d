/*
 * Computes the slot rectangles where a patch-style frame's tiles go on each of the four sides of
 * frameRect; every slot is thickness wide or tall. Left and right sides come from
 * buildVerticalSlots, and top and bottom from buildHorizontalSlots. buildHorizontalSlots first
 * reads the left and right layouts through getLeftSide and getRightSide and fits its slots between
 * their middle widths. Each side yields up to three slots (start, middle and end), taken from the
 * matching group of the CustomPatchFrameAsset passed to the constructor.
 */
package ly.img.android.pesdk.backend.frame;

import framelayout.AbstractFrameLayout;

public class FramePatchLayout extends AbstractFrameLayout {
    @Override
    public AbstractFrameLayout.SideLayout createBottomSide() {
        // The bottom row is placed at y = frameRect height minus thickness, so its slots end on
        // the frame's lower edge.
        return buildHorizontalSlots(frameAsset.bottomGroup, frameRect.height() * 1f - thickness);
    }

    /**
     * Lays start, middle and end slots along a horizontal edge at y = baseOffset. The scale is
     * thickness divided by the middle tile's width, and the start and end tile widths are
     * multiplied by it. Example: frame width 1000, side middle widths 40 each, thickness 40 and a
     * middle tile 80 wide give scale 0.5. Start and end tiles 60 and 50 wide become 30 and 25. The
     * available width is 920 − 55 = 865, the middle slot starts at 70 and the end slot at 935.
     */
    private SideLayout buildHorizontalSlots(FrameImageGroup frameImageGroup, float baseOffset) {
        SideLayout patchLayout = new SideLayout();
        SideLayout bottomLeft = getLeftSide();
        SideLayout bottomRight = getRightSide();

        // Without a group or a middle tile, the layout is returned with no slot set at all, not
        // even the middle one.
        if (frameImageGroup == null || frameImageGroup.middleTile == null) {
            // No patches required.
            return patchLayout;
        }

        // Space between the left and right sides' middle slots, so those side layouts must be
        // obtainable at this point.
        float availableWidth = frameRect.width() * 1f - bottomLeft.middle.width() - bottomRight.middle.width();
        float scale = thickness / frameImageGroup.middleTile.getSize().width;

        float patchLayoutOffsetX = bottomLeft.middle.width();

        // Start and end slots exist only when both tiles are present, and their widths are floored
        // to whole pixels. If either tile is missing, the middle slot spans the whole available
        // width.
        if (frameImageGroup.startTile != null && frameImageGroup.endTile != null) {
            int widthBottomLeftPatch = (int) Math.floor(frameImageGroup.startTile.getSize().width * scale);
            int widthBottomRightPatch = (int) Math.floor(frameImageGroup.endTile.getSize().width * scale);
            availableWidth = availableWidth - widthBottomLeftPatch - widthBottomRightPatch;
            patchLayoutOffsetX += widthBottomLeftPatch;

            patchLayout.start = createRect(bottomLeft.middle.width(), baseOffset, widthBottomLeftPatch, thickness);
            // The end slot's x is measured back from the right edge by thickness, not by the right
            // side's middle width.
            patchLayout.end = createRect(frameRect.width() * 1f - thickness - widthBottomRightPatch,
                    baseOffset, widthBottomRightPatch, thickness);
        }

        patchLayout.middle = createRect(patchLayoutOffsetX, baseOffset, availableWidth, thickness);
        return patchLayout;
    }

    /**
     * Stacks start, middle and end slots down a vertical edge at x = baseOffset. Start and end
     * heights keep each tile's aspect ratio at width thickness and are floored: a 60x90 start tile
     * with thickness 40 gives floor(90*40/60) = 60. With a null group, or with either end tile
     * missing, only the middle slot is set and it covers the full frame height.
     */
    private SideLayout buildVerticalSlots(FrameImageGroup frameImageGroup,
                                        float baseOffset) {
        SideLayout patchLayout = new SideLayout();

        float patchLayoutOffsetY = 0f;
        float availableHeight = frameRect.height() * 1f;

        if (frameImageGroup != null) {
            if (frameImageGroup.startTile != null && frameImageGroup.endTile != null) {
                int topHeight = (int) Math.floor(frameImageGroup.startTile.getSize().height * thickness / frameImageGroup.startTile.getSize().width);
                int bottomHeight = (int) Math.floor(frameImageGroup.endTile.getSize().height * thickness / frameImageGroup.endTile.getSize().width);
                patchLayoutOffsetY = topHeight;
                availableHeight = availableHeight - topHeight - bottomHeight;

                // The start slot is sized from the start tile and the end slot from the end tile.
                patchLayout.start = createRect(baseOffset, 0f, thickness, topHeight);
                // The end slot sits flush with the bottom edge of frameRect.
                patchLayout.end = createRect(baseOffset, frameRect.height() * 1f - bottomHeight, thickness, bottomHeight);
            }
        }

        // The middle slot fills the space between the start and end slots; a height of 1000 with
        // end slots 60 and 50 tall gives y = 60 and height 890.
        patchLayout.middle = createRect(baseOffset, patchLayoutOffsetY, thickness, availableHeight);

        return patchLayout;
    }

    // #################################### PROPERTIES ###############################################

    private CustomPatchFrameAsset frameAsset;

    // ###################################### METHODS ################################################

    public FramePatchLayout(CustomPatchFrameAsset frameAsset) {
        super();
        // The create*Side methods read their tile groups from this asset.
        this.frameAsset = frameAsset;
    }

    @Override
    public AbstractFrameLayout.SideLayout createTopSide() {
        // The top row sits at y = 0.
        return buildHorizontalSlots(frameAsset.topGroup, 0f);
    }

    @Override
    public AbstractFrameLayout.SideLayout createLeftSide() {
        // The left column sits at x = 0.
        return buildVerticalSlots(frameAsset.leftGroup, 0f);
    }

    @Override
    public AbstractFrameLayout.SideLayout createRightSide() {
        // The right column sits at x = frameRect width minus thickness, flush with the right edge.
        return buildVerticalSlots(frameAsset.rightGroup, frameRect.width() * 1f - thickness);
    }
}
