package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the versioned parcel streams. The three caches are shared by a stream and its children.
 */
public abstract class VersionedParcelBase {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap nameCache;

    public VersionedParcelBase(ArrayMap readCache, ArrayMap writeCache, ArrayMap nameCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.nameCache = nameCache;
    }

    public abstract VersionedParcelBase createChild();

    public abstract boolean seekField(int fieldId);

    public abstract void writeField(int fieldId);
}
