package app.parcel;

import collection.CompactMap;

/**
 * Base of the versioned parcel streams. The three caches are shared by a stream and its children.
 */
public abstract class VersionedParcelBase {
    public final CompactMap readCache;
    public final CompactMap writeCache;
    public final CompactMap nameCache;

    public VersionedParcelBase(CompactMap readCache, CompactMap writeCache, CompactMap nameCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.nameCache = nameCache;
    }

    public abstract VersionedParcelBase createChild();

    public abstract boolean seekField(int fieldId);

    public abstract void writeField(int fieldId);
}
