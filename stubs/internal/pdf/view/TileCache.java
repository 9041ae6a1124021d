// Stand-in for TileCache, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles the renderer has handed back, by page and layer, with the render sequence they belong
 * to. Tiles of an older sequence than the current one are stale.
 */
public class TileCache {
    public final SparseArray<PageTiles> pageTiles = new SparseArray<>();
    public final SparseArray<List<Tile>> buckets = new SparseArray<>();
    public final SparseArray<Tile> canvases = new SparseArray<>();
    public int baseSequence;
    public boolean sequenceInitialized;
    public int clearedSequence;
    public int thumbSequence;
    public boolean thumbSequenceSet;
    public final List<Integer> suspendedLayers = new ArrayList<>();

    /** A canvas or tile held by the cache. */
    public static class Tile extends internal.pdf.view.Tile {
        public long key;
        public int page;
        public int layer;
        public int sequence;
        public TileBitmap tileBitmap;
    }

    /** The tiles of one page. */
    public static class PageTiles {
        public final List<Tile> tiles = new ArrayList<>();
    }

    public void createBucket(int bucket) {
        buckets.put(bucket, new ArrayList<>());
    }

    public void createCanvas(int canvasId) {
        Tile canvas = new Tile();
        canvas.id = canvasId;
        canvases.put(canvasId, canvas);
    }

    /** Drops the tiles of a canvas so it is drawn anew. */
    public void resetCanvas(int canvasId) {
        createCanvas(canvasId);
    }

    public Tile getCanvas(int canvasId) {
        return canvases.get(canvasId);
    }

    public void addTile(long key, int page, long offsetX, long offsetY, int x, int y, int width, int height,
                        Bitmap bitmap, TileBitmap tileBitmap, int sequence, int layer, boolean shared, int annotIndex) {
        Tile tile = new Tile();
        tile.key = key;
        tile.id = (int) key;
        tile.page = page;
        tile.offsetX = (int) offsetX;
        tile.offsetY = (int) offsetY;
        tile.x = x;
        tile.y = y;
        tile.width = width;
        tile.height = height;
        tile.bitmap = bitmap;
        tile.tileBitmap = tileBitmap;
        tile.sequence = sequence;
        tile.layer = layer;
        PageTiles tiles = pageTiles.get(page);
        if (tiles == null) {
            tiles = new PageTiles();
            pageTiles.put(page, tiles);
        }
        tiles.tiles.add(tile);
    }

    public List<Tile> getTiles(int page, int layer) {
        List<Tile> result = new ArrayList<>();
        PageTiles tiles = pageTiles.get(page);
        if (tiles != null) {
            for (Tile tile : tiles.tiles) {
                if (tile.layer == layer) {
                    result.add(tile);
                }
            }
        }
        return result;
    }

    /** Tiles rendered ahead for the page; the stand-in renders none ahead. */
    public List<Tile> getPrefetchTiles(int page) {
        return new ArrayList<>();
    }

    public CachedTile get(int page, long key, int layer) {
        PageTiles tiles = pageTiles.get(page);
        if (tiles != null) {
            for (Tile tile : tiles.tiles) {
                if (tile.key == key && tile.layer == layer) {
                    CachedTile cached = new CachedTile();
                    cached.bitmap = tile.tileBitmap;
                    return cached;
                }
            }
        }
        return null;
    }

    public void updateAnnotTile(long key, int page, int width) {
        PageTiles tiles = pageTiles.get(page);
        if (tiles != null) {
            for (Tile tile : tiles.tiles) {
                if (tile.key == key) {
                    tile.width = width;
                }
            }
        }
    }

    public void resizeAnnotTile(long key, int page, int offsetX, int offsetY, int x, int y, int width, int height) {
        PageTiles tiles = pageTiles.get(page);
        if (tiles != null) {
            for (Tile tile : tiles.tiles) {
                if (tile.key == key) {
                    tile.offsetX = offsetX;
                    tile.offsetY = offsetY;
                    tile.x = x;
                    tile.y = y;
                    tile.width = width;
                    tile.height = height;
                }
            }
        }
    }

    public void removeTile(int tileId, long key, int sequence, int layer) {
        for (int i = 0; i < pageTiles.size(); i++) {
            List<Tile> tiles = pageTiles.valueAt(i).tiles;
            for (int j = tiles.size() - 1; j >= 0; j--) {
                Tile tile = tiles.get(j);
                if (tile.id == tileId && tile.layer == layer) {
                    tiles.remove(j);
                }
            }
        }
    }

    public void removePage(int page, int layer) {
        PageTiles tiles = pageTiles.get(page);
        if (tiles != null) {
            for (int j = tiles.tiles.size() - 1; j >= 0; j--) {
                if (tiles.tiles.get(j).layer == layer) {
                    tiles.tiles.remove(j);
                }
            }
        }
    }

    public void removeAllTiles(int layer) {
        for (int i = 0; i < pageTiles.size(); i++) {
            removePage(pageTiles.keyAt(i), layer);
        }
    }

    public boolean isCurrentSequence(int sequence) {
        return !sequenceInitialized || sequence > baseSequence;
    }

    public boolean isSequenceCurrent(int sequence) {
        return sequence > clearedSequence;
    }

    public boolean isLayerSuspended(int layer) {
        return suspendedLayers.contains(layer);
    }

    /** The stand-in renders synchronously, so it is never busy. */
    public boolean isBusy() {
        return false;
    }

    public void clear() {
        pageTiles.clear();
        buckets.clear();
        canvases.clear();
    }

    /** Clears the tiles of the given layer and below. */
    public void clear(int layers) {
        for (int layer = 0; layer <= layers; layer++) {
            removeAllTiles(layer);
        }
    }
}
